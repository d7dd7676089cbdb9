package com.quaranix.deepwordandroid.utils.net.data

/**
 * 无参数接口的请求体
 */
data class DataEmptyParam(
    val timestamp: Long = System.currentTimeMillis()
)
