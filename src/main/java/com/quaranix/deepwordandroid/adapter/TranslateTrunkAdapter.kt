/*
 * Shows the clause splits of one sentence as rows, each with a tag label, an optional remark, a
 * content text and delete and edit buttons. The button clicks go to a single MoreClickListener.
 * The same list passed in as sentenceData is also the adapter's data. Tag numbering and
 * placeholder hints are worked out again from sentenceData on every bind.
 */
package com.quaranix.deepwordandroid.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.utils.ext.disappear
import com.quaranix.deepwordandroid.utils.ext.show
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceSplit
import com.quaranix.deepwordandroid.utils.net.data.sentence.SENTENCE_TYPE

class TranslateTrunkAdapter(var sentenceData: List<DataSentenceSplit>) :
    BaseQuickAdapter<DataSentenceSplit, BaseViewHolder>(
        R.layout.item_translate_trunk, sentenceData as MutableList<DataSentenceSplit>
    ) {

    var listener: MoreClickListener? = null

    override fun convert(holder: BaseViewHolder, item: DataSentenceSplit) {

        val tvTag = holder.getView<TextView>(R.id.tv_item_translate_tag)
        val tvContent = holder.getView<TextView>(R.id.tv_item_translate_desc)

        val tvTip = holder.getView<TextView>(R.id.tv_item_translate_tip)

        val tvDelete = holder.getView<TextView>(R.id.tv_translate_trunk_delete)
        val tvEdit = holder.getView<TextView>(R.id.tv_translate_trunk_edit)


        // Whether a main clause exists shifts subordinate numbering. For example, a subordinate
        // row at position 2 reads 分句2 when a main clause exists and 分句3 when none does.
        val mainSentenceList = sentenceData.filter { it.sentenceType == SENTENCE_TYPE.MAIN }

        if (item.sentenceType == SENTENCE_TYPE.MAIN) {
            tvTag.text = "主干"
        } else {
            if (mainSentenceList.isEmpty()) {
                tvTag.text = "分句${holder.layoutPosition + 1}"
            }else{
                tvTag.text = "分句${holder.layoutPosition}"
            }

        }
        if (item.remarks.isEmpty()) {
            tvTip.disappear()
        } else {
            tvTip.text = item.remarks
            tvTip.show()
        }

        // A row with no range yet shows a hint. It asks to mark the trunk only when exactly one
        // main clause exists and its range still lacks a start or an end. Otherwise it asks to
        // mark clauses.
        if (item.range.isEmpty()) {
            if (mainSentenceList.size == 1) {
                //如果只有一条主于提示，就显示
                if (!mainSentenceList[0].range.isFinish()) {
                    tvContent.text = "轻触单词以划分主干"
                } else {
                    tvContent.text = "轻触单词以划分分句"

                }
            } else {
                tvContent.text = "轻触单词以划分分句"
            }
        }

        // Marked content replaces the hint. A main clause with a second part is shown as first
        // part, " ... ", then second part.
        if (item.sentenceContent.length > 0) {
            tvContent.text = item.sentenceContent
        }

        if (item.sentenceType == SENTENCE_TYPE.MAIN && item.sentenceContent1.length > 0) {
            tvContent.text = item.sentenceContent + " ... " + item.sentenceContent1
        }



        // The position is read when the button is clicked, not when the row is bound. True means
        // delete and false means edit.
        tvDelete.setOnClickListener { listener?.onMoreClickListener(true, holder.layoutPosition) }
        tvEdit.setOnClickListener { listener?.onMoreClickListener(false, holder.layoutPosition) }
    }


    interface MoreClickListener {
        fun onMoreClickListener(isDelete: Boolean, index: Int)
    }

    // 设置点击监听
    fun setOnMoreClickListener(listener: MoreClickListener) {
        this.listener = listener
    }
}
