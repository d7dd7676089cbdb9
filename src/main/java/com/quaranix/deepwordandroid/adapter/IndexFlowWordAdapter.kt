/*
 * Binds a list of DataSentenceWord items into FlowLayout cells, each a TextView inflated from
 * item_index_flow_word that shows the word text on a gradient background picked from the item's
 * isTrunk, isBranches and colorId fields. A tap on a cell passes the tapped view and its position
 * to the ItemClickListener. That listener must be set through setOnItemClickListener before the
 * first tap.
 */
package com.quaranix.deepwordandroid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.ui.view.FlowLayout
import com.quaranix.deepwordandroid.utils.net.data.sentence.DataSentenceWord

class IndexFlowWordAdapter(private var mContext: Context, var list: List<DataSentenceWord>) :
    FlowLayout.Adapter<FlowLayout.ViewHolder?>() {
    /**
     * lateinit, so a tap on a cell before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener : ItemClickListener

    /**
     * Inflating with parent as root and attachToRoot false gives the cell the parent's layout
     * params without adding it; FlowLayout does the adding.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): FlowLayout.ViewHolder {
        return FlowViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_index_flow_word, parent, false)
        )
    }

    /**
     * holder is asserted non-null with !!, so a null holder ends in a NullPointerException here.
     */
    override fun onBindViewHolder(holder: FlowLayout.ViewHolder?, position: Int) {
        val viewText: TextView =
            holder!!.itemView.findViewById(R.id.tv_item_index_flow_word);
        viewText.text = list[position].wordText;
        val showTrunk = list[position].isTrunk
        val gradientColor = list[position].isBranches
        // The trunk background is set first and the branch block below overrides it. For example,
        // isTrunk true, isBranches true and colorId 3 end on gradient_4.
        if (showTrunk) {
            viewText.setBackgroundResource(R.drawable.bg_translate_trunk_gradient_1)
        }
        if (gradientColor) {
            // colorId 1–5 maps to gradient_2–gradient_6, and any other value, 0 included, falls
            // back to gradient_1.
            when (list[position].colorId) {
                1 -> viewText.setBackgroundResource(R.drawable.bg_translate_trunk_gradient_2)
                2 -> viewText.setBackgroundResource(R.drawable.bg_translate_trunk_gradient_3)
                3 -> viewText.setBackgroundResource(R.drawable.bg_translate_trunk_gradient_4)
                4 -> viewText.setBackgroundResource(R.drawable.bg_translate_trunk_gradient_5)
                5 -> viewText.setBackgroundResource(R.drawable.bg_translate_trunk_gradient_6)
                else -> viewText.setBackgroundResource(R.drawable.bg_translate_trunk_gradient_1)
            }
        }
        viewText.setOnClickListener { v ->
            val word =
                (v as? TextView)?.text.toString()
            // position is the value captured when this cell was bound.
            listener.onItemClickListener(v, position)
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
        }
    }

    fun setOnItemClickListener(listener:ItemClickListener){
        this.listener = listener;
    }


    override fun getItemCount(): Int {
        return list.size
    }

    interface ItemClickListener {
        fun onItemClickListener(view:View,position:Int)
    }

    /**
     * content caches the word TextView, looked up once when the holder is built.
     */
    class FlowViewHolder(itemView: View) : FlowLayout.ViewHolder(itemView) {
        var content: TextView = itemView.findViewById<TextView>(R.id.tv_item_index_flow_word)

    }
}
