/*
 * Runs the sign-up screen's network calls (sending a verification code, registering, then logging
 * in automatically) and reports their outcomes as LiveData for the screen to observe. A successful
 * registration chains into login, so loginResult is filled only when both calls succeed. Failures
 * are shown as toasts.
 */
package com.quaranix.deepwordandroid.ui.fragment.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.net.apiService
import com.quaranix.deepwordandroid.utils.net.data.DataLoginParam
import com.quaranix.deepwordandroid.utils.net.data.DataLoginResult
import com.quaranix.deepwordandroid.utils.net.data.DataRegisterParam
import com.quaranix.deepwordandroid.utils.net.data.DataRegisterResult
import com.quaranix.deepwordandroid.utils.net.data.DataVerificationCodeParam
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class RegisterViewModel : BaseViewModel() {
    var sendCodeIsSuccess = MutableLiveData<Boolean>()
    var loginResult = MutableLiveData<DataLoginResult>()

    /**
     * A type of 1 selects the phone wording in the success toast; any other value gets the email
     * wording.
     */
    fun sendCode(userName: String, type: Int) {
        requestNoCheck({
            apiService.sendVerificationCode(DataVerificationCodeParam(userName, type))
        }, {
            sendCodeIsSuccess.value = true
            XMToast("验证码已发送至您的${if (type == 1) "手机" else "邮箱"}，请查收")
        }, {
            sendCodeIsSuccess.value = false
            XMToast("发送失败，请稍后重试")
        }, isShowDialog = true)
    }

    fun register(isPhone: Boolean, account: String, password: String, code: String) {
        // Phone and email both start empty and only the one matching isPhone is filled, so a phone
        // registration sends an empty email.
        val params by lazy { DataRegisterParam("", "", password, code) }
        if (isPhone) params.phone = account else params.email = account
        request({
            apiService.register(params)
        }, { _: DataRegisterResult ->
            login(account, password)
            XMToast("注册成功,已为您自动登录")
        }, {
            XMToast(it.errorMsg)
        }, isShowDialog = true)
    }

    fun login(account: String, password: String) {
        request({
            apiService.login(DataLoginParam(account, password, "", 1))
        }, {
            // Set only on success; failures leave the previous value untouched.
            loginResult.value = it
        }, {
            XMToast(it.errorMsg)
        }, isShowDialog = true)
    }
}
