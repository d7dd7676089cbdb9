/*
 * Shows a sentence's words as chips in a flow layout and pages through alternative translations in
 * a ViewPager2, where each translation can be rated with stars. The sentence arrives as the
 * serializable "data" argument in initView. lazyLoadData then asks the view model for as many
 * translations as there are indicator views, and createObserver loads the result into the pager.
 * Star taps send the item's sentence id, truncated integer rating and translation text back to the
 * view model. Both page changes and list updates repaint the indicators through
 * resetIndicatorState.
 */
package com.quaranix.deepwordandroid.ui.fragment.translate

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.idlestar.ratingstar.RatingStarView
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.adapter.DataFlowWord
import com.quaranix.deepwordandroid.adapter.IndexFlowWordAdapter
import com.quaranix.deepwordandroid.adapter.SentenceMoreTranslateAdapter
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.databinding.FragmentTranslateRatingBinding
import com.quaranix.deepwordandroid.utils.nav
import com.quaranix.deepwordandroid.utils.setSubColorText
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceDetailResult
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceWord
import com.quaranix.deepwordandroid.viewmodel.TranslateRatingModel

class TranslateRatingFragment : BaseFragment<TranslateRatingModel, FragmentTranslateRatingBinding>() {
    private var sentenceData: DataSentenceDetailResult? = null
    lateinit var  translateWordAdapter: IndexFlowWordAdapter
    /**
     * Indicator views in page order; their count (four) also sets how many translations are
     * requested in lazyLoadData.
     */
    private val indicatorList = ArrayList<View>()
    var splitSentence = arrayListOf<DataFlowWord>()
    private val translateRatingAdapter: SentenceMoreTranslateAdapter by lazy {
        SentenceMoreTranslateAdapter(
            mActivity, arrayListOf()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeTitle.tvTitle.text = "更多翻译"
        indicatorList.add(mDatabind.viewIndicator1)
        indicatorList.add(mDatabind.viewIndicator2)
        indicatorList.add(mDatabind.viewIndicator3)
        indicatorList.add(mDatabind.viewIndicator4)

        val args = arguments
        if (args != null) {
            sentenceData = args.getSerializable("data") as DataSentenceDetailResult
        }
        mDatabind.includeTitle.ivBack.setOnClickListener {
            nav().navigateUp()
        }
        setSubColorText(
            mActivity,
            mDatabind.tvTips,
            texts = arrayOf("[点击收藏]")
        )
        if (sentenceData != null){
            //拆词
            val words = sentenceData!!.sentenceWordList
            // Only entries whose wordType is not "symbol" are kept, so punctuation tokens get no
            // chip in the flow layout.
            val splitWordList: ArrayList<DataSentenceWord> = arrayListOf()
            //保存拆分句子
            for (word in words) {
                if (word.wordType != "symbol") {
                    splitWordList.add(word)
                }
            }
            translateWordAdapter = IndexFlowWordAdapter(mActivity, splitWordList)
            mDatabind.flTranslateSentence.setAdapter(translateWordAdapter)
            translateWordAdapter.setOnItemClickListener(object : IndexFlowWordAdapter.ItemClickListener {
                override fun onItemClickListener(view: View, position: Int) {
                }
            })
        }
        mDatabind.pageTranslate.adapter = translateRatingAdapter
        //点星评分
        translateRatingAdapter.addChildClickViewIds(R.id.star_score)
        translateRatingAdapter.setOnItemChildClickListener { _, view, position ->
            val item = translateRatingAdapter.data[position]
            // The view is cast to RatingStarView because star_score is the only registered child
            // id, and its float rating is truncated by toInt, so 3.5 becomes 3.
            mViewModel.translationScore(item.sentenceId, (view as RatingStarView).rating.toInt(), item.sentenceTranslation)
        }
        mDatabind.pageTranslate.currentItem = 2
        mDatabind.pageTranslate.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                resetIndicatorState(position)
            }
        })

    }

    /**
     * Every indicator is set back to the normal background before the one at position is marked
     * active; position must be below indicatorList.size or the indexing throws.
     */
    fun resetIndicatorState(position: Int) {
        for (view in indicatorList) {
            view.setBackgroundResource(R.drawable.bg_indicator_normal)
        }
        indicatorList[position].setBackgroundResource(R.drawable.bg_indicator_active)
    }

    override fun lazyLoadData() {
        //指示器有几个就取几条翻译
        sentenceData?.let { mViewModel.getTranslationList(it.id, indicatorList.size) }
    }

    override fun createObserver() {
        mViewModel.translationList.observe(viewLifecycleOwner) {
            translateRatingAdapter.setList(it)
            // One indicator is shown per returned translation, so a list of two leaves the first
            // two visible and hides the last two.
            indicatorList.forEachIndexed { i, view -> view.visibility = if (i < it.size) View.VISIBLE else View.GONE }
            // Replacing the list does not change indicator backgrounds, so the current page is
            // highlighted here directly.
            resetIndicatorState(mDatabind.pageTranslate.currentItem)
        }
    }
}
