/*
 * ViewModel for a reading-article screen that loads article detail, tracks whether the article is
 * collected, and submits question answers. Each call goes through `request`, which runs the API
 * call and then its success or error callback. Results are published through the MutableLiveData
 * fields for observers to react to. A successful submission automatically triggers a follow-up
 * fetch of review detail, so `readReviewDetailResult` only fills after `uploadAnswerResult`
 * becomes true.
 */
package com.quaranix.deepwordandroid.ui.fragment.read

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.net.apiService
import com.quaranix.deepwordandroid.utils.net.data.CollectType
import com.quaranix.deepwordandroid.utils.net.data.DataUserIsCollectParams
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadDetailParams
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadDetailResult
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadListParams
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadQuestionOption
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadReviewDetailParams
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadReviewDetailResult
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadUploadQuestionParams
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadWord
import com.quaranix.deepwordandroid.utils.net.data.read.ReadQuestionList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ReadDetailModel : BaseViewModel() {
    //单词是否收藏
    var collectSuccess = MutableLiveData(false)

    //阅读详情结果
    var readDetailResult = MutableLiveData<DataReadDetailResult>()

    //提交答案结果（做完整套题目之后的回调）
    var uploadAnswerResult = MutableLiveData<Boolean>()

    //提交答案之后的句子详情
    var readReviewDetailResult = MutableLiveData<DataReadReviewDetailResult>()

    //阅读回顾表里面的id，用于获取详情
    var readReviewId = MutableLiveData<Int>()

    /**
     * 获取阅读详情
     */
    fun getReadDetail(id: String) {
        val params = DataReadDetailParams(id)
        request({ apiService.getReadDetail(params) }, { res ->
            res.readWordList.forEachIndexed { i, t: DataReadWord ->
                if (t.wordText == "-") {
                    res.readWordList[i - 1].wordInterval = "-"
                }
            }
            Log.i("xiaoming", "删除前 = ${res.readWordList.size}")
            // Removal happens only after the indexed pass finishes, so the `i - 1` lookups above
            // see the unmodified positions.
            res.readWordList.removeIf {
                it.wordText == "-"
            }
            Log.i("xiaoming", "删除后 = ${res.readWordList.size}")
            res.readPhraseList.forEach {
                if (it.phraseText != null) {
                    // Surrounding whitespace is trimmed and hyphens become spaces, so " well-known
                    // " turns into "well known".
                    it.phraseText = it.phraseText!!.trim().replace("-", " ")
                }
            }
            // The value is set only after both clean-ups, so observers never receive the "-"
            // entries.
            readDetailResult.value = res
        }, { }, true)
    }

    /**
     * 单词是否收藏
     */
    fun isCollect(readId: Int) {
        // `collectSuccess` mirrors the server's `collectFlag`. On error the value stays as it was
        // and only a toast is shown.
        request({ apiService.userIsCollect(DataUserIsCollectParams(CollectType.READ, "", readId)) }, {
            collectSuccess.value = it.collectFlag
        }, { XMToast(it.errorMsg) })
    }

    /**
     * 收藏单词
     */
    fun collectWord(readId: Int) {
        request({ apiService.collectWord(DataUserIsCollectParams(CollectType.READ, "", readId)) }, {
            collectSuccess.value = true
            XMToast("已收藏")
        }, { XMToast(it.errorMsg) })
    }

    /**
     * 取消收藏单词
     */
    fun unCollectWord(readId: Int) {
        request({ apiService.unCollectWord(DataUserIsCollectParams(CollectType.READ, "", readId)) }, {
            collectSuccess.value = false
            XMToast("已取消收藏")
        }, { XMToast(it.errorMsg) })
    }

    /**
     * 根据年份，类型，文章标题来获取阅读的列表
     */
    fun getReadReviewList(readYear: String, readType: String, readTitle: String) {
        // Asks for page 1 with a page size of 99, filtered by title, type and year.
        val params = DataReadListParams("", "", 1, 99, readTitle, readType, readYear)
        request({ apiService.getReadReviewList(params) }, {
            if (it.list.size > 0) {
                // Only the last entry's id is used. An empty list leaves `readReviewId` unset, so
                // observers get no update.
                readReviewId.value = it.list.last().id
            }
        }, { XMToast(it.errorMsg) })
    }

    /**
     * 提交答案
     */
    fun submitAnswer(data: List<List<DataReadQuestionOption>>) {
        // Expects at least one question, each with at least one option. The `readId` is taken from
        // the very first option.
        val readId = data[0][0].readId
        val questionList = arrayListOf<ReadQuestionList>()
        data.forEach {
            val targetId = it[0].readQuestionId
            // Only the first option of each inner list is sent, paired with its `readQuestionId`
            // and the shared `readId`.
            questionList.add(ReadQuestionList(it[0].id, targetId, readId))
        }
        val params = DataReadUploadQuestionParams(readId, userReadQuestionList = questionList)
        request({ apiService.uploadReadQuestion(params) }, {
            uploadAnswerResult.value = true
            XMToast("提交成功")
            // The id returned by the upload is used to load the post-submission review detail.
            getReadReviewDetail(it.id)
        }, {
            // Failure is published explicitly as false, so observers can tell it apart from
            // success.
            uploadAnswerResult.value = false
            XMToast("提交失败")
        }, true)
    }

    /**
     * 获取提交答案之后的句子详情
     */
    private fun getReadReviewDetail(id: Int) {
        // Reached only from `submitAnswer`'s success callback.
        request({ apiService.getReadReviewDetail(DataReadReviewDetailParams(id)) }, {
            readReviewDetailResult.value = it
        }, {
            XMToast(it.errorMsg)
        }, true)
    }
}
