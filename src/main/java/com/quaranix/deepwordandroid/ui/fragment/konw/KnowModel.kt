/*
 * Loads one page of learning entries and toggles the like and collect state of single entries
 * through apiService, publishing each outcome to LiveData for the observing screen. Each method
 * starts one request whose success and error callbacks set a LiveData value and show an XMToast.
 * Like and collect outcomes carry the entry id and list position, so an observer can update the
 * matching row.
 */
package com.quaranix.deepwordandroid.ui.fragment.konw

import androidx.lifecycle.MutableLiveData
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.net.apiService
import com.quaranix.deepwordandroid.utils.net.data.DataEmptyResult
import com.quaranix.deepwordandroid.utils.net.data.DataUserIsCollectParams
import com.quaranix.deepwordandroid.utils.net.data.know.DataLearningLikeParams
import com.quaranix.deepwordandroid.utils.net.data.know.DataLearningListParams
import com.quaranix.deepwordandroid.utils.net.data.know.DataLearningListResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class KnowModel : BaseViewModel(){
    var learningListResult = MutableLiveData<DataLearningListResult>()
    /**
     * success holds the entry's resulting liked or collected state, not whether the request
     * worked: a failed unLike reports true.
     */
    data class DataActionResult(val id:Int,val position: Int,var success:Boolean)
    var isCollect = MutableLiveData<DataActionResult>()
    var isLike = MutableLiveData<DataActionResult>()
    fun getLearningList(pageNo:Int){
        request({
            apiService.getLearningList(DataLearningListParams(pageNo = pageNo))
        },{
            learningListResult.value = it
        },{
            // Null, not an empty result, marks a failed page load, so observers must handle null.
            learningListResult.value = null
            XMToast(it.errorMsg)
        })
    }

    fun like(id:Int,position: Int){
        request({
            apiService.likeLearning(DataLearningLikeParams(id))
        },{
            isLike.value = DataActionResult(id,position,true)
            XMToast("点赞成功")
        },{
            // Failure sets the flag back to not liked, the state before this attempt.
            isLike.value = DataActionResult(id,position,false)
            XMToast(it.errorMsg)
        })
    }

    fun unLike(id:Int,position: Int){
        request({
            apiService.unlikeLearning(DataLearningLikeParams(id))
        },{
            isLike.value = DataActionResult(id,position,false)
            XMToast("取消点赞")
        },{
            isLike.value = DataActionResult(id,position,true)
            XMToast(it.errorMsg)
        })
    }


    fun collect(id:Int,position: Int){
        request({
            // collect and unCollect send identical params and differ only in the endpoint called.
            apiService.collectWord(DataUserIsCollectParams(4,"",id))
        },{
            isCollect.value = DataActionResult(id,position,true)
            XMToast("收藏成功")
        },{
            isCollect.value = DataActionResult(id,position,false)
            XMToast(it.errorMsg)
        })
    }

    fun unCollect(id:Int,position: Int){
        request({
            apiService.unCollectWord(DataUserIsCollectParams(4,"",id))
        },{
            isCollect.value = DataActionResult(id,position,false)
            XMToast("取消收藏")
        },{
            isCollect.value = DataActionResult(id,position,true)
            XMToast(it.errorMsg)
        })
    }
}
