/*
 * Shows one word's details and, in word-list mode, runs a review session over a list of words.
 * `updateUI` draws the word at `todayStudyIndex` and sets `currentWord`, which every memory and
 * audio listener reads, so `updateUI` must run before those buttons can be used. Each memory
 * button lowers one of the word's counters and calls `nextWord`. `nextWord` may put a copy of the
 * word back a few places ahead, then either moves on or ends the session. At the end it uploads
 * one result per word, posts a refresh event and shows a finish dialog.
 */
package com.quaranix.deepwordandroid.ui.fragment.word

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.SPUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.adapter.DataWordDetails
import com.quaranix.deepwordandroid.adapter.DataWordItem
import com.quaranix.deepwordandroid.adapter.EnumWordAdapter
import com.quaranix.deepwordandroid.adapter.WordDetailsAdapter
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.bean.events.EmptyEvent
import com.quaranix.deepwordandroid.databinding.FragmentWordDetailBinding
import com.quaranix.deepwordandroid.ui.dialog.word.WordDialogUtils
import com.quaranix.deepwordandroid.utils.AudioUtils
import com.quaranix.deepwordandroid.utils.Constant
import com.quaranix.deepwordandroid.utils.ToastUtils
import com.quaranix.deepwordandroid.utils.ext.deepCopy
import com.quaranix.deepwordandroid.utils.net.data.DataGridWordList
import com.quaranix.deepwordandroid.utils.net.data.DataUploadWordListParam
import com.quaranix.deepwordandroid.utils.net.data.DataWordLearnProgress
import com.quaranix.deepwordandroid.utils.nav
import com.quaranix.deepwordandroid.viewmodel.WordDetailModel
import org.greenrobot.eventbus.EventBus

class WordDetailFragment :
    BaseFragment<WordDetailModel, FragmentWordDetailBinding>() {

    lateinit var wordDetailsAdapter: WordDetailsAdapter
    /**
     * Mode read from the arguments in `initView`, and -1 until then; `updateUI` only counts
     * progress in word-list mode.
     */
    var pageModel: Int = -1
    /**
     * Rows shown in the detail list; `updateUI` clears and rebuilds them for each word.
     */
    var data: ArrayList<DataWordDetails> = arrayListOf()
    /**
     * Position in `todayWordList` of the word now on screen.
     */
    private var todayStudyIndex: Int = 0
    /**
     * Assigned only in `updateUI`, and read by the memory and audio listeners.
     */
    private lateinit var currentWord: DataGridWordList
    /**
     * Number of words passed in, used as the progress denominator; copies added by `nextWord` do
     * not change it.
     */
    private var wordTotalCount: Int = 0
    /**
     * Kept as a field so the upload observer can cache the same list if the upload fails.
     */
    private val todayFinishUploadWordList = arrayListOf<DataUploadWordListParam>()
    private val todayWordList by lazy { ArrayList<DataGridWordList>() }
    override fun initView(savedInstanceState: Bundle?) {

        /*设置单词详情空间*/
        initListener()
        // The adapter is built over the still-empty rows; `updateUI` replaces it once a word is
        // loaded.
        wordDetailsAdapter = WordDetailsAdapter(data)
        mDatabind.rvWordDetail.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvWordDetail.adapter = wordDetailsAdapter

        arguments?.let {
            pageModel = it.getInt(Constant.MODE.FROM_NAME)
            when (pageModel) {
                Constant.MODE.FROM_WORD_LIST -> {
                    // Each word gets fresh counters from the learn config, so those counts decide
                    // how many passes a word needs.
                    val list = it.getSerializable("list") as ArrayList<DataGridWordList>
                    for (item in list) {
                        item.learnProgress = DataWordLearnProgress(Constant.LEARN_CONFIG.FAMILIAR_COUNT, Constant.LEARN_CONFIG.FUZZY_COUNT, Constant.LEARN_CONFIG.STRANGE_COUNT)
                       todayWordList.add(item)
                    }
                    wordTotalCount=todayWordList.size
                    mDatabind.tvStudyProgress.visibility = View.VISIBLE
                    mDatabind.llStudyAction.visibility = View.VISIBLE
                    // Starting label only, since `updateUI` rewrites it at once from the counters.
                    mDatabind.tvStudyProgress.text = "1/${todayWordList.size}"
                    mDatabind.llBlurry.visibility=View.VISIBLE
                    todayStudyIndex = 0
                    updateUI()
                }


                // Single-word modes hide the progress label, blur cover and memory buttons, so
                // `nextWord` cannot be reached from these screens.
                Constant.MODE.FROM_SEARCH, Constant.MODE.FROM_WORD_LIST_TO_DETAIL, Constant.MODE.FROM_WORD_DAILY, Constant.MODE.FROM_SENTENCE_WORD -> {

                    val list = it.getSerializable("data") as DataGridWordList
                    todayWordList.add(list)
                    mDatabind.tvStudyProgress.visibility = View.INVISIBLE
                    mDatabind.llBlurry.visibility=View.GONE
                    mDatabind.llStudyAction.visibility = View.GONE
                    updateUI()

                }

                else -> {
                    // Any other mode shows an error toast and leaves the screen.
                    ToastUtils().showLong("获取数据失败,请稍后重试")
                    nav().navigateUp()
                }

            }

        }

        mDatabind.ivBack.setOnClickListener {
            nav().navigateUp()
        }
        mDatabind.btnWordDetailCollect.setOnClickListener {

            // The action is picked from the button label, which the collect observers set.
            if ((it as Button).text == "已收藏") {
                mViewModel.unCollectWord(todayWordList[todayStudyIndex].word, todayWordList[todayStudyIndex].id)
            } else {
                mViewModel.collectWord(todayWordList[todayStudyIndex].word, todayWordList[todayStudyIndex].id)
            }


        }
    }

    private fun initListener() {
        mDatabind.llBlurry.setOnClickListener { view ->
            YoYo.with(Techniques.FadeOut).duration(200).onEnd {
                view.visibility = View.GONE
            }.playOn(view)
            YoYo.with(Techniques.FadeIn).duration(1).delay(200).playOn(view)

        }
        mDatabind.btnMind.setOnClickListener {
            // The flags passed to `nextWord` are 1 for this button, 2 for dim and 3 for forget,
            // and are stored as the word's `memoryFlag`.
            todayWordList[todayStudyIndex].learnProgress.familiar--
            nextWord(1)
        }
        mDatabind.btnForget.setOnClickListener {
            currentWord.learnProgress.strange--
            nextWord(3)
        }
        mDatabind.btnDim.setOnClickListener {
            currentWord.learnProgress.fuzzy--
            nextWord(2)
        }
        mDatabind.cardEn.setOnClickListener {
            AudioUtils().playAudioWithAnim(mActivity, mDatabind.ivHornEn, currentWord.audioEnPath)
        }
        mDatabind.cardUs.setOnClickListener {
            AudioUtils().playAudioWithAnim(mActivity, mDatabind.ivHornAm, currentWord.audioUsPath)
        }


    }

    private fun nextWord(flag: Int) {
        // The word is repeated only while both its familiar and fuzzy counters are non-zero. The
        // copy goes at most five places after the current one. For example, with size 10 and index
        // 3, the gap 7 is capped to 5, so the copy goes at index 8. With size 5 and index 3, the
        // gap is 2, so it goes at index 5, the end.
        if (currentWord.learnProgress.familiar != 0 && currentWord.learnProgress.fuzzy != 0) {
            var insertToNthWord = todayWordList.size - todayStudyIndex
            if (insertToNthWord > 5) {
                insertToNthWord = 5
            }
            todayWordList.add(insertToNthWord + todayStudyIndex, currentWord.deepCopy())

        }

        // The flag is written after the copy is made, so only the entry just answered gets it.
        currentWord.memoryFlag=flag
        // While entries remain, the whole list, including inserted copies, is cached under
        // `todayLearnProgress`.
        if (todayStudyIndex < todayWordList.size-1) {
            todayStudyIndex++
            mDatabind.llBlurry.visibility=View.VISIBLE
            updateUI()
            //缓存今日进度
            CacheDiskUtils.getInstance().put("todayLearnProgress", todayWordList)
        } else {
            //今日单词复习完毕
            todayFinishUploadWordList.clear()
            //尝试上传记忆情况
            for (w in todayWordList) {
                // Every entry, including repeats, becomes a param. `distinctBy` then keeps the
                // first occurrence of each `wordId`, which is the earliest pass of that word.
                todayFinishUploadWordList.add(DataUploadWordListParam(w.word,w.id, w.memoryFlag))
            }

            mViewModel.addWordList(todayFinishUploadWordList.distinctBy { it.wordId } as ArrayList<DataUploadWordListParam>)
            mViewModel.userSign()
            //设置学习模式
            SPUtils.getInstance().put("learnModel", 2)
            EventBus.getDefault().post(EmptyEvent(Constant.EVENTBUS.UPDATE_INDEX_LEARN_MODEL))
            //删除缓存
            CacheDiskUtils.getInstance().remove("todayLearnProgress")
            showFinishTodayDialog()
        }

    }

    private fun showFinishTodayDialog() {

        // The first action opens the daily word screen, and the second goes back.
        WordDialogUtils().showFinishTodayDialog(mActivity, { nav().navigate(R.id.action_wordDetailFragment_to_dailyWordFragment) }) {
            nav().navigateUp()
        }


    }

    private fun updateUI() {
        currentWord = todayWordList[todayStudyIndex]
        val word = currentWord.word
        val wordId = currentWord.id
        if (pageModel == Constant.MODE.FROM_WORD_LIST) {
            // This counts entries whose familiar or fuzzy counter is zero or below, plus one for
            // the current word. For example, with 10 words and two finished, the label reads
            // "3/10".
            val list = todayWordList.filter { !(it.learnProgress.familiar>0 && it.learnProgress.fuzzy>0) }
            mDatabind.tvStudyProgress.text="${(list.size+1)}/$wordTotalCount"
        }
        // The text is swapped when the 200 ms fade-out ends, and the 200 ms delay on the fade-in
        // starts it just after the swap.
        YoYo.with(Techniques.FadeOut).duration(200).onEnd {
            mDatabind.tvWord.text = word
        }.playOn(mDatabind.tvWord)
        YoYo.with(Techniques.FadeIn).duration(200).delay(200).playOn(mDatabind.tvWord)
        mDatabind.tvPhEn.text = currentWord.phoneticSymbolsEn
        mDatabind.tvPhAm.text = currentWord.phoneticSymbolsAm
        mDatabind.tvWordExplain.text = currentWord.means

        data.clear()
        data.add(DataWordDetails(EnumWordAdapter.TITLE.type, DataWordItem("助记", "", "")))

        // A null memory help becomes an empty row rather than being left out.
        data.add(DataWordDetails(EnumWordAdapter.REMEMBER.type, DataWordItem(currentWord.memoryHelp ?: "", "", "")))
        //判断是否需要添加例句
        data.add(DataWordDetails(EnumWordAdapter.TITLE.type, DataWordItem("例句", "", "")))
        // Each line of the examples is split on "|". Only lines with exactly four fields become
        // rows, using the first three. For example, "a|b|c|d" gives the row (a, b, c), while "a|b"
        // is skipped.
        val list = currentWord.sentenceExample.split("\n")
        val parts = ArrayList<List<String>>()

        for (content in list) {
            val part = content.split("|")
            parts.add(part)
        }

        if (parts.isNotEmpty()) {
            for (part in parts) {
                if (part.size == 4) {
                    data.add(
                        DataWordDetails(
                            EnumWordAdapter.EXTEND.type,
                            DataWordItem(part[0], part[1], part[2])
                        )
                    )
                }
            }
        }

        //占位
        data.add(DataWordDetails(3, DataWordItem("", "", "")))
        // A new adapter is set on each redraw instead of notifying the old one of the changed
        // rows.
        wordDetailsAdapter = WordDetailsAdapter(data)
        mDatabind.rvWordDetail.adapter = wordDetailsAdapter
        //判断是否被收藏
        mViewModel.isCollect(word, wordId)
    }


    override fun createObserver() {
        // The label shows collected when the value is true and not collected when it is false.
        mViewModel.collectSuccess.observe(this) {

            if (it) {
                mDatabind.btnWordDetailCollect.text = "已收藏"
            } else {
                mDatabind.btnWordDetailCollect.text = "+ 收藏"
            }
        }
        // Only a successful un-collect changes the label; a failure leaves it as it was.
        mViewModel.unCollectSuccess.observe(this) {

            if (it) {
                mDatabind.btnWordDetailCollect.text = "+ 收藏"
            }
        }
        // When the upload fails, the distinct-free param list is written to disk under
        // `uploadTodayProgressFail`.
        mViewModel.uploadTodaySuccess.observe(this) {

            if (!it) {
                //保存失败的上传情况
                CacheDiskUtils.getInstance().put("uploadTodayProgressFail", todayFinishUploadWordList)
            }

        }
    }

    override fun onStop() {
        super.onStop()
    }

}
