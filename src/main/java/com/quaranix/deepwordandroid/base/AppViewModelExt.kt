package com.quaranix.deepwordandroid.base

/** 取全局ViewModel(与appViewModel相同) */
fun getAppViewModel(): AppViewModel = appViewModel
