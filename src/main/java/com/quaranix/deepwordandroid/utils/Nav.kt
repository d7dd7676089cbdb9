package com.quaranix.deepwordandroid.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/** 当前Fragment所在的导航控制器 */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/** 当前View所在的导航控制器 */
fun View.nav(): NavController = Navigation.findNavController(this)
