/*
 * Shows a pager of twenty numbered strings and a button that navigates from the main screen to the
 * clock screen. initView stores the activity as the context that lazyLoadData later passes to the
 * adapter, so initView must run first.
 */
package com.quaranix.deepwordandroid.ui.fragment.word

import android.content.Context
import android.os.Bundle

import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.adapter.IndexWordAdapter
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.databinding.FragmentWordBinding
import com.quaranix.deepwordandroid.utils.nav
import com.quaranix.deepwordandroid.viewmodel.WordViewModel

class WordFragment : BaseFragment<WordViewModel, FragmentWordBinding>() {
    var wordList = arrayListOf<String>()
    lateinit var wordAdapter: IndexWordAdapter
    private var mContext: Context? = null

    override fun initView(savedInstanceState: Bundle?) {
        mContext = mActivity
        mDatabind.btnClock.setOnClickListener {
            nav().navigate(R.id.action_mainFragment_to_clockFragment)
        }

        mDatabind.btnSentenceList.setOnClickListener {
        }
    }

    override fun lazyLoadData() {
        // Appends "1" through "20"; each further call adds another twenty, so a second call leaves
        // 40 entries.
        for (index in 1..20) {
            wordList.add(index.toString())
        }
        // The non-null assertion throws if initView has not yet set mContext.
        wordAdapter = IndexWordAdapter(mContext!!, wordList )

        mDatabind.vpWord.adapter = wordAdapter

    }

    override fun createObserver() {

    }

    override fun layoutId() = R.layout.fragment_word

}
