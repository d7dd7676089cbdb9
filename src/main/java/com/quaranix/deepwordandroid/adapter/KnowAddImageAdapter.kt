package com.quaranix.deepwordandroid.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.utils.ext.disappear
import com.quaranix.deepwordandroid.utils.ext.show
import me.hgj.jetpackmvvm.base.appContext

class KnowAddImageAdapter(
    private var mContext: Context,
    private var list: ArrayList<DataKnowImgList>,
    private var listener: OnSelectImageResultListener
) :
    BaseMultiItemQuickAdapter<DataKnowImgList, BaseViewHolder>(list) {
    private val previewList = ArrayList<LocalMedia>()

    init {
        previewList.add(LocalMedia())
        addItemType(0, R.layout.item_know_add_image)
        addItemType(1, R.layout.item_know_add_img)
    }

    override fun convert(holder: BaseViewHolder, item: DataKnowImgList) {
        when (holder.itemViewType) {
            0 -> {
                val iv = holder.getView<ImageView>(R.id.iv_grid_img)
                val del = holder.getView<ImageView>(R.id.iv_delete)
                iv.scaleType = ImageView.ScaleType.FIT_XY
                if (item.path.isNotEmpty()) {
                    Glide.with(appContext).load(item.path).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(20)
                        )
                    ).centerCrop().into(iv)
                }
                iv.setOnClickListener {
                    val list = ArrayList<String>()
                    for ((i, v) in this.list.withIndex()) {
                        if (i != this.list.size - 1) {
                            list.add(v.path)
                        }
                    }
                    XPopup.Builder(context)
                        .asImageViewer(
                            it as ImageView,
                            holder.layoutPosition,
                            list,
                            { popupView, position ->
                                popupView.updateSrcView(
                                    recyclerView.getChildAt(position)
                                        .findViewById(R.id.iv_grid_img)
                                )
                            },
                            SmartGlideImageLoader()
                        )
                        .show()
                }
                del.setOnClickListener {
                    this.list.removeAt(holder.layoutPosition)
                    notifyItemRemoved(holder.layoutPosition)
                    // 添加格重新绑定，不足九张时再显示
                    notifyItemChanged(this.list.size - 1)
                }
            }
            1-> {
                val addLinearLayout = holder.getView<LinearLayout>(R.id.ll_grid_img)
                if (list.size > 9) {
                    // 已有九张图片：隐藏添加格，它仍是列表的最后一项
                    addLinearLayout.disappear()
                } else {
                    addLinearLayout.show()
                }
                addLinearLayout.setOnClickListener{
                    getPermission(mContext, this, listener)
                }
            }
        }

    }
}
