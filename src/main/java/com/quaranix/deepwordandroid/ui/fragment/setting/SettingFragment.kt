/*
 * Shows the settings screen as one RecyclerView of fixed rows. Each tap opens a dialog, navigates
 * or asks to confirm, chosen by the tapped row's position. lazyLoadData wires the adapter once,
 * and onResume asks the view model for user info again on every resume. createObserver copies the
 * values that come back into the shared list by index and redraws only the rows involved. The
 * learn-mode change arrives as an EmptyEvent, and school and major results are passed on over
 * EventBus, so the bus registration in onStart and onStop bounds when these updates reach the
 * screen.
 */
package com.quaranix.deepwordandroid.ui.fragment.setting

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.quaranix.deepwordandroid.R
import com.quaranix.deepwordandroid.adapter.SettingAdapter
import com.quaranix.deepwordandroid.base.appViewModel
import com.quaranix.deepwordandroid.base.BaseFragment
import com.quaranix.deepwordandroid.bean.events.EmptyEvent
import com.quaranix.deepwordandroid.bean.events.SchoolAdapterEvent
import com.quaranix.deepwordandroid.bean.events.UndergraduateDataEvent
import com.quaranix.deepwordandroid.databinding.FragmentSettingBinding
import com.quaranix.deepwordandroid.ui.dialog.CommonDialog
import com.quaranix.deepwordandroid.ui.dialog.setting.SettingInputType
import com.quaranix.deepwordandroid.ui.dialog.setting.SettingLearnModelDialog
import com.quaranix.deepwordandroid.ui.dialog.setting.SettingWordCountDialog
import com.quaranix.deepwordandroid.utils.CacheUtil
import com.quaranix.deepwordandroid.utils.Constant
import com.quaranix.deepwordandroid.utils.nav
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Row state lives in list and selectPosition, which the click handler, updateSetting, the event
 * handler and the observers all read or write.
 */
class SettingFragment : BaseFragment<SettingViewModel,FragmentSettingBinding>() {
    // 初始为1: initAdapter 中的 updateSetting() 先填好学习模式
    private var selectPosition = 1

    /**
     * Positions in this list are hard-coded in the click handler, updateSetting and
     * createObserver. Inserting or moving a row shifts every index after it. Rows built with 0
     * have a null value and no click branch, while rows built with 1 carry the value text.
     */
    private val list = arrayListOf(
        DataSetting(0,DataSettingItem("学习设置", null)),
        DataSetting(1,DataSettingItem("学习模式", "")),
        DataSetting(1,DataSettingItem("每日学习单词量", "0")),
        DataSetting(0,DataSettingItem("资料设置", null)),
        DataSetting(1,DataSettingItem("昵称", "请填写")),
        DataSetting(1,DataSettingItem("所在学校", "请填写")),
        DataSetting(1,DataSettingItem("所在专业", "请填写")),
        DataSetting(1,DataSettingItem("目标学校", "请填写")),
        DataSetting(1,DataSettingItem("目标专业", "请填写")),
        DataSetting(1,DataSettingItem("目标英语", "")),
        DataSetting(0,DataSettingItem("关于我们", null)),
        DataSetting(1,DataSettingItem("隐私政策与服务协议", "")),
        DataSetting(1,DataSettingItem("关于我们", "")),
        DataSetting(0,DataSettingItem("账号", null)),
        DataSetting(1,DataSettingItem("注销账号", "")),
        DataSetting(1,DataSettingItem("退出账号", "")),
    )

    /**
     * The adapter holds this same list instance. Code changes an item's value in place and then
     * calls notifyItemChanged for that index, instead of handing the adapter a new list.
     */
    private val settingAdapter : SettingAdapter = SettingAdapter(list)
    /**
     * Only showInputDialog assigns this, and only the updateSuccess observer reads it, so an input
     * dialog has to be shown before a successful update is reported.
     */
    private lateinit var updateDialog : BasePopupView

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewTitle.tvTitle.text = "设置"
        mDatabind.viewTitle.ivBack.setOnClickListener {nav().navigateUp()  }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        initAdapter()
    }

    private fun initAdapter() {
        mDatabind.rvSetting.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvSetting.adapter = settingAdapter
        // selectPosition is stored for every tap, header rows included, because updateSetting
        // later redraws whatever position was tapped last.
        settingAdapter.setOnItemClickListener { adapter, view, position ->
            selectPosition = position
            Log.i("xiaoming", "position = $position")
            when {
                // The chosen mode is not returned here. It comes back as an
                // UPDATE_SETTING_LEARN_MODEL event, and updateSetting then reads the stored mode,
                // relying on selectPosition still being 1.
                position == 1 -> {
                    XPopup.Builder(mActivity).asCustom(SettingLearnModelDialog(mActivity)).show()
                }
                position == 2 -> {
                    showInputDialog(SettingInputType.WORD)
                }
                position == 4 -> {
                    showInputDialog(SettingInputType.NICK_NAME)
                }
                position == 5 -> {
                    showInputDialog(SettingInputType.CURRENT_SCHOOL)
                }
                position == 6 -> {
                    showInputDialog(SettingInputType.CURRENT_MAJOR)
                }
                position == 7 -> {
                    showInputDialog(SettingInputType.TARGET_SCHOOL)
                }
                position == 8 -> {
                    showInputDialog(SettingInputType.TARGET_MAJOR)
                }
                position == 11 -> {
                    nav().navigate(R.id.action_settingFragment_to_privacyFragment)
                }
                position == 12 -> {
                    CommonDialog.showMsg(
                        "欢迎使用一叶单词！\n" +
                                "\n" +
                                "我们是一款专注于提供英语单词学习的应用。我们的目标是让每个人能够更轻松、高效地学习英语单词。我们提供以下主要功能：\n" +
                                "\n" +
                                "1. 单词学习：通过我们的应用，你可以学习丰富的英语单词。我们提供清晰的释义、例句以及发音，帮助你更好地理解和记忆单词。\n" +
                                "\n" +
                                "2. 个性化学习：我们根据你的学习需求和水平提供个性化的学习体验。你可以设置学习计划、选择学习方式，并跟踪自己的学习进展。\n" +
                                "\n" +
                                "3. 单词测验：我们提供各种类型的单词测验，帮助你巩固所学内容并提高记忆效果。通过测验，你可以评估自己的学习进度。\n" +
                                "\n" +
                                "4. 收藏和复习：你可以收藏你感兴趣或觉得重要的单词，方便日后复习和查看。\n" +
                                "\n" +
                                "我们的团队致力于为用户提供优质的学习体验。我们相信通过坚持学习和掌握英语单词，你将能够提升自己的英语能力，并在各个领域取得更好的成就。\n" +
                                "\n" +
                                "感谢你选择一叶单词！如果你有任何问题或建议，请随时与我们联系。\n" +
                                "\n" +
                                "最诚挚的问候，\n" +
                                "\n" +
                                "一叶单词团队", {},
                        {}, "提示", false
                    ).show()
                }
                position == 14 -> {
                    // Confirming calls loginOff. The loginOffSuccess observer then runs logout
                    // once the view model reports true.
                    CommonDialog.showMsg(
                        "注意!! 注销账号将删除您的所有信息,并且无法找回,确认是否注销? ",
                        {mViewModel.loginOff()}
                    ).show()
                }
                position == 15 -> {
                    CommonDialog.showMsg(
                        "确定要退出登录吗",
                        {logout()}
                    ).show()
                }
            }
        }

        updateSetting()
    }

    private fun showInputDialog(type: SettingInputType) {
        // Keyboard autofocus is enabled only for the word-count and nickname types, and disabled
        // for the school and major types.
        val inputText = type == SettingInputType.WORD || type == SettingInputType.NICK_NAME

        // isDestroyOnDismiss(true) stops a dismissed popup from being reused, so each tap builds a
        // new SettingWordCountDialog bound to the shared view model.
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(false)
            .autoFocusEditText(inputText)
            .asCustom(SettingWordCountDialog(mActivity,type,mViewModel))
            .show().also {
                updateDialog = it
            }
    }

    /**
     * Only position 1 gets a new value, read from the stored learnModel int, where 0 means the
     * list form and anything else the sentence form. Any other selectPosition, say 5, is just
     * redrawn unchanged.
     */
    private fun updateSetting(){
        when(selectPosition){
            1 ->{
                list[1].item.value =
                    if (SPUtils.getInstance().getInt("learnModel", 0) == 0) "单词列表形式" else "推荐句子形式"
            }
        }
        settingAdapter.notifyItemChanged(selectPosition)
    }

    /**
     * Delivered on the main thread, where the adapter is changed. Events of any other type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EmptyEvent) {
        when(event.type){
            Constant.EVENTBUS.UPDATE_SETTING_LEARN_MODEL -> updateSetting()
        }
    }



    override fun createObserver() {
        // A dayWord of 0 leaves the row as it is, so it keeps "0" or the last non-zero count. Text
        // rows are written and redrawn only when the value differs. The English-target row is
        // always rewritten and redrawn, and an unknown level becomes an empty string.
        appViewModel.userInfoExtend.observeInFragment(this){result ->
            if (result.dayWord != 0) {
                list[2].item.value = result.dayWord.toString()
                settingAdapter.notifyItemChanged(2)
            }
            if (list[4].item.value!=result.username) {
                list[4].item.value = result.username
                settingAdapter.notifyItemChanged(4)
            }
            if (list[5].item.value!=result.currentSchool) {
                list[5].item.value = result.currentSchool
                settingAdapter.notifyItemChanged(5)
            }
            if (list[6].item.value!=result.currentMajor) {
                list[6].item.value = result.currentMajor
                settingAdapter.notifyItemChanged(6)
            }
            if (list[7].item.value!=result.targetSchool) {
                list[7].item.value = result.targetSchool
                settingAdapter.notifyItemChanged(7)
            }
            if (list[8].item.value!=result.targetMajor) {
                list[8].item.value = result.targetMajor
                settingAdapter.notifyItemChanged(8)
            }
            list[9].item.value =
                when(result.targetEnglish){
                    Constant.ENGLISH_LEVEL.FOUR->"四级"
                    Constant.ENGLISH_LEVEL.SIX->"六级"
                    Constant.ENGLISH_LEVEL.GRADUATE->"考研"
                    else -> ""
                }
            settingAdapter.notifyItemChanged(9)
        }

        // A false value does nothing. True closes the open input dialog and requests the user info
        // again.
        mViewModel.updateSuccess.observe(viewLifecycleOwner){
            if (it){
                updateDialog.dismiss()
                mViewModel.getUserInfo()
            }
        }

        // School and major results are not kept in this fragment. Each emission is posted on the
        // default EventBus for whichever subscriber is registered.
        mViewModel.schoolListResult.observe(viewLifecycleOwner){
            EventBus.getDefault().post(SchoolAdapterEvent(it))
        }

        mViewModel.undergraduateListResult.observe(viewLifecycleOwner){
            EventBus.getDefault().post(UndergraduateDataEvent(it))

        }

        mViewModel.loginOffSuccess.observe(viewLifecycleOwner){
            if (it)
                logout()
        }
    }

    // 清除登录用户, 去登录页
    private fun logout() {
        CacheUtil.setUser(null)
        appViewModel.userInfo.value = null
        nav().navigate(R.id.action_settingFragment_to_loginFragment)
    }

    /**
     * Registering here and unregistering in onStop keeps the calls paired. Events posted while the
     * screen is stopped are not received.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this);
    }

    /**
     * The login check runs on every resume. A logged-out user is sent back up, and a logged-in one
     * triggers a fresh user-info request each time.
     */
    override fun onResume() {
        Log.i("xiaoming", "是否登录 = ${CacheUtil.isLogin()}")
        if (CacheUtil.isLogin())
            mViewModel.getUserInfo()
        else
            nav().navigateUp()

        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }


    /**
     * Data loading happens in lazyLoadData and onResume instead.
     */
    override fun initData() {

    }
}
