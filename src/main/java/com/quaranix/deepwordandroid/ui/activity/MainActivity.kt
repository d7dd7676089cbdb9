/*
 * Hosts the navigation graph in R.id.host_fragment and handles behaviour that applies across the
 * whole app around it. initView colours the status and navigation bars, publishes this activity to
 * the shared appViewModel, and registers a back callback. On mainFragment, or with no destination,
 * that callback needs two presses within 2000 ms to finish; elsewhere it navigates up. onKeyDown
 * returns false for the back key on personalDataFragment instead of passing it to super.
 * createObserver watches loginExpiration and, while a user is logged in, clears the cached and
 * shared user and opens loginFragment.
 */
package com.quaranix.deepwordandroid.ui.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent

import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation

import com.blankj.utilcode.util.BarUtils
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.base.BaseActivity
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.databinding.ActivityMainBinding
import com.quaranix.deepwordandroid.utils.CacheUtil
import com.quaranix.deepwordandroid.utils.StatusBarUtils
import com.quaranix.deepwordandroid.utils.ToastUtils
import com.quaranix.deepwordandroid.viewmodel.MainViewModel

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    private var mContext: Context? = null
    /**
     * Time in ms of the last main-screen back press that showed the exit toast. Its initial 0
     * makes the first press always show the toast.
     */
    var exitTime: Long = 0

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        mContext = this
        StatusBarUtils().setColor(this, resources.getColor(R.color.bg_page))
        BarUtils.setNavBarColor(this, resources.getColor(R.color.bg_page))
        //设置和App同生命周期的共享viewModel
        appViewModel.activityContext.value = this

        // Tied to this activity's lifecycle and enabled from the start, so it handles every back
        // press dispatched while the activity is active.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed(){
                    val navController = Navigation.findNavController(
                        this@MainActivity,
                        R.id.host_fragment
                    )
                    if (navController.currentDestination == null || navController.currentDestination!!.id == R.id.mainFragment) {
                        // Example: a press at t=10000 shows the toast and stores 10000. A second
                        // press at 11500 (diff 1500) finishes the activity, while one at 12500
                        // (diff 2500) shows the toast again and restarts the window.
                        if (System.currentTimeMillis() - exitTime > 2000) {
                            ToastUtils().showShort("再按一次退出程序")
                            exitTime = System.currentTimeMillis()
                        } else {
                            this@MainActivity.finish()
                        }
                    } else {
                        navController.navigateUp()
                    }
                }
            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val navController = Navigation.findNavController(this, R.id.host_fragment)
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("MainActivity", "back = " + (navController.currentDestination == null || navController.currentDestination!!.id == R.id.personalDataFragment))
            // On personalDataFragment the key-down is reported as unhandled and super.onKeyDown is
            // not called for it.
            if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.personalDataFragment) {
                return false
            }
            super.onKeyDown(keyCode, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun createObserver() {
        // 登录过期: 清除登录用户, 去登录页
        appViewModel.loginExpiration.observeInActivity(this) {
            // Both the expiration flag and a logged-in state are required; a false value or a
            // logged-out user leaves everything unchanged.
            if (it && CacheUtil.isLogin()) {
                CacheUtil.setUser(null)
                appViewModel.userInfo.value = null
                Navigation.findNavController(this, R.id.host_fragment).navigate(R.id.loginFragment)
            }
        }
    }
}
