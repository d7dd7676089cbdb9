package com.quaranix.deepwordandroid.utils.ext

import com.blankj.utilcode.util.GsonUtils

/**
 * 深复制对象
 */
fun <T : Any> T.deepCopy(): T = GsonUtils.fromJson(GsonUtils.toJson(this), javaClass)
