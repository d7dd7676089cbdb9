/*
 * Runs the password reset screen: text watchers keep a validity flag for account, new password and
 * a six-character code, which restyles the submit button and gates its clicks. A get-code tap
 * sends the account as type 1 when it looks like a mobile number or type 2 when it looks like an
 * email, and only a successful send starts a 30-second countdown on the label. A successful reset
 * stores a preference flag and shows a dialog whose confirm button leaves the screen. Stopping the
 * fragment cancels any countdown and restores the label.
 */
package com.quaranix.deepwordandroid.ui.fragment.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.databinding.FragmentResetPasswordBinding
import com.quaranix.deepwordandroid.ui.dialog.CommonDialog
import com.quaranix.deepwordandroid.ui.fragment.login.viewmodel.ResetPasswordViewModel
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.nav

class ResetPasswordFragment : BaseFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {
    /**
     * Exists only after a successful code send; onStop guards its cancel with isInitialized.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Prevents overlapping timers; set on the first tick, cleared on finish or stop.
     */
    private var isCountDown = false
    /**
     * Initial false keeps the button in the secondary style and the non-null reads defined.
     */
    private var effective = MutableLiveData(false)
    private var sendCodeTime = 30L

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        mDatabind.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEffective()
            }
        })

        mDatabind.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEffective()
            }
        })

        mDatabind.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkEffective()
            }
        })

        mDatabind.iconBack.setOnClickListener {
            nav().navigateUp()
        }

        mDatabind.tvGetCode.setOnClickListener {
            val phoneOrEmail = mDatabind.etUsername.text.toString()
            // Mobile numbers and emails are both accepted here, unlike the registration screen,
            // and the second argument tells the view model which kind was entered.
            if (RegexUtils.isMobileSimple(phoneOrEmail)) {
                mViewModel.sendCode(phoneOrEmail, 1)
            } else if (RegexUtils.isEmail(phoneOrEmail)) {
                mViewModel.sendCode(phoneOrEmail, 2)
            } else {
                XMToast(getString(R.string.please_input_correct_account))
            }


        }

        mDatabind.btRegister.setOnClickListener {
            // Submits only when all three fields are valid; note the view model takes the code
            // before the new password.
            if (effective.value!!) {
                val account = mDatabind.etUsername.text.toString()
                val password = mDatabind.etPassword.text.toString()
                val code = mDatabind.etCode.text.toString()
                mViewModel.verifyCode(account, code, password)
            }
        }
    }

    private fun startCountDown() {
        if (!isCountDown) {
            // The label shows whole seconds left: a tick at 15000 ms gives (14999 / 1000) = "14
            // s".
            countDownTimer =
                object : CountDownTimer(sendCodeTime * 1000, 1000) {
                    override fun onTick(mill: Long) {
                        isCountDown = true
                        mDatabind.tvGetCode.text =
                            "${(mill - 1) / 1000} s"

                    }

                    override fun onFinish() {
                        isCountDown = false
                        mDatabind.tvGetCode.text = "获取验证码"
                    }

                }.start()
        }
    }

    private fun startRegister() {
        if (effective.value!!) {

        }
    }

    override fun initData() {
    }

    private fun checkEffective() {
        // All three must hold: both text fields non-empty and the code exactly 6 characters long,
        // so 7 characters makes it false again.
        effective.value = mDatabind.etUsername.text.isNotEmpty()
                && mDatabind.etPassword.text.isNotEmpty()
                && mDatabind.etCode.text.length == 6
    }

    override fun createObserver() {
        effective.observe(viewLifecycleOwner) {
            mDatabind.btRegister.background =
                ResourcesCompat.getDrawable(
                    resources,
                    if (it) R.drawable.bg_green_btn_primary_radius_5dp
                    else R.drawable.bg_green_btn_second_radius_5dp,
                    null
                )
        }

        // Only a true result starts the countdown, and isCountDown keeps a repeated success from
        // adding a second timer.
        mViewModel.sendCodeIsSuccess.observe(viewLifecycleOwner) {
            if (it) startCountDown()
        }

        mViewModel.resetPasswordIsSuccess.observe(viewLifecycleOwner) {
            // A false result shows nothing. On success the "resetPassword" preference is set
            // before the dialog, which has no cancel button, so confirming is the only way it
            // leads back up.
            if (it) {
                SPUtils.getInstance().put("resetPassword", true)
                CommonDialog.showMsg(
                    msg = "密码重置成功，请重新登录",
                    confirmCallback = { nav().navigateUp() },
                    showCancel = false
                ).show()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer only exists once a code has been requested
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // Because the reset happens in onStop, a countdown keeps running while the screen is
        // merely paused, and a returning user sees the default label.
        isCountDown = false
        mDatabind.tvGetCode.text = "获取验证码"
    }

}
