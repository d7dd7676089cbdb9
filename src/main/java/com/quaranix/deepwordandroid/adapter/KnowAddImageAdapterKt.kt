@file:JvmName("KnowAddImageAdapterKt")

package com.quaranix.deepwordandroid.adapter

import android.Manifest
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.GlideEngine
import com.permissionx.guolindev.PermissionX
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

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

private fun takePhoto(
    mContext: Context,
    adapter: KnowAddImageAdapter,
    listener: OnSelectImageResultListener
) {
    PictureSelector.create(mContext)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setCompressEngine(CompressFileEngine { context, source, call ->
            Luban.with(context).load(source)
                .ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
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
                    result.forEachIndexed { index, media ->
                        val data = adapter.data
                        data.add(
                            data.size - 1,
                            DataKnowImgList(0, media.realPath)
                        )
                        adapter.notifyItemInserted(data.size - 2)
                        listener.finish(media.realPath)
                    }
                    // 添加格重新绑定，满九张时隐藏
                    adapter.notifyItemChanged(adapter.data.size - 1)
                } else {
                    XMToast("获取相册图片失败, 请尝试重新选择")
                }
            }

            override fun onCancel() {
            }
        })
}
