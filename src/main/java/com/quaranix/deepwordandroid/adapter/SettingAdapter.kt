/*
 * Binds settings rows of two view types, where type 0 shows a section title and type 1 shows a
 * name and value taken from item.item. Recycled rows keep their old visibility, so each bind first
 * restores the divider and the row. It then hides the divider at fixed positions 2, 9, 12 and 15,
 * and hides whole rows 13 to 15 while the app view model holds no user.
 */
package com.quaranix.deepwordandroid.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.ui.fragment.setting.DataSetting

/**
 * 设置适配器
 */
class SettingAdapter(list: ArrayList<DataSetting>) :
    BaseMultiItemQuickAdapter<DataSetting, BaseViewHolder>(list) {

    init {
        addItemType(0, R.layout.item_setting_title)
        addItemType(1, R.layout.item_setting_content)
    }

    override fun convert(holder: BaseViewHolder, item: DataSetting) {
        when (holder.itemViewType) {
            0 -> holder.setText(R.id.tv_setting_title, item.item.name)
            1 -> {
                holder.setText(R.id.tv_setting_item_title, item.item.name)
                holder.setText(R.id.tv_setting_item_value, item.item.value)
            }
        }

        // 复用的行先恢复显示
        holder.getViewOrNull<View>(R.id.setting_line)?.visibility = View.VISIBLE
        // The restore has to come before the position checks, or a row hidden at position 13 would
        // stay hidden when reused elsewhere.
        holder.itemView.visibility = View.VISIBLE
        when (holder.layoutPosition) {
            2, 9, 12, 15 -> {
                holder.getView<View>(R.id.setting_line).visibility = View.GONE
            }
        }

        val user = appViewModel.userInfo.value
        if (user == null) {
            // The user value is read at bind time, so already-bound rows only change when they are
            // bound again.
            when (holder.layoutPosition) {
                13, 14, 15 -> {
                    holder.itemView.visibility = View.GONE
                }
            }
        }
    }
}
