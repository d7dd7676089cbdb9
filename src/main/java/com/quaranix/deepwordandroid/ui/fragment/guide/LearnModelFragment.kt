/*
 * Lets the user pick one of two learning modes by tapping its card, animates the cards to show the
 * choice, then saves it and moves on. Each card listener sets selectMode and calls modeChangeAnim,
 * and only then clears isFirstSelectMode, so the first call still takes the first-tap path. The
 * start button saves selectMode under "learnModel" in SPUtils, posts an UPDATE_INDEX_LEARN_MODEL
 * event and navigates to the main fragment.
 */
package com.quaranix.deepwordandroid.ui.fragment.guide

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.daimajia.androidanimations.library.YoYo
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.anim.ZoomInBySelectMode
import com.quaranix.deepwordandroid.anim.ZoomOutBySelectMode
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.bean.events.EmptyEvent
import com.quaranix.deepwordandroid.databinding.FragmentLearnModelBinding
import com.quaranix.deepwordandroid.ui.fragment.guide.viewmodel.LearnModelViewModel
import com.quaranix.deepwordandroid.utils.Constant
import com.quaranix.deepwordandroid.utils.nav
import com.quaranix.deepwordandroid.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class LearnModelFragment : BaseFragment<LearnModelViewModel, FragmentLearnModelBinding>() {
    /**
     * 0 means the list card, 1 the sentence card and -1 no choice yet; the start button stops with
     * a toast while it is -1.
     */
    private var selectMode = -1
    private var isFirstSelectMode = true
    /**
     * Holds the mode from the previous animated tap, so tapping the same card again skips the swap
     * animation.
     */
    private var lastSelectMode = -1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.llModelList.setOnClickListener {
            selectMode = 0
            modeChangeAnim()
            isFirstSelectMode = false
        }
        mDatabind.llModelSentence.setOnClickListener {
            selectMode = 1
            modeChangeAnim()
            isFirstSelectMode = false
        }
        mDatabind.btnStartLearn.setOnClickListener {
            if (selectMode == -1){
                ToastUtils().showLong(R.string.please_select_learn_mode)
                return@setOnClickListener
            }
            SPUtils.getInstance().put("learnModel", selectMode)
            EventBus.getDefault().post(EmptyEvent(Constant.EVENTBUS.UPDATE_INDEX_LEARN_MODEL))
            nav().navigate(R.id.action_learnModelFragment_to_mainFragment)
        }
    }

    /**
     * On the first tap only the tapped card plays ZoomOutBySelectMode. After that both cards
     * animate, the chosen one zooming out and the other zooming in. Example: tap list (0), then
     * sentence (1): the second call plays ZoomIn on list and ZoomOut on sentence. A third tap on
     * sentence returns at the check below, and the titles stay as they were.
     */
    private fun modeChangeAnim(duration:Long = 400){
        if (isFirstSelectMode){
            if (selectMode == 0){
                YoYo.with(ZoomOutBySelectMode()).duration(duration).playOn(mDatabind.llModelList)
            }else{
                YoYo.with(ZoomOutBySelectMode()).duration(duration).playOn(mDatabind.llModelSentence)
            }
        }else{
            if (lastSelectMode == selectMode) return
            YoYo.with(if (selectMode == 0) ZoomOutBySelectMode() else ZoomInBySelectMode()).duration(duration).
                playOn(mDatabind.llModelList)
            YoYo.with(if (selectMode == 1) ZoomOutBySelectMode() else ZoomInBySelectMode()).duration(duration).
                playOn(mDatabind.llModelSentence)
        }
        mDatabind.tvTitleModeList.paint.isFakeBoldText = selectMode == 0
        mDatabind.tvTitleModeSentence.paint.isFakeBoldText = selectMode == 1

        lastSelectMode = selectMode
    }
}
