/*
 * Shows an editable grid of picked images followed by one trailing add cell, and lets the user
 * preview, delete or add images. Image cells (type 0) open a zoomable viewer or remove themselves.
 * The add cell (type 1) asks for permissions, then opens a gallery picker whose compressed results
 * are inserted just before it. Every change to the list relies on the add cell staying last:
 * previews skip the last entry, insertions go at size - 1, and the last position is rebound after
 * each change so the add cell can hide or reappear around the nine-image limit.
 */
package com.quaranix.deepwordandroid.adapter

import android.Manifest
import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.permissionx.guolindev.PermissionX
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.GlideEngine
import com.quaranix.deepwordandroid.utils.ext.disappear
import com.quaranix.deepwordandroid.utils.ext.show
import java.io.File
import me.hgj.jetpackmvvm.base.appContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * mContext must be a FragmentActivity, because the add cell hands it to getPermission, which casts
 * it.
 */
class KnowAddImageAdapter(
    private var mContext: Context,
    private var list: ArrayList<DataKnowImgList>,
    private var listener: OnSelectImageResultListener
) :
    BaseMultiItemQuickAdapter<DataKnowImgList, BaseViewHolder>(list) {
    private val previewList = ArrayList<LocalMedia>()

    init {
        previewList.add(LocalMedia())
        // Type 0 binds an image cell and type 1 the trailing add cell.
        addItemType(0, R.layout.item_know_add_image)
        addItemType(1, R.layout.item_know_add_img)
    }

    override fun convert(holder: BaseViewHolder, item: DataKnowImgList) {
        when (holder.itemViewType) {
            0 -> {
                val iv = holder.getView<ImageView>(R.id.iv_grid_img)
                val del = holder.getView<ImageView>(R.id.iv_delete)
                iv.scaleType = ImageView.ScaleType.FIT_XY
                // An empty path leaves the thumbnail unloaded.
                if (item.path.isNotEmpty()) {
                    Glide.with(appContext).load(item.path).apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(20)
                        )
                    ).centerCrop().into(iv)
                }
                iv.setOnClickListener {
                    val list = ArrayList<String>()
                    // Skips the last entry, which is the add cell, so viewer index i matches
                    // adapter position i for every image cell.
                    for ((i, v) in this.list.withIndex()) {
                        if (i != this.list.size - 1) {
                            list.add(v.path)
                        }
                    }
                    // Opens at this cell's position; when the viewer pages, its source view is
                    // switched to the grid child at that index so closing animates back to that
                    // thumbnail.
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
                    // Uses the holder's current position rather than the bound item, so it stays
                    // right after earlier deletions have shifted rows.
                    this.list.removeAt(holder.layoutPosition)
                    notifyItemRemoved(holder.layoutPosition)
                    // 添加格重新绑定，不足九张时再显示
                    notifyItemChanged(this.list.size - 1)
                }
            }
            1-> {
                val addLinearLayout = holder.getView<LinearLayout>(R.id.ll_grid_img)
                // The add cell counts toward size: 9 images plus the add cell is 10 and hides it,
                // while 8 plus 1 is 9 and shows it.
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

/**
 * Always requests CAMERA, adds READ_MEDIA_IMAGES on SDK 33 and above, and opens the picker only if
 * every requested permission is granted; otherwise it toasts and logs the denied names. Any
 * Context that is not a FragmentActivity throws ClassCastException at the cast.
 */
fun getPermission(
    mContext: Context,
    adapter: KnowAddImageAdapter,
    listener: OnSelectImageResultListener
) {
    val list = ArrayList<String>()
    list.add(Manifest.permission.CAMERA)
    if (DeviceUtils.getSDKVersionCode() > 32) {
        list.add(Manifest.permission.READ_MEDIA_IMAGES)
    }
    PermissionX.init(mContext as FragmentActivity)
        .permissions(list)
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                takePhoto(mContext, adapter, listener)
            } else {
                XMToast("权限拒绝")
                Log.i("appdev", deniedList.toString())
            }
        }
}

/**
 * Opens an image-only gallery picker, compresses each pick with Luban, and inserts the results
 * before the add cell.
 */
private fun takePhoto(
    mContext: Context,
    adapter: KnowAddImageAdapter,
    listener: OnSelectImageResultListener
) {
    // ignoreBy(100) leaves images under 100 KB uncompressed.
    PictureSelector.create(mContext)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setCompressEngine(CompressFileEngine { context, source, call ->
            Luban.with(context).load(source)
                .ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    // Hands the compressed file's absolute path back to the picker; if call or the
                    // file is null, no callback is made.
                    override fun onSuccess(source: String?, compressFile: File?) {
                        if (call != null && compressFile != null) {
                            call.onCallback(source, compressFile.absolutePath)
                        }
                    }
                    override fun onError(source: String?, e: Throwable?) {
                        call?.onCallback(source, null)
                    }
                }).launch()
        })
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result != null && result.size > 0) {
                    // Each insert at data.size - 1 lands just before the add cell and then sits at
                    // data.size - 2: with [img, add] (size 2) the new item goes in at 1, size
                    // becomes 3, and 3 - 2 = 1 is notified.
                    result.forEachIndexed { index, media ->
                        val data = adapter.data
                        data.add(
                            data.size - 1,
                            DataKnowImgList(0, media.realPath)
                        )
                        adapter.notifyItemInserted(data.size - 2)
                        // listener receives each media's realPath, once per inserted image.
                        listener.finish(media.realPath)
                    }
                    // 添加格重新绑定，满九张时隐藏
                    adapter.notifyItemChanged(adapter.data.size - 1)
                } else {
                    XMToast("获取相册图片失败, 请尝试重新选择")
                }
            }

            // Cancelling leaves the list unchanged.
            override fun onCancel() {
            }
        })
}
