// Stand-in for JetpackMvvm (not served by any registry here): runs a network call in the view model's scope.
package me.hgj.jetpackmvvm.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Runs [block] on the IO dispatcher; on the main thread hands the data of a successful response to [success],
 * and a failed response or any exception to [error] as an [AppException].
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = launchRequest(block, {
    if (it.isSucces()) success(it.getResponseData())
    else error(AppException(it.getResponseCode(), it.getResponseMsg()))
}, error, isShowDialog)

/** Like [request], but hands the whole response to [success] without checking it. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false
): Job = launchRequest(block, success, error, isShowDialog)

private fun <R> BaseViewModel.launchRequest(
    block: suspend () -> R,
    handle: (R) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean
): Job {
    // The loading message is fixed here, unlike JetpackMvvm, whose request also takes a
    // loadingMessage argument for it.
    if (isShowDialog) loadingChange.showDialog.value = "请求网络中..."
    var showing = isShowDialog
    fun dismiss() {
        if (showing) loadingChange.dismissDialog.value = false
        showing = false
    }
    return viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { block() }
            dismiss()
            handle(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            dismiss()
            Log.e("request", "request failed", e)
            error(e as? AppException ?: AppException(-1, e.message ?: e.toString(), e))
        }
    }
}
