package com.quaranix.deepwordandroid.utils.net.data.sentence

import com.quaranix.deepwordandroid.adapter.RangePosition
import java.io.Serializable

/**
 * 句子 拆分 成几个句子
 */
data class DataSentenceSplit(
	/**
	 * 句子 高亮id
	 */
	var id: Int? = null,

	/**
	 * 句子 高亮id
	 */
	var id1: Int? = null,

	/**
	 * 心得
	 */
	var remarks: String = "",

	/**
	 * 句子 拆分为 多个句子 中的一个
	 */
	var sentenceContent: String = "",

	/**
	 * 句子 拆分为 多个句子 中的一个
	 */
	var sentenceContent1: String = "",

	/**
	 * 原句子id
	 */
	val sentenceId: Int,

	/**
	 * 原句子次序
	 */
	val sentenceSort: String = "",

	/**
	 * 原句子类型
	 */
	val sentenceType: SENTENCE_TYPE,

	/**
	 * 标识
	 */
	val tag: String = "",

	/**
	 * 句子 拆分为 多个句子 中的一个 的范围
	 */
	var range: RangePosition,

	/**
	 * 句子 拆分为 多个句子 中的一个 的范围
	 */
	var range1: RangePosition,

	/**
	 * 编辑状态
	 */
	var isEdit: Boolean = false,

	/**
	 * 编辑状态
	 */
	var isEdit1: Boolean = false,

	var colorId: Int = -1,
	var startId: Int = -1,
	var endId: Int = -1,
	var startId1: Int = -1,
	var endId1: Int = -1,

	) : Serializable
