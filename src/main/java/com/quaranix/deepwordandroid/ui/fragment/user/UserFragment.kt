/*
 * Shows the user's profile card and word and reading counts, and sends taps to login, settings or
 * the collection list. onResume runs each time the screen reappears: when logged out it writes
 * placeholder text and zero counts straight into the views, and when logged in it calls
 * getUserInfo on the view model. The observer registered in createObserver fills those same views
 * from userInfoExtend, so both paths must keep writing the same set of fields.
 */
package com.quaranix.deepwordandroid.ui.fragment.user

import android.os.Bundle
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.databinding.FragmentUserBinding
import com.quaranix.deepwordandroid.ui.fragment.user.viewmodel.UserViewModel
import com.quaranix.deepwordandroid.utils.CacheUtil
import com.quaranix.deepwordandroid.utils.nav
import com.quaranix.deepwordandroid.utils.net.data.CollectType

class UserFragment : BaseFragment<UserViewModel, FragmentUserBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.llUserInfo.setOnClickListener {
            val username = mDatabind.tvUsername.text.toString()
            // The username view holds this placeholder text as written by onResume for a
            // logged-out user; it leads to login, and any other name leads to settings.
            if ("请登录" == username) {
                nav().navigate(
                    R.id.action_mainFragment_to_loginFragment
                )
            } else {
                nav().navigate(
                    R.id.action_mainFragment_to_settingFragment
                )
            }
        }

        mDatabind.llWordCollect.setOnClickListener {
            // Both collection entries open the same destination, and the CollectType under the
            // "type" key chooses words or readings.
            nav().navigate(
                R.id.action_mainFragment_to_collectFragment, bundleOf("type" to CollectType.WORD)
            )
        }

        mDatabind.llReadCollect.setOnClickListener {
            nav().navigate(
                R.id.action_mainFragment_to_collectFragment, bundleOf("type" to CollectType.READ)
            )
        }

    }


    override fun lazyLoadData() {
        Log.i("devtag", "lazyLoadData")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from login or settings refreshes the card without
        // rebuilding the fragment.
        if (CacheUtil.isLogin()) {
            mViewModel.getUserInfo();
        } else {
            mDatabind.tvUsername.text = "请登录"
            mDatabind.ivHead.setImageDrawable(
                ResourcesCompat.getDrawable(
                    mActivity.resources,
                    R.mipmap.icon_default_head_woman_large,
                    null
                )
            )
            mDatabind.tvMemoryWord.text = "已背单词 0"
            mDatabind.tvCompletedRead.text = "已完成阅读 0"
            mDatabind.tvFinishWord.text = "0"
            mDatabind.tvUnFinishWord.text = "0"
            mDatabind.tvFuzzyWord.text = "0"
        }
    }


    override fun createObserver() {
        appViewModel.userInfoExtend.observeInFragment(this, Observer {
            val email = it?.email
            val phone = it?.phone
            var username = it?.username
            // An empty or missing username falls back to the email.
            if (username==null || "" == username) {
                mDatabind.tvUsername.text = email
            } else {
                mDatabind.tvUsername.text = username
            }
            // Only gender 1 picks the male avatar; any other value, or null data, gives the female
            // one, the same as the logged-out default.
            val isMan = it?.gender==1
            mDatabind.ivHead.setImageDrawable(
                ResourcesCompat.getDrawable(
                    mActivity.resources,
                    if (isMan) R.mipmap.icon_default_head_man_large else R.mipmap.icon_default_head_woman_large,
                    null
                )
            )

            mDatabind.tvMemoryWord.text = "已背单词 ${it.memoryWord}"
            mDatabind.tvCompletedRead.text = "已完成阅读 ${it.completedRead}"
            // Shows the same memoryWord value as the summary line above, without its label.
            mDatabind.tvFinishWord.text = it.memoryWord
            mDatabind.tvUnFinishWord.text = it.unRecitedWord
            mDatabind.tvFuzzyWord.text = it.fuzzyWord


        })
    }
}
