/*
 * Shows a centred popup when the day's study is done, offering two buttons that each close the
 * popup and then run a callback supplied by the caller; both callbacks default to doing nothing.
 * The popup is sized from the screen height.
 */
package com.quaranix.deepwordandroid.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Window
import android.widget.Button
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.quaranix.deepwordandroid.R

@SuppressLint("ViewConstructor")
class DialogFinishTodayStudy(
    context: Context, private val toSentenceCallback: () -> Unit = {},private val toIndexCallback: () -> Unit = {}
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val btnToSentence = findViewById<Button>(R.id.btn_to_sentence)
        val btnToIndex = findViewById<Button>(R.id.btn_to_index)
        // Each button calls dismiss before its callback, so the callback runs after closing has
        // begun.
        btnToSentence.setOnClickListener {
            dismiss()
            toSentenceCallback()
        }
        btnToIndex.setOnClickListener {
            dismiss()
            toIndexCallback()
        }
    }

    override fun getHostWindow(): Window {
        // Makes the host window's background transparent, so only the layout's own drawing shows.
        super.getHostWindow().setBackgroundDrawableResource(android.R.color.transparent)
        return super.getHostWindow()
    }

    override fun getPopupHeight(): Int {
        // Takes 90% of the screen height, truncated; for example, a 2000-pixel screen gives 1800.
        return (ScreenUtils.getScreenHeight() * 0.90).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_finish_today_study
    }
}
