/*
 * Requests the user's profile with an empty parameter object, stores the result in the app-wide
 * view model, and shows its error message as a toast on failure.
 */
package com.quaranix.deepwordandroid.ui.fragment.user.viewmodel

import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.net.data.DataEmptyParam
import com.quaranix.deepwordandroid.utils.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class UserViewModel : BaseViewModel() {

    fun getUserInfo() {
        request({
            apiService.getUserInfo(DataEmptyParam())
        }, {
            // Writing to the shared app view model lets any observer of userInfoExtend see the new
            // profile.
            appViewModel.userInfoExtend.value = it
        }, {
            XMToast(it.errorMsg)
        }, isShowDialog = false)
    }
}
