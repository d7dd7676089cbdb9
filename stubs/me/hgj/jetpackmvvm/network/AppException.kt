// Stand-in for JetpackMvvm (not served by any registry here): the error handed to a request's error callback.
package me.hgj.jetpackmvvm.network

class AppException(val errCode: Int, errorMsg: String?, cause: Throwable? = null) : Exception(errorMsg, cause) {
    val errorMsg: String = errorMsg ?: ""
}
