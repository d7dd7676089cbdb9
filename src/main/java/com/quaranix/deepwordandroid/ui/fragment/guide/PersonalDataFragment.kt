/*
 * Collects the user's sex, word level and daily word count during the guide, checks them and
 * passes them to the view model. Head taps set selectSex and run sexChangeAnim, level buttons go
 * through levelChange, and the next button runs verifyData. A valid form calls
 * mViewModel.supplement, and createObserver navigates to the learn-mode fragment whenever
 * supplementResult emits. onResume sets isFirstSelectSex back to true, so after a resume the next
 * head tap animates only that head.
 */
package com.quaranix.deepwordandroid.ui.fragment.guide

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import com.daimajia.androidanimations.library.YoYo
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.anim.ZoomInBySelectHead
import com.quaranix.deepwordandroid.anim.ZoomOutBySelectHead
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.databinding.FragmentPersonalDataBinding
import com.quaranix.deepwordandroid.ui.fragment.guide.viewmodel.PersonalDataViewModel
import com.quaranix.deepwordandroid.ui.view.XMToast
import com.quaranix.deepwordandroid.utils.nav

class PersonalDataFragment : BaseFragment<PersonalDataViewModel, FragmentPersonalDataBinding>(),
    View.OnClickListener {
    private var isFirstSelectSex = true
    private var selectSex = -1
    /**
     * This value is sent unchanged if no level button is tapped; the buttons set it to "six",
     * "four" or "graduate".
     */
    private var selectLevel = "six"
    /**
     * Holds the current view's three level buttons, so levelChange can reset all of them before
     * highlighting one.
     */
    private var btnLevelList = arrayListOf<Button>()
    private var lastSelectSex = -1

    override fun initView(savedInstanceState: Bundle?) {
        // 视图重建时只留新的按钮
        btnLevelList.clear()
        btnLevelList.add(mDatabind.btnLevelOne)
        btnLevelList.add(mDatabind.btnLevelTwo)
        btnLevelList.add(mDatabind.btnLevelThree)

        mDatabind.ivHeadManLarge.setOnClickListener(this)
        mDatabind.ivHeadWomanLarge.setOnClickListener(this)
        mDatabind.btnLevelOne.setOnClickListener(this)
        mDatabind.btnLevelTwo.setOnClickListener(this)
        mDatabind.btnLevelThree.setOnClickListener(this)
        mDatabind.btnNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            mDatabind.ivHeadManLarge -> {
                selectSex = 1
                sexChangeAnim()
                // Cleared only after sexChangeAnim runs, so that call still sees the first tap.
                isFirstSelectSex = false
            }
            mDatabind.ivHeadWomanLarge -> {
                selectSex = 2
                sexChangeAnim()
                isFirstSelectSex = false
            }
            mDatabind.btnLevelOne -> {
                levelChange("six", v as Button)
            }
            mDatabind.btnLevelTwo -> {
                levelChange("four", v as Button)
            }
            mDatabind.btnLevelThree -> {
                levelChange("graduate", v as Button)
            }
            mDatabind.btnNext -> {
                verifyData()
            }
        }
    }

    /**
     * Checks run in order: a sex is chosen, the count is not empty, and the count is above zero.
     * The first failure shows a toast and stops. Example: sex 2, level "four" and count "30" call
     * supplement(2, "four", 30), while count "0" shows the word-count toast.
     */
    private fun verifyData() {
        val wordCount = mDatabind.etWordCount.text.toString()
        if (selectSex == -1) {
            XMToast(R.string.please_select_sex)
            return
        }
        if (wordCount.isEmpty()) {
            XMToast(R.string.please_input_word_count_by_day)
            return
        }
        if (wordCount.toInt() <= 0) {
            XMToast(R.string.please_input_word_count_by_day)
            return
        }
        mViewModel.supplement(selectSex, selectLevel, wordCount.toInt())
    }

    /**
     * On the first tap only the tapped head plays ZoomOutBySelectHead. On later taps the chosen
     * head zooms out and the other zooms in, unless the same head is tapped again, which returns
     * early.
     */
    private fun sexChangeAnim(duration: Long = 400) {
        if (isFirstSelectSex) {
            if (selectSex == 1) {
                YoYo.with(ZoomOutBySelectHead()).duration(duration).playOn(mDatabind.ivHeadManLarge)
            } else {
                YoYo.with(ZoomOutBySelectHead()).duration(duration)
                    .playOn(mDatabind.ivHeadWomanLarge)
            }
        } else {
            if (lastSelectSex == selectSex) return
            YoYo.with(if (selectSex == 1) ZoomOutBySelectHead() else ZoomInBySelectHead())
                .duration(duration).
            playOn(mDatabind.ivHeadManLarge)
            YoYo.with(if (selectSex == 2) ZoomOutBySelectHead() else ZoomInBySelectHead())
                .duration(duration).playOn(mDatabind.ivHeadWomanLarge)
        }
        // Both backgrounds are set on every call, so only the chosen head shows
        // bg_head_circle_select.
        mDatabind.ivHeadManLarge.background = ResourcesCompat.getDrawable(
            resources,
            if (selectSex == 1) R.drawable.bg_head_circle_select else R.drawable.bg_head_circle_normal,
            null
        )

        mDatabind.ivHeadWomanLarge.background = ResourcesCompat.getDrawable(
            resources,
            if (selectSex == 2) R.drawable.bg_head_circle_select else R.drawable.bg_head_circle_normal,
            null
        )
        lastSelectSex = selectSex
    }

    /**
     * Resets all three buttons to a white background with green text, then gives the tapped button
     * the green background with white text, so exactly one button looks selected.
     */
    private fun levelChange(level: String, button: Button) {
        btnLevelList.forEach {
            it.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_white_radius_5dp, null
            )
            it.setTextColor(
                ResourcesCompat.getColor(resources, R.color.green_primary, null)
            )
        }
        selectLevel = level
        button.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_green_btn_primary_radius_5dp, null
        )
        button.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    }

    override fun createObserver() {
        // Any emitted value triggers the navigation, whatever its content, and observing through
        // viewLifecycleOwner ties the observer to the view's lifetime.
        mViewModel.supplementResult.observe(viewLifecycleOwner) {
            nav().navigate(R.id.action_personalDataFragment_to_learnModelFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // After this reset the next head tap takes the first-tap path, which plays the zoom even
        // if that head was already chosen.
        isFirstSelectSex = true
    }
}
