/*
 * Loads and edits sentence translation data through apiService and publishes the results in
 * LiveData fields for the view to observe. Each public method builds a params object and passes
 * the API call to request. Its success callback either sets one LiveData or shows a toast.
 * Failures with code 1001 set appViewModel.loginExpiration instead of showing the server message.
 * saveSentenceSplit calls getSentenceDetail after it succeeds, so the detail view reloads after a
 * split is saved.
 */
package com.quaranix.deepwordandroid.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.ToastUtils
import com.quaranix.deepwordandroid.utils.ext.RegexTools
import com.quaranix.deepwordandroid.utils.net.apiService
import com.quaranix.deepwordandroid.utils.net.data.DataSearchWordParams
import com.quaranix.deepwordandroid.utils.net.data.DataSearchWordResult
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceDetailParams
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceDetailResult
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceListParams
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceListResult
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSplitDeleteParams
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSplitEditParams
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSplitEditResult
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataTranslationList
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataTranslationParams
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataTranslationSubmitParams
import com.quaranix.deepwordandroid.utils.net.data.sentence.SplitEditList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class TranslateViewModel : BaseViewModel() {

    /**
     * Only the success callbacks below write these fields, except that searchWord also writes
     * wordDetailList on failure.
     */
    var sentenceList = MutableLiveData<DataSentenceListResult>()
    var sentenceDetail = MutableLiveData<DataSentenceDetailResult>()
    var wordDetailList = MutableLiveData<DataSearchWordResult>()
    var myTranslateList = MutableLiveData<ArrayList<DataTranslationList>>()
    var addSplitSentenceResult = MutableLiveData<ArrayList<DataSplitEditResult>>()

    // Error code 1001 signals an expired login
    private val loginExpiredOrToast: (AppException) -> Unit = {
        if (it.errCode == 1001) {
            appViewModel.loginExpiration.value = true
        } else {
            // Any other error code shows the server's message as a toast.
            XMToast(message = it.errorMsg)
        }
    }

    fun getSentenceList() {
        val params = DataSentenceListParams()
        request(
            { apiService.getSentenceList(params) },
            { sentenceList.value = it },
            loginExpiredOrToast,
            true
        )
    }

    fun getSentenceDetail(id: Int) {
        val params = DataSentenceDetailParams(id)
        request(
            { apiService.getSentenceDetail(params) },
            { result ->
                // Symbols are appended to the preceding word; a "$" before an amount is prefixed to it
                result.sentenceWordList.forEachIndexed { index, wordBean ->
                    if (wordBean.wordType == "symbol") {
                        // For a trailing symbol the bean compares against itself, so a final "$"
                        // falls through to the append branch.
                        val nextWord =
                            if (index == result.sentenceWordList.size - 1) {
                                wordBean
                            } else {
                                result.sentenceWordList[index + 1]
                            }
                        // With words "Hi", ",", "$" and "5", and isMoney accepting "5", the result
                        // is "Hi," and "$5". The "$" bean itself stays in the list with its text
                        // unchanged.
                        if (wordBean.wordText == "$" && RegexTools.isMoney(nextWord.wordText)) {
                            nextWord.wordText = "$" + nextWord.wordText
                        } else if (index > 0) {
                            // 连续的标点都接到前面最近的单词上
                            result.sentenceWordList.take(index).lastOrNull { it.wordType != "symbol" }?.let { it.wordText += wordBean.wordText }
                        }
                    }
                }
                result.sentenceContentSplitList.forEach {
                    // Every split's colorId is reset to -1 on each load, so any colouring set
                    // earlier is discarded when the detail is fetched again.
                    it.colorId = -1
                }
                sentenceDetail.value = result
            },
            {
                // Unlike the shared handler, this one also treats code 505 as an expired login.
                if (it.errCode == 1001 || it.errCode == 505) {
                    appViewModel.loginExpiration.value = true
                    return@request
                }
                XMToast(message = it.errorMsg)
            },
            true
        )
    }

    fun getMyTranslation(id: Int) {
        val params = DataTranslationParams(id)
        request(
            { apiService.getMyTranslation(params) },
            { result -> myTranslateList.value = result.list },
            { err ->
                if (err.errCode == 1001) appViewModel.loginExpiration.value = true
                else XMToast(err.errorMsg)
            },
            true
        )
    }

    fun translationSubmit(sentenceId: Int, translateId: Int?, translate: String) {
        // When there is no translateId, an empty string is sent in its place.
        val params =
            if (translateId == null) DataTranslationSubmitParams(sentenceId, "", translate)
            else DataTranslationSubmitParams(sentenceId, translateId.toString(), translate)
        request(
            { apiService.translationSubmit(params) },
            { ToastUtils().showLong("提交成功") },
            loginExpiredOrToast,
            false
        )
    }

    /**
     * This method uses the same endpoint as saveSentenceSplitEdit but confirms success with a
     * toast and reports errors.
     */
    fun translationEdit(sentenceId: Int, list: ArrayList<SplitEditList>) {
        val params = DataSplitEditParams(sentenceId, list)
        request(
            { apiService.sentenceSplitEdit(params) },
            { ToastUtils().showLong("保存成功") },
            loginExpiredOrToast,
            false
        )
    }

    fun saveSentenceSplit(params: DataSplitEditParams) {
        request(
            { apiService.sentenceSplitSubmit(params) },
            { result ->
                ToastUtils().showLong("保存成功")
                addSplitSentenceResult.value = result
                // The detail is fetched again so that sentenceDetail reflects the newly saved
                // split.
                getSentenceDetail(params.sentenceId)
            },
            loginExpiredOrToast,
            false
        )
    }

    fun deleteSentenceSplit(params: DataSplitDeleteParams) {
        // On success nothing is published, so the caller must refresh the data itself.
        request({ apiService.sentenceSplitDel(params) }, { }, { err ->
            if (err.errCode == 1001) appViewModel.loginExpiration.value = true
            else XMToast(err.errorMsg)
        }, false)
    }

    fun searchWord(word: String) {
        // The word is lowercased before the search, so different capitalisations give the same
        // query.
        val params = DataSearchWordParams(word.lowercase(), 1)
        request(
            { apiService.searchWord(params) },
            { result -> wordDetailList.value = result },
            { wordDetailList.value = DataSearchWordResult() },
            false
        )
    }

    fun saveSentenceSplitEdit(id: Int, list: ArrayList<SplitEditList>) {
        val params = DataSplitEditParams(id, list)
        request(
            { apiService.sentenceSplitEdit(params) },
            {
                // The result is not used.
            },
            {
                // Errors are silently ignored.
            },
            true
        )
    }
}
