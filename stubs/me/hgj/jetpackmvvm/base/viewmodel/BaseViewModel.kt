// Stand-in for JetpackMvvm (not served by any registry here): view model base with loading-dialog events.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    /** Loading dialog requests, observed by the base fragments/activity. */
    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** show the loading dialog (value: message) */
        val showDialog = EventLiveData<String>()
        /** dismiss the loading dialog */
        val dismissDialog = EventLiveData<Boolean>()
    }
}
