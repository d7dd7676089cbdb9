/*
 * Replaces a TextView's text-selection action bar with four custom items and, at most once per
 * second, looks up the selected text when it exactly matches a segmented term tagged Nature.nx.
 * Item clicks copy the selection to the clipboard, send it to the view model for translation, or
 * show a toast with the item title. Both paths compute the selection range the same way, so
 * backward selections still give a valid range.
 */
package com.quaranix.deepwordandroid.ui.fragment.konw

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.blankj.utilcode.util.DebouncingUtils
import com.hankcs.hanlp.corpus.tag.Nature
import com.hankcs.hanlp.seg.common.Term
import com.hankcs.hanlp.tokenizer.StandardTokenizer
import com.lxj.xpopup.core.BasePopupView
import com.quaranix.deepwordandroid.base.BaseApplication
import com.quaranix.deepwordandroid.utils.ToastUtils

class CustomSelectionActionModeCallback(
    val context: Context,
    val view: TextView?,
    val viewModel: KnowDetailModel,
    val segmentList: List<Term>,
    val translatePopup: BasePopupView?
) :ActionMode.Callback{

    /**
     * Returning true lets the action mode start; the menu items themselves are added in
     * onPrepareActionMode.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        menu?.clear()

        // 自定义菜单项
        if (menu != null) {
            menu.clear()
            menu.add(0, android.R.id.copy, 0, "复制")
            menu.add(0, android.R.id.button1, 0, "翻译")
            menu.add(0, android.R.id.button2, 0, "语法分析")
            menu.add(0, android.R.id.button3, 2, "Ask AI")
        }

        // Selection ends can be reversed or negative, so start takes the smaller end and both are
        // clamped at zero; selecting backward from 8 to 3 gives start 3 and end 8.
        val start = (this.view?.selectionStart ?: 0).coerceAtMost(this.view?.selectionEnd ?: 0).coerceAtLeast(0)
        val end = (this.view?.selectionStart ?: 0).coerceAtLeast(this.view?.selectionEnd ?: 0).coerceAtLeast(0)
        val content = view?.text?.subSequence(start, end)

        // 防抖：只在间隔足够时查询选中的单词
        if (DebouncingUtils.isValid("content", 1000)) {
            Log.i("xiaoming","content = $content")
            // A term qualifies only if its word equals the whole selection, so a partial selection
            // finds nothing and returns early.
            var find = segmentList.filter { it.nature==Nature.nx }.find { content.toString()==it.word }
            find?:return true
            // lastShowWord skips repeat lookups of the same word; an entry stored in wordDao is
            // preferred, otherwise searchWord queries by the text.
            if(lastShowWord!=find.word) {
                BaseApplication.wordDao.getByWord(content.toString())?.also {
                    viewModel.searchWordDao(it)
                }?:run {
                    viewModel.searchWord(content.toString())
                }
                lastShowWord=find.word
            }
        }

        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {

        val start = (this.view?.selectionStart ?: 0).coerceAtMost(this.view?.selectionEnd ?: 0).coerceAtLeast(0)
        val end = (this.view?.selectionStart ?: 0).coerceAtLeast(this.view?.selectionEnd ?: 0).coerceAtLeast(0)
        val text = view?.text?.subSequence(start, end)

        // An empty selection makes every item do nothing, but the click is still reported as
        // handled.
        if(TextUtils.isEmpty(text))return true
        when (item?.itemId) {
            android.R.id.copy -> {
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val data = ClipData.newPlainText(null, text)
                try {
                    // The finally block closes the bar even if setting the clip throws.
                    cm?.primaryClip = data
                    ToastUtils().show("已复制")
                } catch (t:Throwable){
                    t.printStackTrace()
                }finally {
                    mode?.finish()
                }

            }

            android.R.id.button1 -> {
                val text = text.toString()

                StandardTokenizer.segment(text)
                // Unlike copy, translation leaves the action mode open.
                viewModel.translate(text)
            }
            android.R.id.shareText->{

            }
            else -> {
                // Items without their own branch, including the grammar-analysis and Ask AI
                // entries, only show their title in a toast and close the bar.
                ToastUtils().show(item?.title.toString())
                mode?.finish()
            }
        }

        return true

    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
