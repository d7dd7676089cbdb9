// Stand-in for JetpackMvvm (not served by any registry here): the application context, set by the app's Application in onCreate.
package me.hgj.jetpackmvvm.base

import android.app.Application

lateinit var appContext: Application
