/*
 * Fetches word-list data, the announcement text and today's learned words through the base view
 * model's request helper, and publishes each outcome to LiveData fields that the UI observes. Each
 * method builds its parameter object, starts one request, and on success writes the response into
 * its field. On failure, each method except getAnnunciate writes a failure marker and either shows
 * a toast or raises the app-wide login-expiry flag. The methods share no state beyond these
 * fields.
 */
package com.quaranix.deepwordandroid.ui.fragment.word.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.CacheUtil
import com.quaranix.deepwordandroid.utils.net.apiService
import com.quaranix.deepwordandroid.utils.net.data.DataEmptyParam
import com.quaranix.deepwordandroid.utils.net.data.DataGridWordList
import com.quaranix.deepwordandroid.utils.net.data.DataUploadTodayWordParam
import com.quaranix.deepwordandroid.utils.net.data.DataWordBookList
import com.quaranix.deepwordandroid.utils.net.data.DataWordBookParam
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class WordListModel : BaseViewModel() {

    var wordListResultData = MutableLiveData<ArrayList<DataGridWordList>>()
    /**
     * Set to true on success and false on failure, so one observer can react to both outcomes.
     */
    var uploadSuccess = MutableLiveData<Boolean>()
    var todayWordListResultData = MutableLiveData<ArrayList<DataWordBookList>>()
    var annunciateStr = MutableLiveData<String>()

    fun getWordList(){
        request({ apiService.getWordList(DataEmptyParam()) },
            {
                wordListResultData.value = it
            },
            {
                // error code 1001 or this message means the login has expired
                if(it.errCode == 1001 || it.errorMsg == "用户登录过期"){
                    appViewModel.loginExpiration.value = true
                    // Clearing the cached user happens only here; the same expiry code in
                    // getTodayWordList raises the flag but keeps the cached user.
                    CacheUtil.setUser(null)
                }else{
                    XMToast(it.errorMsg)
                }
                // Observers must handle null, which marks a failed load whatever the error was.
                wordListResultData.value = null
            },isShowDialog = true)
    }

    fun uploadTodayList(wordList: String){
        val param = DataUploadTodayWordParam(wordList)
        request({apiService.uploadTodayLearnWordList(param)},{
            uploadSuccess.value = true
        },{
            uploadSuccess.value = false
            XMToast(it.errorMsg)
        },true)
    }

    fun getAnnunciate(){
        val param = DataEmptyParam()
        request({apiService.getAnnunciate(param)},{
            annunciateStr.value = it
        },{
            // A failed announcement fetch only logs and leaves annunciateStr unchanged.
            Log.i("devtag","通知为空")
        },false)
    }

    fun getTodayWordList(today: String){
        // The start and end strings bound the whole given day, from the first to the last second.
        val start = "$today 00:00:00"
        val end = "$today 23:59:59"
        val param = DataWordBookParam(start,end,1,300)
        request({apiService.getWordBookList(param)},{
            todayWordListResultData.value = it.list
        },{
            // Failure publishes an empty list rather than null, unlike getWordList.
            todayWordListResultData.value = ArrayList()
            if(it.errCode == 1001){
                appViewModel.loginExpiration.value = true
            }else{
                XMToast(it.errorMsg)
            }
        },false)
    }

}
