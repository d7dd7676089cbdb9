package com.quaranix.deepwordandroid.ui.fragment.setting

/**
 * 设置项名称和当前值
 */
data class DataSettingItem(
    val name: String,
    var value: String?
)
