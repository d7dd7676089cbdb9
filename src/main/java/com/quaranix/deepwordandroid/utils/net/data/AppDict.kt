package com.quaranix.deepwordandroid.utils.net.data

/**
 * 字典数据(结果暂未使用)
 */
class AppDict
