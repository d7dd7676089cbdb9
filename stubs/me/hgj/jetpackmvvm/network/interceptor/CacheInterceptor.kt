// Stand-in for JetpackMvvm (not served by any registry here): when the network fails, answers a GET from OkHttp's cache.
package me.hgj.jetpackmvvm.network.interceptor

import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: IOException) {
            if (request.method() != "GET") throw e
            val cached = chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            // 504: nothing cached
            if (cached.code() == 504) {
                cached.close()
                throw e
            }
            return cached
        }
    }
}
