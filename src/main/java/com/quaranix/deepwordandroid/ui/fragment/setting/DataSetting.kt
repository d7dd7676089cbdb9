package com.quaranix.deepwordandroid.ui.fragment.setting

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 设置列表项, itemType 0 分组标题 1 设置内容
 */
data class DataSetting(
    override val itemType: Int,
    var item: DataSettingItem
) : MultiItemEntity
