/*
 * Backs the settings screen: each method sends one apiService call through the request extension,
 * puts the result into a LiveData that the screen observes, and shows the error message in an
 * XMToast on failure. User info goes into the app-wide appViewModel rather than a field here, so
 * other screens see it too.
 */
package com.quaranix.deepwordandroid.ui.fragment.setting

import androidx.lifecycle.MutableLiveData
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.net.apiService
import com.quaranix.deepwordandroid.utils.net.data.DataEmptyParam
import com.quaranix.deepwordandroid.utils.net.data.DataSchoolParams
import com.quaranix.deepwordandroid.utils.net.data.DataSchoolResult
import com.quaranix.deepwordandroid.utils.net.data.DataUndergraduateParams
import com.quaranix.deepwordandroid.utils.net.data.DataUndergraduateResult
import com.quaranix.deepwordandroid.utils.net.data.DataUserInfoExtendParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class SettingViewModel : BaseViewModel() {

    /**
     * Set to true after a successful save and to false after a failed one, so observers get an
     * answer either way.
     */
    var updateSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var schoolListResult: MutableLiveData<DataSchoolResult> = MutableLiveData()
    /**
     * Shared by getUndergraduate and getPostgraduate; whichever response arrives last overwrites
     * it, and observers cannot tell which call produced the value.
     */
    var undergraduateListResult: MutableLiveData<DataUndergraduateResult> = MutableLiveData()
    /**
     * Only ever set to true; a failed request shows a toast and leaves this unchanged.
     */
    var loginOffSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun getUserInfo() {
        // The trailing argument is true here and in supplement, and false for the list lookups and
        // loginOff.
        request({ apiService.getUserInfo(DataEmptyParam()) }, {
            appViewModel.userInfoExtend.value = it
        }, { XMToast(it.errorMsg) }, true)
    }

    // 补充用户信息
    fun supplement(extendParams: DataUserInfoExtendParams) {
        request({ apiService.supplementUserInfo(extendParams) },{
            XMToast("保存成功")
            updateSuccess.value = true
        },{
            XMToast(it.errorMsg)
            updateSuccess.value = false
        },true)
    }

    fun getSchoolList(params:DataSchoolParams){
        request({ apiService.getUserSchool(params) },{
            schoolListResult.value = it
        },{
            XMToast(it.errorMsg)
        }, false)
    }

    fun getUndergraduate(params:DataUndergraduateParams){
        request({ apiService.getUndergraduate(params) },{
            undergraduateListResult.value = it
        },{
            XMToast(it.errorMsg)
        }, false)
    }

    fun getPostgraduate(params:DataUndergraduateParams){
        request({ apiService.getPostgraduate(params) },{
            undergraduateListResult.value = it
        },{
            XMToast(it.errorMsg)
        }, false)
    }

    // 注销账号
    fun loginOff(){
        request({ apiService.loginOff(DataEmptyParam()) },{
            loginOffSuccess.value = true
        },{
            XMToast(it.errorMsg)
        }, false)
    }
}
