/*
 * A positioned popup that shows one DataWordEntity's word and meaning with quick actions. onCreate
 * binds the views. The detail link dismisses the popup, then calls detailClick 300 ms later. The
 * fuzzy and familiar buttons report a VAGUE or REMEMBER behaviour for this word with the current
 * source page, show a toast and dismiss; familiar then also calls familiarClick. Tapping the
 * speaker plays audio_en_path and tapping the word plays audio_us_path, both animating the speaker
 * icon. The popup is 340 dp wide on a transparent host window.
 */
package com.quaranix.deepwordandroid.ui.dialog

import android.content.Context
import android.os.Handler
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.PositionPopupView
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.AudioUtils
import com.quaranix.deepwordandroid.utils.getSourcePage
import com.quaranix.deepwordandroid.utils.updateWordBehavior
import com.quaranix.deepwordandroid.utils.net.data.BEHAVIOR_TYPE
import com.quaranix.deepwordandroid.utils.net.data.WordBehaviorParams
import com.quaranix.deepwordandroid.utils.net.data.local.DataWordEntity

/**
 * Both callbacks default to no-ops, so callers may pass only the ones they need.
 */
class BaseCustomAttachDaoPopup(
    context: Context,
    private val data: DataWordEntity,
    private val detailClick: () -> Unit = {},
    private val familiarClick: () -> Unit = {}
) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_word_quickly
    }


    override fun onCreate() {
        super.onCreate()
//        初始化内部子控件的操作可以写在此方法中，比如 findViewById 等操作

        val tvWord = findViewById<TextView>(R.id.tv_word_popup_quickly)
        val ivAudio = findViewById<ImageView>(R.id.iv_word_popup_quickly_audio)
        val tvDesc = findViewById<TextView>(R.id.tv_word_desc_popup_quickly)
        tvDesc.text = data.means
        val btnFamiliar = findViewById<Button>(R.id.btn_dialog_index_word_familiar)
        val btnFuzzy = findViewById<Button>(R.id.btn_dialog_index_word_fuzzy)

        findViewById<TextView>(R.id.tv_word_detail_popup_quickly).setOnClickListener {
            dismiss()
            // Handler() uses the current thread's Looper, here the one the click listener runs on.
            // detailClick therefore runs 300 ms after dismiss() is called, not immediately.
            Handler().postDelayed({
                detailClick()
            },300)
        }

        btnFuzzy.setOnClickListener {
            updateWordBehavior(BEHAVIOR_TYPE.VAGUE,
                arrayListOf(WordBehaviorParams(data.id.toInt(),data.word)),getSourcePage())
            XMToast("单词 ${data.word} 已标记为模糊")
            dismiss()
        }

        btnFamiliar.setOnClickListener {
            updateWordBehavior(BEHAVIOR_TYPE.REMEMBER,
                arrayListOf(
                    WordBehaviorParams(data.id.toInt(),data.word)
                ),getSourcePage())
            XMToast("单词 ${data.word} 已标记为牢记")
            dismiss()
            // Unlike detailClick, familiarClick runs at once, right after dismiss() returns.
            familiarClick()
        }

        tvWord.text = data.word
        ivAudio.setOnClickListener {
            // The same ivAudio view is passed for both sounds, so either tap animates the speaker
            // icon.
            AudioUtils().playAudioWithAnim(context,ivAudio,data.audio_en_path)
        }
        tvWord.setOnClickListener {
            AudioUtils().playAudioWithAnim(context,ivAudio,data.audio_us_path)
        }
    }
    override fun getPopupWidth(): Int {
        return ConvertUtils.dp2px(340f)
    }

    override fun getHostWindow(): Window {
        // Each call to this getter sets the transparent background on super's window again before
        // returning it.
        super.getHostWindow().setBackgroundDrawableResource(android.R.color.transparent) // 设置透明背景
        return super.getHostWindow()
    }
}
