// Stand-in for JetpackMvvm (not served by any registry here): object to JSON with Gson.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
