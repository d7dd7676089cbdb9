/*
 * Backs the login screen by sending requests through apiService with the base view model's request
 * helpers and exposing outcomes as LiveData. sendCode reports success or failure through
 * sendCodeIsSuccess and a toast, login publishes the server result to loginResult, and getUserDict
 * discards its outcome.
 */
package com.quaranix.deepwordandroid.ui.fragment.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.ToastUtils
import com.quaranix.deepwordandroid.utils.net.data.AppDictParams
import com.quaranix.deepwordandroid.utils.net.data.DataLoginParam
import com.quaranix.deepwordandroid.utils.net.data.DataLoginResult
import com.quaranix.deepwordandroid.utils.net.data.DataVerificationCodeParam
import com.quaranix.deepwordandroid.utils.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class LoginViewModel : BaseViewModel() {

    /**
     * Holds true after a code is sent and false after a send fails; no value until sendCode first
     * completes.
     */
    var sendCodeIsSuccess: MutableLiveData<Boolean> = MutableLiveData()

    var loginResult = MutableLiveData<DataLoginResult>()

    /**
     * 获取字典数据
     */
    fun getUserDict() {
        val key = arrayOf<String>()
        // Both callbacks are empty, so the dictionary response and any error are dropped here.
        request({ apiService.getUserDict(AppDictParams(key, System.currentTimeMillis())) }, {
        }, {
        }, false)
    }

    /**
     * 发送验证码
     */
    fun sendCode(userName: String, type: Int) {
        requestNoCheck({ apiService.sendVerificationCode(DataVerificationCodeParam(userName, type)) }, { dataSendCodeAll ->
            //获取验证码成功
            sendCodeIsSuccess.value = true
            ToastUtils().showLong("发送验证码成功")
        }, {
            sendCodeIsSuccess.value = false
            XMToast("获取验证码失败，请稍后重试")
        }, true)
    }

    /**
     * 登录,pwd 密码;code 验证码; loginType 1密码登录 2验证码登录
     */
    fun login(account: String, pwd: String, code: String, isPwdModel: Boolean) {
        // Maps the mode flag to the server's type: password mode gives 1, verification-code mode
        // gives 2.
        val loginType = if (isPwdModel) 1 else 2
        request({ apiService.login(DataLoginParam(account, pwd, code, loginType)) }, {
            loginResult.value = it
            XMToast("登录成功")
            // Clears the login-expired flag on the app-wide view model after a successful login.
            appViewModel.loginExpiration.value = false
        }, {
            XMToast(it.errorMsg)
        }, true)
    }
}
