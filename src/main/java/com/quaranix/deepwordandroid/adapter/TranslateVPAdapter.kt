/*
 * Drives the pages of a sentence-translation pager. Each page shows the sentence's words in a
 * FlowLayout, the user's clause splits in a swipe list, and the user and reference translations.
 * Pages are matched by index across list, detailList, splitSentence and the two per-page adapter
 * lists, so these must stay aligned. In edit mode, word taps set the start and then the end of the
 * split being edited, and mark the words' trunk or branch flags and colour. Undo, finish, delete
 * and edit change the splits and redraw the word view by setting its adapter again. Deletions and
 * remark edits go through TranslateViewModel.
 */
package com.quaranix.deepwordandroid.adapter

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.aitsuki.swipe.SwipeMenuRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.ui.dialog.CommonDialog
import com.quaranix.deepwordandroid.ui.dialog.DialogReadWord
import com.quaranix.deepwordandroid.ui.view.FlowLayout
import com.quaranix.deepwordandroid.utils.CacheUtil
import com.quaranix.deepwordandroid.utils.ToastUtils
import com.quaranix.deepwordandroid.utils.ext.disappear
import com.quaranix.deepwordandroid.utils.ext.show
import com.quaranix.deepwordandroid.utils.nav
import com.quaranix.deepwordandroid.utils.setSubColorText
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadWord
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceDetail
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceDetailResult
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceSplit
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceWord
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSplitDeleteParams
import com.quaranix.deepwordandroid.utils.net.data.sentence.SplitEditList
import com.quaranix.deepwordandroid.utils.net.data.sentence.SENTENCE_TYPE.MAIN
import com.quaranix.deepwordandroid.utils.net.data.sentence.SENTENCE_TYPE.SUBORDINATE
import com.quaranix.deepwordandroid.viewmodel.TranslateViewModel
import com.quaranix.deepwordandroid.bean.events.DeleteTranslateDescEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TranslateVPAdapter(
    var mContext: Context, var list: MutableList<DataSentenceDetail>,
    var detailList: MutableList<DataSentenceDetailResult>,
    var mViewModel: TranslateViewModel
) :
    BaseQuickAdapter<DataSentenceDetail, BaseViewHolder>(R.layout.item_vp_translate, list) {

    /**
     * One word list per detailList entry, with symbol tokens removed. Every RangePosition index
     * refers to these filtered lists, not to the raw sentenceWordList.
     */
    var splitSentence: ArrayList<List<DataSentenceWord>> = ArrayList()
    /**
     * Word adapters, one per page and matched to splitSentence by index.
     */
    private val translateWordAdapter = ArrayList<IndexFlowWordAdapter>()
    /**
     * Split-list adapters, one per page and matched to detailList by index. Marked internal so
     * code in the same module can reach them.
     */
    internal val translateTrunkAdapter: ArrayList<TranslateTrunkAdapter> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: DataSentenceDetail) {
        // splitSentence is cleared and refilled on every bind. filter returns new lists that hold
        // the same word objects, so trunk, branch and colour flags already set on words survive
        // the rebuild.
        if (list.size > 0 && detailList.size > 0) {
            splitSentence.clear()
            // 不要标点
            detailList.forEach { result ->
                val filterSentence = result.sentenceWordList.filter {
                    it.wordType != "symbol"
                }
                splitSentence.add(filterSentence)
            }
            // The adapter lists only grow. With two cached pairs and three sentences, indices 0
            // and 1 are skipped and a pair is appended for index 2.
            splitSentence.forEachIndexed { index, it ->
                // 已绑定的页面保留它们的适配器和监听，只补上新的
                if (index < translateWordAdapter.size) return@forEachIndexed
                translateWordAdapter.add(IndexFlowWordAdapter(mContext, it))
                translateTrunkAdapter.add(TranslateTrunkAdapter(detailList[index].sentenceContentSplitList))
            }
        }
        // This one position picks the entry in detailList, splitSentence and both adapter lists.
        // Every listener below captures it at bind time.
        val position = holder.layoutPosition

        val translateTitle = holder.getView<FlowLayout>(R.id.fl_translate_sentence)
        val etTranslateDesc = holder.getView<EditText>(R.id.et_translate_desc)
        val tvTranslateTrunkTip = holder.getView<TextView>(R.id.tv_translate_trunk_tip)
        val rvUserTranslate = holder.getView<SwipeMenuRecyclerView>(R.id.rv_user_translate)
        val ivTrunkAdd = holder.getView<ImageView>(R.id.iv_translate_trunk_add)
        val ivTrunkRevocation = holder.getView<ImageView>(R.id.iv_translate_trunk_revocation)
        val ivTrunkFinish = holder.getView<ImageView>(R.id.iv_translate_trunk_finish)

        // The login tip is shown before any split data is read, so it appears even when the block
        // below returns or throws.
        if (!CacheUtil.isLogin()) {
            tvTranslateTrunkTip.show()
            tvTranslateTrunkTip.text = "还没有登录，点击登录后使用更多功能~"
            setSubColorText(mContext, tvTranslateTrunkTip, texts = arrayOf("点击登录"))
        }

        // An index past the end of any of the matched lists throws IndexOutOfBoundsException,
        // which is caught and ignored. The translation texts at the end of convert are still set.
        try {
            val result = detailList[position]
            // This return leaves convert itself, because let is inline. With no word adapters, the
            // page gets no listeners and no translation texts.
            translateWordAdapter.size.let {
                if (it == 0) return
            }

            // The cached adapters at this position are replaced with new ones built from the
            // current lists. The listeners set further down attach to these new instances.
            translateWordAdapter[position] = IndexFlowWordAdapter(mContext, splitSentence[position])
            translateTitle.adapter = translateWordAdapter[position]

            translateTrunkAdapter[position] = TranslateTrunkAdapter(result.sentenceContentSplitList)
            rvUserTranslate.adapter = translateTrunkAdapter[position]

            // This can only show the add button, never hide it.
            updateIvAddVisibility(ivTrunkAdd, result.sentenceContentSplitList)

            // Tapping the tip opens login only while logged out. Once logged in the tap does
            // nothing here.
            tvTranslateTrunkTip.setOnClickListener {
                if (!CacheUtil.isLogin()) {
                    it.nav().navigate(R.id.action_mainFragment_to_loginFragment)
                }
            }
            // Undo removes the last split. It clears the split's edit flags and unmarks its words,
            // then notifies the removal at index size − 1, computed before removeLast. Finally it
            // leaves edit mode and restores the add button.
            ivTrunkRevocation.setOnClickListener {
                val list = result.sentenceContentSplitList
                val last = list.last()

                last.isEdit = false
                last.isEdit1 = false
                // The second range is cleared first, and only for a main clause whose two ranges
                // both have at least a start. If range is already empty, clearTrunk below only
                // shows the "nothing to undo" toast.
                if (last.sentenceType == MAIN && !last.range.isEmpty() && !last.range1.isEmpty()) {
                    clearTrunk(position, splitSentence[position], translateTitle, last.range1)
                }
                clearTrunk(position, splitSentence[position], translateTitle, last.range)
                rvUserTranslate.adapter?.notifyItemRemoved(result.sentenceContentSplitList.size - 1)
                result.sentenceContentSplitList.removeLast()

                result.isEditModel = false
                ToastUtils().showLong("已退出句法解析模式")
                ivTrunkRevocation.disappear()
                ivTrunkFinish.disappear()
                ivTrunkAdd.show()
                setTrunkTip(tvTranslateTrunkTip, rvUserTranslate, position)
            }
            // temp collects splits not yet fully marked. A main clause with isEdit1 needs both
            // ranges finished, and every other split needs its first range finished. Any such
            // split blocks finishing with a toast.
            ivTrunkFinish.setOnClickListener {
                val sentenceContentSplitList = detailList[position].sentenceContentSplitList

                val temp = sentenceContentSplitList.filterNot {
                    if (it.sentenceType == MAIN) {
                        // 主干已经划分完成
                        if (it.isEdit1) {
                            // 双主干
                            it.range.isFinish() && it.range1.isFinish()
                        } else {
                            // 单主干
                            it.range.isFinish()
                        }
                    } else {
                        it.range.isFinish()
                    }
                }
                if (temp.isNotEmpty()) {
                    ToastUtils().showLong("还有未划分完成的句法解析哦")
                    return@setOnClickListener
                }

                // Finishing ends edit mode and clears every split's edit flags. It hides undo and
                // finish but leaves the add button as it is.
                detailList[position].isEditModel = false
                sentenceContentSplitList.forEach {
                    it.isEdit = false
                    it.isEdit1 = false
                }
                Log.i("lihua", detailList[position].sentenceContentSplitList.toString())

                ivTrunkRevocation.disappear()
                ivTrunkFinish.disappear()
            }

            // Delete and edit clicks from the split list land here, with index taken from the
            // row's position when clicked.
            translateTrunkAdapter[position].setOnMoreClickListener(object :
                TranslateTrunkAdapter.MoreClickListener {
                override fun onMoreClickListener(isDelete: Boolean, index: Int) {
                    val sentenceContentSplitList = detailList[position].sentenceContentSplitList

                    // The split object is captured now and the work runs 300 ms later on a Handler
                    // tied to the calling thread's Looper. Its words are unmarked, and range1 only
                    // if finished, before it is removed from the list.
                    if (isDelete) {
                        val sentenceSplit = sentenceContentSplitList[index]
                        val handler = Handler()
                        handler.postDelayed(Runnable {
                            // 延迟期间可能已删了别的拆分，按对象重新找位置
                            val index = sentenceContentSplitList.indexOfFirst { it === sentenceSplit }
                            if (index == -1) return@Runnable
                            clearTrunk(position, splitSentence[position], translateTitle, sentenceSplit.range)

                            if (sentenceSplit.sentenceType == MAIN) {
                                // 如果存在了主干1，才能继续删除主干1的分区
                                if (sentenceSplit.range1.isFinish()) {
                                    clearTrunk(position, splitSentence[position], translateTitle, sentenceSplit.range1)
                                }
                            }
                            // Removal and notifyItemRemoved use the index found again, so the row
                            // that disappears matches the split that was removed.
                            sentenceContentSplitList.removeAt(index)
                            translateTrunkAdapter[position].notifyItemRemoved(index)

                            updateIvAddVisibility(ivTrunkAdd, sentenceContentSplitList)

                            // 没有主干时显示提示
                            val trunkList = sentenceContentSplitList.filter { split ->
                                split.sentenceType == MAIN
                            }
                            if (sentenceContentSplitList.size == 0 || trunkList.isEmpty()) setTrunkTip(
                                tvTranslateTrunkTip,
                                rvUserTranslate,
                                position
                            )

                            // Server ids for both parts are collected. A split with neither id is
                            // removed only locally and no request is sent.
                            val sentenceIdList = arrayListOf<Int>()
                            sentenceSplit.id?.let { sentenceIdList.add(it) }
                            sentenceSplit.id1?.let { sentenceIdList.add(it) }

                            if (sentenceIdList.isNotEmpty()) {
                                val deleteTranslateParams = DataSplitDeleteParams(sentenceIdList)
                                mViewModel.deleteSentenceSplit(deleteTranslateParams)
                            }
                        }, 300)
                    } else {
                        // Edit opens a dialog showing the tag, the displayed text and the current
                        // remarks. The callback saves the new remarks and sends one SplitEditList
                        // for this split.
                        val translateList = arrayListOf<SplitEditList>()
                        val translate = sentenceContentSplitList[index]

                        // A main clause with a second part shows both parts joined by " ... ",
                        // matching the row text.
                        val text = if (translate.sentenceType == MAIN) {
                            if (translate.sentenceContent1.isEmpty()) translate.sentenceContent else "${translate.sentenceContent} ... ${translate.sentenceContent1}"
                        } else {
                            translate.sentenceContent
                        }
                        val dialog = CommonDialog.showTranslateTrunkTipDialog(
                            translate.tag, text, translate.remarks, { remarks ->
                                // 编辑分句翻译备注
                                translateTrunkAdapter[position].sentenceData[index].remarks = remarks
                                translateTrunkAdapter[position].notifyItemChanged(index)

                                // sentenceData is the same list as sentenceContentSplitList, so
                                // translate is the object just updated and translate.remarks
                                // already holds the new remarks here.
                                translateList.add(
                                    SplitEditList(
                                        translate.id,
                                        translate.sentenceContent,
                                        translate.sentenceId,
                                        translate.sentenceType,
                                        translate.tag,
                                        translate.remarks,
                                        translate.startId,
                                        translate.endId
                                    )
                                )
                                // 编辑分句
                                mViewModel.translationEdit(translate.sentenceId, translateList)
                        })
                        dialog.show()
                    }
                }
            })

            // 未登录时保留登录提示
            if (CacheUtil.isLogin()) setTrunkTip(tvTranslateTrunkTip, rvUserTranslate, position)

            // A word tap either marks a split while the page is in edit mode, or opens a word
            // popup otherwise.
            translateWordAdapter[position].setOnItemClickListener(object :
                IndexFlowWordAdapter.ItemClickListener {
                override fun onItemClickListener(view: View, index: Int) {
                    val result = detailList[position]
                    if (result.isEditModel) {
                        // Splits with isEdit or isEdit1 set are the ones being marked. All the
                        // others count as finished splits.
                        val models = ArrayList<DataSentenceSplit>()
                        val interlude = ArrayList<DataSentenceSplit>()
                        result.sentenceContentSplitList.forEach {
                            if (it.isEdit || it.isEdit1) {
                                models.add(it)
                            } else {
                                interlude.add(it)
                            }
                        }

                        // Only the first range of finished splits is checked. A tap inside any of
                        // them is rejected with a toast before anything changes.
                        val filter = interlude.filter {
                            index in it.range.startPosition..it.range.endPosition
                        }
                        if (filter.isNotEmpty()) {
                            ToastUtils().showLong("不能和其他已划分的单词重复哦~")
                            return
                        }

                        // Ranges change only when exactly one split is under edit. With none or
                        // several, the tap leaves ranges alone, but the buttons and adapters below
                        // are still refreshed.
                        if (models.size == 1) {
                            val model = models[0]

                            // The first tap on an empty range sets only the start and marks that
                            // one word. Later taps at or after the start set the end. For example,
                            // start 2 then tap 5 marks words 2 to 5, and the content becomes those
                            // four words each followed by a space. A tap before the start is
                            // ignored.
                            if (model.isEdit) {
                                if (model.range.isEmpty()) {
                                    model.range.startPosition = index
                                    model.startId = splitSentence[position][index].id
                                    splitSentence[position][index].isTrunk = model.sentenceType == MAIN
                                    splitSentence[position][index].isBranches = model.sentenceType == SUBORDINATE
                                    splitSentence[position][index].colorId = model.colorId
                                    model.sentenceContent = splitSentence[position][index].wordText
                                } else {
                                    Log.i(
                                        "lihua",
                                        "index = " + index + ",   startPosition = " + model.range.startPosition
                                    )
                                    if (index >= model.range.startPosition) {
                                        // The old span is unmarked first, so shrinking works: with
                                        // start 2 and end 5, tapping 3 unmarks 2 to 5 and then
                                        // marks 2 to 3. While endPosition is still −1 this loop
                                        // does not run.
                                        for (i in model.range.startPosition..model.range.endPosition) {
                                            splitSentence[position][i].isTrunk = false
                                            splitSentence[position][i].isBranches = false
                                        }
                                        model.range.endPosition = index
                                        model.endId = splitSentence[position][index].id
                                        var text = ""
                                        for (i in model.range.startPosition..model.range.endPosition) {
                                            splitSentence[position][i].isTrunk =
                                                model.sentenceType == MAIN
                                            splitSentence[position][i].isBranches =
                                                model.sentenceType == SUBORDINATE
                                            splitSentence[position][i].colorId = model.colorId
                                            text += splitSentence[position][i].wordText + " "
                                        }
                                        model.sentenceContent = text
                                    }
                                }
                            }
                            // The second part of a main clause follows the same start and end
                            // steps on range1. Its start word gets colorId 0. If both edit flags
                            // are set, one tap updates both ranges.
                            if (model.isEdit1) {
                                if (model.range1.isEmpty()) {
                                    model.range1.startPosition = index
                                    model.startId1 = splitSentence[position][index].id
                                    splitSentence[position][index].isTrunk = model.sentenceType == MAIN
                                    splitSentence[position][index].colorId = 0
                                    model.sentenceContent1 = splitSentence[position][index].wordText
                                } else {
                                    Log.i(
                                        "lihua",
                                        "index = " + index + ",   startPosition = " + model.range1.startPosition
                                    )
                                    if (index >= model.range1.startPosition) {
                                        // The unmarking runs up to the larger of the tap and the
                                        // old end, covering both. For example, start 2, old end 6,
                                        // tap 4 unmarks 2 to 6 and then marks 2 to 4.
                                        for (i in model.range1.startPosition..maxOf(index, model.range1.endPosition)) {
                                            splitSentence[position][i].isTrunk = false
                                            splitSentence[position][i].isBranches = false
                                        }
                                        model.range1.endPosition = index
                                        model.endId1 = splitSentence[position][index].id
                                        var text = ""
                                        for (i in model.range1.startPosition..model.range1.endPosition) {
                                            splitSentence[position][i].isTrunk =
                                                model.sentenceType == MAIN
                                            splitSentence[position][i].isBranches =
                                                model.sentenceType == SUBORDINATE
                                            splitSentence[position][i].colorId = model.colorId
                                            text += splitSentence[position][i].wordText + " "
                                        }
                                        model.sentenceContent1 = text
                                    }
                                }
                            }
                        }
                        result.sentenceContentSplitList.forEach {
                            if (it.isEdit || it.isEdit1) Log.i("lihua", it.toString())
                        }
                        // Buttons follow the first range of each split under edit. With only a
                        // start, add is hidden and undo and finish are shown. With start and end,
                        // all three are shown. With nothing marked, only undo is shown.
                        result.sentenceContentSplitList.forEach {
                            if (it.isEdit || it.isEdit1) {
                                if (it.range.isEdit()) {
                                    ivTrunkAdd.disappear()
                                    ivTrunkRevocation.show()
                                    ivTrunkFinish.show()
                                }
                                if (it.range.isFinish()) {
                                    ivTrunkAdd.show()
                                    ivTrunkRevocation.show()
                                    ivTrunkFinish.show()
                                }
                                if (it.range.isEmpty()) {
                                    ivTrunkAdd.disappear()
                                    ivTrunkRevocation.show()
                                    ivTrunkFinish.disappear()
                                }
                            }
                        }


                        // Setting both adapters again makes the word view and the split list
                        // redraw with the changed flags and ranges.
                        translateTrunkAdapter[position].sentenceData = result.sentenceContentSplitList
                        rvUserTranslate.adapter = translateTrunkAdapter[position]
                        translateWordAdapter[position].list = splitSentence[position]
                        translateTitle.adapter = translateWordAdapter[position]
                    } else {
                        // Outside edit mode the tapped word is turned into a DataReadWord. Fields
                        // the word does not supply are filled with zeros, an empty string, false
                        // and 0.0.
                        val word = splitSentence[position][index]

                        val readWord = DataReadWord(
                            word.id,
                            word.readYear,
                            word.readType,
                            word.readTitle,
                            0,
                            0,
                            0,
                            word.wordSort,
                            word.wordText,
                            word.wordInterval,
                            word.wordType,
                            word.wordOrigin,
                            word.importantFlag,
                            word.wordPartOfSpeech,
                            "",
                            false,
                            0.0,
                            0
                        )
                        // The popup is built from the adapter's context but the dialog gets
                        // mContext. It is destroyed on dismiss, so each tap builds a new one.
                        val wordPopup = XPopup.Builder(context)
                            .autoFocusEditText(false)
                            .isCenterHorizontal(true)
                            .isDestroyOnDismiss(true)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView) {
                                    super.onDismiss(popupView)
                                }
                            })
                            .asCustom(
                                DialogReadWord(
                                    mContext,
                                    readWord,
                                    null
                                )
                            )
                        wordPopup.show()
                    }
                }
            })
        } catch (e: IndexOutOfBoundsException) {
        }

        // These texts are set on every bind that does not return early, including after a caught
        // index error.
        etTranslateDesc.setText(item.translate)
        holder.setText(R.id.tv_reference_desc, item.referenceTranslation)
        Log.i("lihua", "viewpager adapter = $position")
    }

    /**
     * Shows the add button while fewer than five subordinate splits exist. With five or more it
     * leaves the button as it is, and hiding happens in the word-tap handler.
     */
    private fun updateIvAddVisibility(ivAdd: ImageView, list: ArrayList<DataSentenceSplit>) {
        val filter = list.filter { it.sentenceType == SUBORDINATE }
        if (filter.size < 5) ivAdd.show()
    }

    /**
     * When any main or subordinate split exists, the list is shown and the tip hidden. The tip
     * comes back when only subordinates exist. With no splits the tip is shown and the list's
     * visibility is left unchanged. Either way the "add one" part of the tip is coloured.
     */
    private fun setTrunkTip(
        tvTranslateTrunkTip: TextView, rvTranslateList: SwipeMenuRecyclerView, position: Int
    ) {
        val sentenceContentSplitList = detailList[position].sentenceContentSplitList

        val trunkList = sentenceContentSplitList.filter { split ->
            split.sentenceType == MAIN
        }

        val branchesList = sentenceContentSplitList.filter { split ->
            split.sentenceType == SUBORDINATE
        }

        if (sentenceContentSplitList.size != 0 && (!trunkList.isEmpty() || !branchesList.isEmpty())) {
            rvTranslateList.show()
            tvTranslateTrunkTip.disappear()
            if (trunkList.isEmpty()) {
                tvTranslateTrunkTip.show()
                tvTranslateTrunkTip.text = "还没有划分主干哦，去添加一个吧~"
                setSubColorText(mContext, tvTranslateTrunkTip, texts = arrayOf("添加一个"))
            }
            rvTranslateList.adapter = translateTrunkAdapter[position]
        } else {
            tvTranslateTrunkTip.show()
            tvTranslateTrunkTip.text = "还没有划分主干哦，去添加一个吧~"
            setSubColorText(mContext, tvTranslateTrunkTip, texts = arrayOf("添加一个"))
        }
    }

    /**
     * Unmarks the words of one range in the given word list, then resets the range to −1/−1. It
     * sets the page's word adapter again so the FlowLayout redraws. For example, range 3 to 6
     * clears words 3, 4, 5 and 6. Word colorId values are not reset.
     */
    private fun clearTrunk(
        sentencePosition: Int,
        splitSentence: List<DataSentenceWord>,
        view: FlowLayout,
        rangePosition: RangePosition
    ) {
        // An empty range changes nothing and only shows the toast.
        if (rangePosition.isEmpty()) {
            ToastUtils().showLong("没有需要撤回的句法解析哦")
            return
        }
        if (rangePosition.isEdit()) {
            splitSentence[rangePosition.startPosition].isTrunk = false
            splitSentence[rangePosition.startPosition].isBranches = false
        } else {
            for (i in rangePosition.startPosition..rangePosition.endPosition) {
                splitSentence[i].isTrunk = false
                splitSentence[i].isBranches = false
            }
        }
        rangePosition.clear()
        view.adapter = translateWordAdapter[sentencePosition]
    }
}

// 起止位置均为 -1 表示尚未划分
fun RangePosition.isEmpty(): Boolean {
    return startPosition == -1 && endPosition == -1
}

// 只选了起点，还没选终点
fun RangePosition.isEdit(): Boolean {
    return startPosition != -1 && endPosition == -1
}

// 起点和终点都已选定
fun RangePosition.isFinish(): Boolean {
    return startPosition != -1 && endPosition != -1
}

/**
 * After this, isEmpty is true and the next tap on this range starts a new start position.
 */
fun RangePosition.clear() {
    startPosition = -1
    endPosition = -1
}

@Subscribe(threadMode = ThreadMode.MAIN)
fun onMessageEvent(event: DeleteTranslateDescEvent) {


}
