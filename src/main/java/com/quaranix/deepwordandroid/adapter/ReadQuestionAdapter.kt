/*
 * Binds the answer options of a reading question into a RecyclerView list, with one row per
 * DataReadQuestionOption. The showAnswer flag, fixed at construction, picks one of two styling
 * modes. In review mode the style depends on correctFlag and isChecked; in answering mode it
 * depends on isChecked alone. Rows are reused, so each branch sets the row background along with
 * the other properties it changes.
 */
package com.quaranix.deepwordandroid.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.utils.net.data.read.DataReadQuestionOption

class ReadQuestionAdapter(
    private var mContext: Context,
    private var list: ArrayList<DataReadQuestionOption>,
    private val showAnswer: Boolean  // 是否展示答案
) :
    BaseQuickAdapter<DataReadQuestionOption, BaseViewHolder>(R.layout.item_read_question, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, readQuestion: DataReadQuestionOption) {
        holder.setText(R.id.tv_item_read_question, readQuestion.readOptionContent)
        val tvReadQuestionId = holder.getView<TextView>(R.id.tv_item_read_id)
        val ivSuccess = holder.getView<ImageView>(R.id.iv_answer_success)
        val ivError = holder.getView<ImageView>(R.id.iv_answer_fail)
        val tvQuestion = holder.getView<TextView>(R.id.tv_item_read_question)
        val llItemQuestion = holder.getView<LinearLayout>(R.id.ll_item_question)
        // Appends a period to the option label, so "B" is shown as "B.".
        tvReadQuestionId.text = readQuestion.readQuestionOption + "."
        // In review mode only correctFlag 1 counts as correct. A checked option is marked wrong
        // only when correctFlag is exactly 0, and any other row, checked or not, falls through to
        // the plain style with both icons hidden.
        if (showAnswer) {
            // 展示答案
            if (readQuestion.correctFlag == 1) {
                // 正确
                llItemQuestion.background =
                    ResourcesCompat.getDrawable(mContext.resources, R.drawable.bg_green_btn_success_radius_5dp, null)
                ivSuccess.visibility = View.VISIBLE
                ivError.visibility = View.GONE
            } else {
                // 错误
                if (readQuestion.isChecked && 0 == readQuestion.correctFlag) {
                    // 被选中
                    llItemQuestion.background =
                        ResourcesCompat.getDrawable(mContext.resources, R.drawable.bg_red_two_btn_fail_radius_5dp, null)
                    // A wrongly chosen option shows the error icon on a red background, with its
                    // text in green_primary.
                    ivSuccess.visibility = View.GONE
                    ivError.visibility = View.VISIBLE
                    tvQuestion.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.green_primary,
                            null
                        )
                    )
                } else {
                    // 未选中: 复用的行恢复默认样式
                    llItemQuestion.background =
                        ResourcesCompat.getDrawable(mContext.resources, R.drawable.bg_green_radius_10dp, null)
                    ivSuccess.visibility = View.GONE
                    ivError.visibility = View.GONE
                    // Resets the text colour to black, because a reused row may still carry the
                    // green_primary colour set for a wrong answer.
                    tvQuestion.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.black, null))
                }
            }
        } else {
            // 未展示答案
            tvReadQuestionId.setTextColor(
                if (readQuestion.isChecked) {
                    // Before answers are shown, a checked row gets white text on the primary green
                    // background and an unchecked row gets black text on the plain background. The
                    // label and the option text always change together.
                    ResourcesCompat.getColor(mContext.resources, R.color.white, null)
                } else {
                    ResourcesCompat.getColor(mContext.resources, R.color.black, null)
                }
            )
            tvQuestion.setTextColor(
                if (readQuestion.isChecked) {
                    ResourcesCompat.getColor(mContext.resources, R.color.white, null)
                } else {
                    ResourcesCompat.getColor(mContext.resources, R.color.black, null)
                }
            )
            llItemQuestion.background = if (readQuestion.isChecked) {
                ResourcesCompat.getDrawable(mContext.resources, R.drawable.bg_green_btn_primary_radius_10dp, null)
            } else {
                ResourcesCompat.getDrawable(mContext.resources, R.drawable.bg_green_radius_10dp, null)
            }
        }

    }
}
