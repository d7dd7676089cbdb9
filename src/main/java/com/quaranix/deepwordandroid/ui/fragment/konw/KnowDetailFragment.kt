/*
 * Shows one learning-list entry: title, author, counts, an image grid, and body text split into
 * terms by HanLP, with terms tagged nx given foreground spans. A toggle button switches those
 * spans between length-based colors and one uniform color. Text selection goes through a custom
 * action-mode callback that gets the view model and current segments. LiveData results from the
 * view model then open either a translation dialog or a bottom sheet for one word, fed from
 * network or local data. The sheet's buttons record a word behavior, play audio, or navigate to
 * word detail.
 */
package com.quaranix.deepwordandroid.ui.fragment.konw

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hankcs.hanlp.HanLP
import com.hankcs.hanlp.corpus.tag.Nature
import com.hankcs.hanlp.seg.common.Term
import com.lxj.xpopup.core.BasePopupView
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.adapter.KnowImageAdapter
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.databinding.FragmentKnowDetailBinding
import com.quaranix.deepwordandroid.ui.dialog.CommonDialog
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.AudioUtils
import com.quaranix.deepwordandroid.utils.coverDaoEntity2Word
import com.quaranix.deepwordandroid.utils.nav
import com.quaranix.deepwordandroid.utils.getSourcePage
import com.quaranix.deepwordandroid.utils.updateWordBehavior
import com.quaranix.deepwordandroid.utils.net.data.BEHAVIOR_TYPE
import com.quaranix.deepwordandroid.utils.net.data.DataGridWordList
import com.quaranix.deepwordandroid.utils.net.data.WordBehaviorParams
import com.quaranix.deepwordandroid.utils.net.data.know.DataLearningListDetail
import com.quaranix.deepwordandroid.utils.net.data.local.DataWordEntity
import me.hgj.jetpackmvvm.base.appContext

var lastShowWord = ""

class KnowDetailFragment : BaseFragment<KnowDetailModel, FragmentKnowDetailBinding>() {

    /**
     * Dismissed when a translation result arrives; its current value is handed to the selection
     * callback every time setContent runs.
     */
    var translatePopup: BasePopupView? = null
    lateinit var adapter: KnowImageAdapter

    /**
     * When true, nx terms are colored by length; when false, they all get the default text color.
     */
    var wordIsHighLight = false
    var imgList = arrayListOf<String>()
    /**
     * Search cursor into content, so a term that occurs more than once maps to its next occurrence
     * rather than always the first.
     */
    var lastIndex = -1

    var content = ""
    /**
     * Rebuilt on every setContent call and shared with the selection callback.
     */
    lateinit var segmentList: List<Term>  // HanLP 分词后的结果

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewTitle.tvTitle.text = "详情"
        mDatabind.viewTitle.ivBack.setOnClickListener { nav().navigateUp() }
        // Without arguments nothing is bound, imgList stays empty and setContent is never called.
        arguments?.let {
            // Expects a DataLearningListDetail stored under the key "data".
            val data = it.getSerializable("data") as DataLearningListDetail
            content = data.content
            if (data.imgPath.isNotEmpty()) {
                // A comma-separated path list such as "a.jpg,b.jpg" becomes two entries; a single
                // path is wrapped as a one-item list.
                if (data.imgPath.indexOf(",") > -1) {
                    data.imgPath.split(",").let { img ->
                        imgList = ArrayList(img)
                    }
                } else {
                    imgList = arrayListOf(data.imgPath)
                }
                Log.i("dwlog", "imageList = $imgList" )
            }
            setContent()
            mDatabind.tvKnowTitle.text = data.title
            mDatabind.tvUsername.text = data.username.ifEmpty { "匿名用户" }
            mDatabind.tvCollectNum.text = data.collectNum.toString()
            mDatabind.tvApprovalNum.text = data.approvalNum.toString()
        }
        // The three-column grid and its adapter are only set up when at least one image path
        // exists, so adapter stays uninitialized otherwise.
        if (imgList.isNotEmpty()) {
            adapter = KnowImageAdapter(activity!!, imgList)
            mDatabind.rvGrid.layoutManager =
                GridLayoutManager(appContext, 3)
            mDatabind.rvGrid.adapter = adapter
        }
        // Each tap flips the flag, restyles the button as filled or outlined, and re-renders the
        // spans from scratch.
        mDatabind.btnWordLight.setOnClickListener {
            (it as Button).also { btn ->
                wordIsHighLight = !wordIsHighLight
                if (wordIsHighLight) {
                    it.setBackgroundResource(R.drawable.bg_green_btn_primary_radius_15dp)
                    btn.setTextColor(resources.getColor(R.color.white))
                    lastIndex = -1
                    setContent()
                } else {
                    it.setBackgroundResource(R.drawable.border_green_btn_primary_radius_15dp)
                    btn.setTextColor(resources.getColor(R.color.green_primary))
                    lastIndex = -1
                    setContent()
                }
            }
        }

    }

    private fun setContent() {
        lastIndex = -1 // 从头查找(返回本页时视图重建)
        // Segmentation runs again on each call, so toggling highlight re-segments the whole text.
        segmentList = HanLP.segment(content)

        val ssb = SpannableString(content)
        segmentList.forEach {
            // Only terms tagged nx get a span; all other text keeps the TextView's own color.
            if (it.nature == Nature.nx) {
                Log.i("dwlog", it.toString())
                val fixWord = it.word
                val wordLength = fixWord.length
                // Searches from the end of the previous match. Example: in "ab cd ab" with both
                // "ab" tagged nx, the first is found at 0 (lastIndex becomes 2) and the second at
                // 6. A starting lastIndex of -1 searches from the start.
                val start = content.indexOf(fixWord, lastIndex)
                lastIndex = start + wordLength
                val end = lastIndex

                val color =
                    if (wordIsHighLight) {
                        // Length picks the color: "apple" (5) is green, "important" (9) is red,
                        // and lengths outside both ranges, such as 7, fall back to color_333.
                        when (wordLength) {
                            in 4..6 -> Color.parseColor("#5E9D89")  // 莫兰迪绿
                            in 8..10 -> Color.parseColor("#DB2D25")  // 红色
                            else -> ResourcesCompat.getColor(
                                appContext.resources,
                                R.color.color_333,
                                null
                            )
                        }
                    } else {
                        // With highlighting off a span is still set, giving every nx term the same
                        // default color.
                        ResourcesCompat.getColor(
                            appContext.resources,
                            R.color.color_333,
                            null
                        )
                    }
                ssb.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // A fresh SpannableString is built each call, so spans from the previous rendering are not
        // carried over.
        mDatabind.tvContent.text = ssb
        // Recreated here so the callback always holds the segmentList from this rendering.
        mDatabind.tvContent.customSelectionActionModeCallback =
            CustomSelectionActionModeCallback(
                mActivity,
                mDatabind.tvContent,
                mViewModel,
                segmentList,
                translatePopup
            )
    }

    override fun createObserver() {
        // An empty translation shows an error toast; otherwise a single-button dialog shows the
        // source and the translation.
        mViewModel.translateResult.observe(viewLifecycleOwner) {
            translatePopup?.dismiss()
            if (it.desc.isEmpty()) {
                XMToast("翻译出错, 请稍后重试")
            } else {
                CommonDialog.showMsg(
                    msg = "原文:  ${it.src} \n\n译文:  ${it.desc}",
                    showCancel = false
                ).show()
            }
        }
        /**
         * 单词信息来自网络或数据库
         */
        mViewModel.wordDetail.observe(viewLifecycleOwner) { showBottomWordDialog(it, null) }
        // Network and database results both open the same sheet, each passing only its own
        // non-null source.
        mViewModel.wordDetailDao.observe(viewLifecycleOwner) { showBottomWordDialog(null, it) }
    }

    /**
     * The sheet is inflated and shown first, then filled from whichever source is non-null; the
     * observers always pass exactly one.
     */
    private fun showBottomWordDialog(
        dataNet: DataGridWordList?,
        dataDao: DataWordEntity?
    ) {
        // 从网络来源
        // 或者从数据库来源

        val context: Context = activity!!
        val dialog = BottomSheetDialog(context)
        val bottomSheetView = LayoutInflater.from(context).inflate(
            R.layout.popup_word_bottom, null
        )
        dialog.setContentView(bottomSheetView)
        dialog.show()
        // Each line fills the views only when its own source is present.
        dataNet?.also { getBottomWordDialogView(context, bottomSheetView, it, dataDao, dialog) }
        dataDao?.also { getBottomWordDialogView(context, bottomSheetView, dataNet, it, dialog) }
    }

    private fun getBottomWordDialogView(
        context: Context,
        bottomSheetView: View,
        dataNet: DataGridWordList?,
        dataDao: DataWordEntity?,
        dialog: BottomSheetDialog
    ) {
        val wordView = bottomSheetView.findViewById<TextView>(R.id.tv_word_popup_quickly)
        val wordAudioView = bottomSheetView.findViewById<ImageView>(R.id.iv_word_popup_quickly_audio)
        val wordMeanView = bottomSheetView.findViewById<TextView>(R.id.tv_word_desc_popup_quickly)
        val btnFamiliar =
            bottomSheetView.findViewById<Button>(R.id.btn_dialog_index_word_familiar)
        val btnUnfamiliar =
            bottomSheetView.findViewById<Button>(R.id.btn_dialog_index_word_fuzzy)
        val btnDetail = bottomSheetView.findViewById<TextView>(R.id.tv_word_detail_popup_quickly)

        // 是否是网络来源的数据
        val data: DataGridWordList = dataNet ?: coverDaoEntity2Word(dataDao!!)
        // A network word is used as is; a database entity is converted to the same type first, so
        // the rest of the method handles both the same way.
        Log.i("dwlog", "${data.word} from ${if (dataNet == null) "数据库" else "网络"}")
        wordView.text = data.word
        wordMeanView.text = data.means

        btnUnfamiliar.setOnClickListener {
            // Marks this single word as vague, tagged with the current source page, then closes
            // the sheet.
            updateWordBehavior(
                BEHAVIOR_TYPE.VAGUE,
                arrayListOf(WordBehaviorParams(data.id, data.word)),
                getSourcePage()
            )
            XMToast("单词 ${data.word} 已标记为模糊")
            dialog.dismiss()
        }
        btnFamiliar.setOnClickListener {
            // Same as the vague button but records the word as remembered.
            updateWordBehavior(
                BEHAVIOR_TYPE.REMEMBER,
                arrayListOf(WordBehaviorParams(data.id, data.word)),
                getSourcePage()
            )
            XMToast("单词 ${data.word} 已标记为牢记")
            dialog.dismiss()
        }
        btnDetail.setOnClickListener {
            dialog.dismiss()
            // Navigation waits 200 ms after the sheet is dismissed and passes the word and a
            // "from" value of 2 to the detail screen.
            Handler().postDelayed({
                nav().navigate(
                    R.id.action_knowDetailFragment_to_wordDetailFragment,
                    bundleOf("from" to 2, "data" to data)
                )
            }, 200)
        }
        // The speaker icon plays the US audio path and animates itself.
        wordAudioView.setOnClickListener {
            // 喇叭发音动画
            AudioUtils().playAudioWithAnim(
                context, wordAudioView, data.audioUsPath
            )
        }
        wordView.setOnClickListener {
            // Tapping the word itself plays the En audio path, but animates the same speaker icon.
            AudioUtils().playAudioWithAnim(
                context, wordAudioView, data.audioEnPath
            )
        }
    }

}
