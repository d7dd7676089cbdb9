/*
 * Shows one page per String in list, each with an "n/total" counter, a two-column grid of word
 * details and a check button that opens a DialogFinishTodayStudy popup through XPopup. The detail
 * rows and the flow-word entries are built once in init from fixed sample data. Every page's grid
 * is given the same IndexWordDetailAdapter instance, so all pages show the same details.
 */
package com.quaranix.deepwordandroid.adapter

import android.content.Context

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.ui.dialog.DialogFinishTodayStudy
import com.quaranix.deepwordandroid.ui.view.FlowLayout

class IndexWordAdapter(private val mContext: Context,private val list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_index_word, list
    ) {

    private var wordDetailList = ArrayList<DataWordDetail>()
    /**
     * A single instance built over wordDetailList; convert attaches this same adapter to every
     * page's grid.
     */
    private var wordDetailAdapter = IndexWordDetailAdapter(mContext,wordDetailList)
    private var indexFlowWordStringList = arrayListOf("I","don’t","mind","being","alone.","I","just","don’t","want","to","be","insignificant.")
    private var indexFlowWordList = ArrayList<DataFlowWord>();
    init {
        wordDetailList.add(DataWordDetail("mind","v.   介意（请求允许或客 气地请人做事）",true))
        wordDetailList.add(DataWordDetail("alone","adj.   独自的；单独的； 孤独的，无依无靠的",true))
        wordDetailList.add(DataWordDetail("just  ","adv.   只是，仅仅是；正 好，恰好",false))
        wordDetailList.add(DataWordDetail("want  ","v.  想要，希望；需要",false))
        wordDetailList.add(DataWordDetail("insignificant   ","adj.   微不足道的，无足 轻重的",true))
        // index is the zero-based token position, and it alone decides each word's type. "mind" at
        // 2 becomes STRANGE, "insignificant." at 11 becomes REMEMBER, and "I" at 0 stays NORMAL.
        var index = 0;
        for (s in indexFlowWordStringList){
            when(index) {
                2,4,6 -> indexFlowWordList.add(DataFlowWord(s,EnumFlowWordType.STRANGE,false,false,null))
                8,11->indexFlowWordList.add(DataFlowWord(s,EnumFlowWordType.REMEMBER,false,false,null))
                else -> indexFlowWordList.add(DataFlowWord(s,EnumFlowWordType.NORMAL,false,false,null))
            }
            // The increment comes after the when, so the first token is matched as 0.
            index++;
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // holder.position is zero-based, so the third page of a 10-item list reads "3/10".
        holder.setText(R.id.tv_item_word_index, "${holder.position+1}/${list.size}")
        val rvWord = holder.getView<RecyclerView>(R.id.rv_word);
        // A fresh two-span GridLayoutManager is set on each bind, because a RecyclerView can hold
        // only one layout manager at a time.
        rvWord.layoutManager = GridLayoutManager(mContext,2);
        rvWord.adapter = wordDetailAdapter
        val fl_word = holder.getView<FlowLayout>(R.id.fl_word);
        val btIndexCheck = holder.getView<AppCompatButton>(R.id.bt_index_check);
        // The builder takes the adapter's context, while the dialog itself is built with mContext.
        btIndexCheck.setOnClickListener {
            XPopup.Builder(context)
                .isCenterHorizontal(true)
                .autoFocusEditText(false)
                .asCustom(DialogFinishTodayStudy(mContext))
                .show()
        }
    }
}
