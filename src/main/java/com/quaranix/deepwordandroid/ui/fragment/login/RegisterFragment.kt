/*
 * Runs the email registration screen: three text watchers recompute whether username, password and
 * a six-character code are all filled, and that flag restyles the register button and gates
 * submission. Requesting a code sends the email to the view model, and only its success signal
 * starts a 30-second countdown shown on the get-code label. A successful registration result is
 * cached as the logged-in user, published to the shared app view model, and leads on to the
 * personal data screen. Pausing cancels any countdown and restores the label.
 */
package com.quaranix.deepwordandroid.ui.fragment.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.RegexUtils
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.databinding.FragmentRegisterBinding
import com.quaranix.deepwordandroid.ui.fragment.login.viewmodel.RegisterViewModel
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.CacheUtil
import com.quaranix.deepwordandroid.utils.nav

class RegisterFragment : BaseFragment<RegisterViewModel, FragmentRegisterBinding>() {
    /**
     * Created only after a code send succeeds, which is why onPause checks isInitialized before
     * cancelling it.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Blocks startCountDown from building a second timer; it turns true on the first tick and
     * false on finish or pause.
     */
    private var isCountDown = false
    /**
     * Starts false, so the button opens in its secondary style and the non-null reads below always
     * see a value.
     */
    private var effective = MutableLiveData(false)
    /**
     * Countdown length in seconds; multiplied by 1000 for the timer.
     */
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
            // The mobile check runs first and ends in a toast, so sendCode is only reached for
            // input passing isEmail, always with type 2; any other text gets the generic
            // invalid-account message.
            if (RegexUtils.isMobileSimple(phoneOrEmail)) {
                XMToast("请输入正确的邮箱账号")
            } else if (RegexUtils.isEmail(phoneOrEmail)) {
                mViewModel.sendCode(phoneOrEmail, 2)
            } else {
                XMToast(getString(R.string.please_input_correct_account))
            }


        }

        mDatabind.btRegister.setOnClickListener {
            // Taps before all fields are valid do nothing. The first register argument is
            // recomputed from the account's mobile format and is not taken from the code request.
            if (effective.value!!) {
                val account = mDatabind.etUsername.text.toString()
                val password = mDatabind.etPassword.text.toString()
                val code = mDatabind.etCode.text.toString()
                mViewModel.register(RegexUtils.isMobileSimple(account), account, password, code)
            }
        }
    }

    private fun startCountDown() {
        if (!isCountDown) {
            // With 30 seconds and a 1000 ms interval, the first tick near 30000 ms shows (29999 /
            // 1000) = "29 s" and later ticks count down toward "0 s" before onFinish restores the
            // label.
            countDownTimer =
                object : CountDownTimer(sendCodeTime * 1000, 1000) {
                    override fun onTick(mill: Long) {

                        try {
                            isCountDown = true
                            mDatabind.tvGetCode.text =
                                "${(mill - 1) / 1000} s"
                        } catch (e: NullPointerException) {

                        }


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
        // Example: username "a", password "b" and code "12345" give false because the code length
        // is 5; adding one more character turns it true.
        effective.value = mDatabind.etUsername.text.isNotEmpty()
                && mDatabind.etPassword.text.isNotEmpty()
                && mDatabind.etCode.text.length == 6
    }

    override fun createObserver() {
        effective.observe(viewLifecycleOwner) {
            // The drawable follows the flag on every change, so the style tracks the fields as
            // they are typed.
            mDatabind.btRegister.background =
                ResourcesCompat.getDrawable(
                    resources,
                    if (it) R.drawable.bg_green_btn_primary_radius_5dp
                    else R.drawable.bg_green_btn_second_radius_5dp,
                    null
                )
        }

        mViewModel.sendCodeIsSuccess.observe(viewLifecycleOwner) {
            // A failed send leaves the label alone, and while a countdown runs isCountDown makes a
            // further success start nothing new.
            if (it) startCountDown()
        }

        mViewModel.loginResult.observe(viewLifecycleOwner) {
            // The user and login flag are stored before the shared userInfo is updated and the
            // screen moves on, so the next screen can read either source.
            CacheUtil.setUser(it)
            CacheUtil.setIsLogin(true)
            appViewModel.userInfo.value = it
            nav().navigate(R.id.action_registerFragment_to_personalDataFragment)
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer only exists once a code has been requested
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // Clearing the flag lets the next successful send start a new countdown from 30 after the
        // screen returns.
        isCountDown = false
        mDatabind.tvGetCode.text = "获取验证码"
    }
}
