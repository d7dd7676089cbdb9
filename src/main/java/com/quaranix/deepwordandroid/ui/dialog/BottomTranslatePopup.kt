/*
 * Shows a bottom-sheet popup for one word, with the same word, meaning, audio and fuzzy, familiar
 * and detail actions as the positioned quick popup. onCreate looks up the views of
 * popup_word_bottom into lateinit fields and then calls updateData with the constructor's word.
 * updateData sets the texts and replaces every listener, so each click handler captures the word
 * passed in. Calling it again rebinds an open popup to another word. It must not be called before
 * onCreate has run, because reading an unassigned lateinit view throws
 * UninitializedPropertyAccessException.
 */
package com.quaranix.deepwordandroid.ui.dialog

import android.content.Context
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.AudioUtils
import com.quaranix.deepwordandroid.utils.getSourcePage
import com.quaranix.deepwordandroid.utils.updateWordBehavior
import com.quaranix.deepwordandroid.utils.net.data.BEHAVIOR_TYPE
import com.quaranix.deepwordandroid.utils.net.data.DataGridWordList
import com.quaranix.deepwordandroid.utils.net.data.WordBehaviorParams

/**
 * 带有动画的底部弹窗
 *
 */
class BottomTranslatePopup(context: Context, private val data: DataGridWordList, private val detailClick: () -> Unit = {}, private val familiarClick: () -> Unit = {}) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_word_bottom
    }

    // Kept as fields instead of locals so updateData can reach the views after onCreate has
    // assigned them.
    lateinit var tvWord: TextView
    lateinit var tvMeans: TextView
    lateinit var tvDetail: TextView
    lateinit var ivAudio: ImageView
    lateinit var btnFamiliar: Button
    lateinit var btnFuzzy: Button

    override fun onCreate() {
        super.onCreate()
        tvWord = findViewById(R.id.tv_word_popup_quickly)
        ivAudio = findViewById(R.id.iv_word_popup_quickly_audio)
        tvMeans = findViewById(R.id.tv_word_desc_popup_quickly)
        btnFamiliar = findViewById(R.id.btn_dialog_index_word_familiar)
        btnFuzzy = findViewById(R.id.btn_dialog_index_word_fuzzy)
        tvDetail = findViewById(R.id.tv_word_detail_popup_quickly)
        updateData(data)
    }

    // The parameter shadows the constructor property of the same name, so the texts and handlers
    // below use the argument, not the word the popup was created with.
    fun updateData(data: DataGridWordList) {
        tvWord.text = data.word
        tvMeans.text = data.means
        btnFuzzy.setOnClickListener {
            updateWordBehavior(BEHAVIOR_TYPE.VAGUE,arrayListOf(WordBehaviorParams(data.id,data.word)),getSourcePage())
            XMToast("单词 ${data.word} 已标记为模糊")
            dismiss()
        }
        btnFamiliar.setOnClickListener {
            updateWordBehavior(BEHAVIOR_TYPE.REMEMBER,arrayListOf(WordBehaviorParams(data.id,data.word)),getSourcePage())
            XMToast("单词 ${data.word} 已标记为牢记")
            dismiss()
            // Only the familiar button notifies the caller, after dismiss() has been requested;
            // the fuzzy button calls no callback.
            familiarClick()
        }
        tvDetail.setOnClickListener {
            // dismissWith runs detailClick once dismissal completes, instead of after a fixed
            // delay.
            dismissWith {
                detailClick()
            }
        }
        ivAudio.setOnClickListener {
            AudioUtils().playAudioWithAnim(context,ivAudio,data.audioUsPath)
        }
        tvWord.setOnClickListener {
            AudioUtils().playAudioWithAnim(context,ivAudio,data.audioUsPath)
        }
    }

    override fun getHostWindow(): Window {
        // Makes the host window background transparent before returning it, leaving only the
        // layout's own background visible.
        super.getHostWindow().setBackgroundDrawableResource(android.R.color.transparent)
        return super.getHostWindow()
    }
}
