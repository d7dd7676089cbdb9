// Stand-in for JetpackMvvm (not served by any registry here): logs each request and response with android.util.Log.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // small bodies only (image uploads are not logged)
        val body = request.body()?.takeIf { it.contentLength() in 0..MAX_LOG_BYTES }?.let { b ->
            val buffer = Buffer()
            b.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""
        Log.d(TAG, "--> ${request.method()} ${request.url()} $body")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "<-- ${response.code()} ${request.url()} (${ms}ms) ${response.peekBody(MAX_LOG_BYTES).string()}")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_LOG_BYTES = 64L * 1024
    }
}
