/*
 * Runs the doctor app's main screen: a five-page ViewPager driven by a TabLayout with custom tab
 * views, plus a floating advisory button. initPage first initializes the Tencent IM UI kit, then
 * builds the tabs and fetches the IM account. That account's result binds a push alias and logs in
 * to IM, and a successful login registers message, group and IM event listeners that forward
 * changes over EventBus; onDestroy removes them. Organization checks and switches,
 * assistant-notice popups and the customer-service link each observe a view model from this
 * activity, with orgChangeInProgress, loginRetryCount and customerServiceUrl carrying state
 * between callbacks.
 */
package com.bridavo.doctor.ui.main

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMMessageUpdateListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.bridavo.doctor.bean.event.cloudgroup.GroupDismissEvent
import com.bridavo.doctor.bean.event.cloudgroup.GroupOnKickedEvent
import com.bridavo.doctor.bean.event.im.ConversationMsgUpdateEvent
import com.bridavo.doctor.bean.event.im.IMNeedLoginEvent
import com.bridavo.doctor.bean.event.im.ImLoginSuccessEvent
import com.bridavo.doctor.bean.event.main.MainScrollStateEvent
import com.bridavo.doctor.bean.event.org.OrgChangeEvent
import com.bridavo.doctor.bean.main.CustomerServiceUrlBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMainNewBinding
import com.bridavo.doctor.ui.main.dialog.AssistantNoticeBindPopupView
import com.bridavo.doctor.ui.main.fragment.ConsultationRoomFragment
import com.bridavo.doctor.ui.main.fragment.HomeFragment
import com.bridavo.doctor.ui.main.fragment.MessageFragment
import com.bridavo.doctor.ui.main.fragment.MineFragment
import com.bridavo.doctor.ui.medicalassistant.MineMedicalAssistantActivity
import com.bridavo.doctor.viewmodel.AssistantsViewModel
import com.bridavo.doctor.widget.DotView
import com.bridavo.doctor.widget.NormalWebViewActivity
import app.doctor.core.AppInitializer
import app.base.ui.ApiClient
import app.base.ui.ViewClickUtils
import app.doctor.core.account.AccessToken
import app.doctor.core.common.TabPagerAdapter
import app.doctor.core.dialog.DialogHelper
import app.chat.callback.ImUserInfoUpdater
import app.healthy.ui.HealthyFragment
import app.util.CosUrlHelper
import app.util.EventPoster
import app.util.ToastUtil
import app.util.UserStore
import app.viewmodel.AccountInfoViewModel
import app.viewmodel.DoctorInfoViewModel
import app.viewmodel.OrgViewModel
import lib.common.android.util.ColorResUtils
import lib.common.android.util.DrawableUtils
import lib.common.android.util.HandlerUtils
import lib.common.android.util.LogUtils
import lib.common.android.util.TitleBarHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import kotlin.random.Random

class OldMainActivity : BaseVBActivity<ActivityMainNewBinding>() {

    companion object

    private var messageTabDot: DotView? = null   // 底部消息Tab 的 白点
    private var mineTabDot: DotView? = null      // 底部我的Tab 的 白点
    private var lastBackPressTime = 0L
    /**
     * Reset to 0 on each successful IM login and raised by one per delayed retry in loginIm.
     */
    private var loginRetryCount = 0              // IM登录重试 次数
    /**
     * Only one of the two animators should move the advisory button at a time, so animateAdvisory
     * cancels both before starting either.
     */
    private var advisoryShowAnimator: ObjectAnimator? = null
    private var advisoryHideAnimator: ObjectAnimator? = null
    /**
     * Cached URL template for customer service; null until the first successful fetch in
     * openCustomerService.
     */
    private var customerServiceUrl: String? = null
    /**
     * Index-aligned with fragments and with the hard-coded positions used elsewhere (2 = message
     * tab dot, 4 = mine tab dot, 0 = home).
     */
    private val tabTitles = arrayListOf(
        "首页", "交流", "消息",
        "学习", "我的"
    )
    private val fragments = arrayListOf(
        HomeFragment(),
        ConsultationRoomFragment(),
        MessageFragment(),
        HealthyFragment(),
        MineFragment()
    )
    /**
     * Lazy so the adapter is built on first use in initViewPager, after supportFragmentManager is
     * available.
     */
    private val pagerAdapterLazy by lazy {
        TabPagerAdapter(
            supportFragmentManager,
            fragments,
            tabTitles
        )
    }
    private val doctorViewModel by viewModels<DoctorInfoViewModel>()
    private val imViewModel by viewModels<AccountInfoViewModel>()
    private val mainViewModel by viewModels<OrgViewModel>()
    private val assistantsViewModel by viewModels<AssistantsViewModel>()
    /**
     * Guards checkOrgChange against overlapping requests; every branch that finishes the org check
     * must set it back to false or later checks are skipped.
     */
    private var orgChangeInProgress = false

    /**
     * 检查医生机构是否改变
     */
    private fun checkOrgChange(isTipAdv: Boolean = false) {
        // A second call while a check is pending returns immediately instead of stacking another
        // observer and dialog.
        if (orgChangeInProgress) return
        orgChangeInProgress = true
        // The server is asked with the currently stored organization code; a non-null answer means
        // a different organization is suggested.
        mainViewModel.getChangeOrgInfo(AppInitializer.getOrganizationCode()).observe(this) { changeOrgInfo ->
            if (changeOrgInfo != null) {
                DialogHelper.showConfirmDialog(
                    "",
                    changeOrgInfo.getHintString(),
                    false,
                    "立即切换"
                ) {
                    switchOrganization(changeOrgInfo.getOrganizationCode())
                }
                // Cleared as soon as the dialog is shown, without waiting for the user's choice.
                orgChangeInProgress = false
            } else {
                if (isTipAdv) {
                    // showOrgSwitchPrompt clears the guard itself once the nearby-organization
                    // response arrives, so it is not cleared here.
                    showOrgSwitchPrompt()
                } else {
                    orgChangeInProgress = false
                }
            }
        }
    }

    private val newMessageListener = TIMMessageListener { msgs ->
        msgs?.notifyConversationUpdates()
        false
    }
    private val messageUpdateListener = TIMMessageUpdateListener { msgs ->
        msgs?.notifyConversationUpdates()
        false
    }
    private val imEventCallback = ImEventCallback()

    /**
     * Called after each successful IM login, and getAccountInfo can run again (IMNeedLoginEvent,
     * retries).
     */
    private fun registerMessageListeners() {
        // Removing before adding keeps the same listener from being registered twice after
        // repeated logins.
        TIMManager.getInstance().removeMessageListener(newMessageListener)
        TIMManager.getInstance().addMessageListener(newMessageListener)
        TIMManager.getInstance().removeMessageUpdateListener(messageUpdateListener)
        TIMManager.getInstance().addMessageUpdateListener(messageUpdateListener)
        // A new GroupEventListener instance is set on every call, replacing the previous group
        // listener.
        V2TIMManager.getInstance().setGroupListener(GroupEventListener())
    }

    private fun TextView.setTabTextState(isChecked: Boolean) {
        setTextColor(
            ColorResUtils.getColor(if (isChecked) R.color.mainColor else R.color.color666666)
        )
    }

    @SuppressLint("CutPasteId")
    private fun initTabViews() {
        // Runs after setupWithViewPager has created one tab per adapter title, so getTabAt finds a
        // tab for each index 0 to 4.
        repeat(tabTitles.count()) {
            binding.tlMain.getTabAt(it)?.run {
                val inflate = View.inflate(this@OldMainActivity, R.layout.layout_main_tab, null)
                setCustomView(inflate)
                val tvTab = inflate.findViewById<TextView>(R.id.tv_name)
                val ivTab = inflate.findViewById<ImageView>(R.id.iv_icon)
                tvTab.text = tabTitles[it]
                when (it) {
                    2 -> {
                        messageTabDot = inflate.findViewById(R.id.dot_view)
                        // Only the message tab's dot gets this style; the mine tab's dot keeps the
                        // layout's default.
                        messageTabDot?.applyStyle(2, 40.0f)
                    }
                    4 -> {
                        mineTabDot = inflate.findViewById(R.id.dot_view)
                    }
                }
                // Tab 0 starts selected, matching the ViewPager's initial page, because
                // onTabSelected does not fire for the initial tab.
                if (it == 0) {
                    tvTab.setTabTextState(true)
                    ivTab.setTabIconState(it, true)
                } else {
                    tvTab.setTabTextState(false)
                    ivTab.setTabIconState(it, false)
                }
            }

        }
    }

    /**
     * Resolves the icon by resource name: position 0 unchecked gives "ic_main_tab_1", checked
     * gives "ic_main_tab_1_checked".
     */
    private fun ImageView.setTabIconState(position: Int, isChecked: Boolean) {
        // A name that does not resolve to a drawable is swallowed here, leaving the previous icon
        // in place.
        runCatching {
            val drawableName = when (isChecked) {
                true -> "ic_main_tab_${position + 1}_checked"
                else -> "ic_main_tab_${position + 1}"
            }
            setImageResource(DrawableUtils.getDrawableIdByName(drawableName))
        }
    }

    override fun initPage(bundle: Bundle?) {
        // Pushes the root content view down by the status bar height, so content stays clear of
        // the transparent status bar set on the next line.
        TitleBarHelper.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(android.R.id.content).getChildAt(0))
        TitleBarHelper.setStatusBarColor(this, ColorResUtils.getColor(R.color.transparent))
        // Without a working IM SDK the rest of the page is never set up: no pager, no event
        // handling, no account fetch.
        if (!initImSdk()) return
        val isOpened = JPushInterface.isNotificationEnabled(this)
        // A result of 0 is treated as notifications being off, and the user is sent to the app's
        // notification settings.
        if (isOpened == 0)
            JPushInterface.goToAppNotificationSettings(this)
        initViewPager()
        addEventListener {
            when (it) {
                is MainScrollStateEvent -> when (it.state?.toInt()) {
                    0 -> animateAdvisory(true)
                    else -> animateAdvisory(false)
                }
                is IMNeedLoginEvent -> getAccountInfo()

            }
        }
        // Tags crash reports with the stored doctor's name, or clears the tag when no user info is
        // stored.
        CrashReport.setUserId(UserStore.getUserInfo()?.doctorName)
        getAccountInfo()
        updateJPushChannels()
    }

    /**
     * Returns false when the UI kit still has no app context after one initialization attempt, or
     * when any step throws; only the first case shows a toast.
     */
    private fun initImSdk(): Boolean {
        try {
            if (null == TUIKit.getAppContext()) {
                AppInitializer.initTuiKit()
            }
            if (null == TUIKit.getAppContext()) {
                ToastUtils.v("腾讯IM初始化失败，可重启后重试")
                return false
            }
            // Runs only after the context check passes, since it follows the early return.
            FileUtil.initPath()
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * On Android O and later, reaches channels through their channel groups and, for the two
     * listed channel IDs, asks for public lock-screen visibility, high importance and Do Not
     * Disturb bypass.
     */
    private fun updateJPushChannels() {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationManager: NotificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val groups = mNotificationManager.getNotificationChannelGroups()
                for (group in groups) {
                    val channels = group.getChannels()
                    for (channel in channels) {
                        if (channel.getId() == "JPush_2_0") {
                            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                            channel.setImportance(NotificationManager.IMPORTANCE_HIGH)
                            channel.setBypassDnd(true)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Bubbles are only available on Android Q and later, hence the
                                // extra version check.
                                channel.setAllowBubbles(true)
                            }
                            // The modified channel object is handed back through
                            // createNotificationChannel so the system receives the new settings.
                            mNotificationManager.createNotificationChannel(channel)
                        }
                        if (channel.getId() == "JPush_3_7") {
                            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                            channel.setImportance(NotificationManager.IMPORTANCE_HIGH)
                            channel.setBypassDnd(true)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                channel.setAllowBubbles(true)
                            mNotificationManager.createNotificationChannel(channel)
                        }
                    }
                }

            }
        }

    }

    private fun initViewPager() {
        binding.run {
            vpMain.adapter = pagerAdapterLazy
            // With the limit equal to the tab count (5), every page stays attached while switching
            // tabs.
            vpMain.offscreenPageLimit = tabTitles.size
            tlMain.setupWithViewPager(vpMain)
            tlMain.tabRippleColor = ColorStateList.valueOf(Color.WHITE)
            tlMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any tab change re-runs the organization check until an organization has been
                    // selected.
                    if (!AccessToken.hasSelectedOrg()) checkOrgChange()
                    tab.customView?.also {
                        it.findViewById<TextView>(R.id.tv_name).setTabTextState(true)
                        it.findViewById<ImageView>(R.id.iv_icon).setTabIconState(tab.position, true)
                        // The home and mine tabs query the assistant-notice binding immediately,
                        // without the one-second delay used after login.
                        if (tab.position == 0 || tab.position == 4)
                            assistantNoticeBind(false)
                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.also {
                        it.findViewById<TextView>(R.id.tv_name).setTabTextState(false)
                        it.findViewById<ImageView>(R.id.iv_icon).setTabIconState(tab.position, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }

        // Must follow setupWithViewPager, which creates the tabs that initTabViews fills with
        // custom views.
        initTabViews()

    }


    /**
     *  获取账户信息并登录IM
     */
    private fun getAccountInfo() {
        // The result is handled in the callback; a missing response or missing data logs the user
        // out and restarts the app.
        ApiClient.request(imViewModel, {
            ApiClient.api().getImAccount("doctor")
        }) {
            it?.data?.run {
                try {
                    // Delayed by one second before the notice-bind query runs.
                    assistantNoticeBind(true)
                    UserStore.saveImUserInfo(this)
                    // The alias is sent without hyphens; e.g. "a-b-c" becomes "abc".
                    val replace = this.alias?.replace("-", "")
                    bindPushAlias(replace)
                    // Null account fields are passed as empty strings rather than skipping the
                    // login.
                    loginIm(this.userName ?: "", this.userSig ?: "")
                } catch (ignore: Throwable) {
                }
            } ?: run {
                AppInitializer.logoutAndRestart("获取账户信息失败，请重新登录！")
            }
        }

    }


    /**
     * Shows the message tab dot with the count when positive; zero or a negative count hides it.
     * Counts above Int.MAX_VALUE are truncated by toInt.
     */
    private fun updateUnreadBadge(unReadCount: Long) {
        runCatching {
            when {
                unReadCount > 0 -> {
                    messageTabDot?.run {
                        visibility = View.VISIBLE
                        setUnReadCount(unReadCount.toInt())
                    }
                }

                else -> {
                    messageTabDot?.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Posts one ConversationMsgUpdateEvent per message whose conversation has a peer; other
     * messages are skipped.
     */
    private fun List<TIMMessage>.notifyConversationUpdates() {
        forEach {
            it?.conversation?.peer?.let { _ ->
                EventBus.getDefault().post(
                    ConversationMsgUpdateEvent(
                        it
                    )
                )
            }
        }
    }

    /**
     * Im信息监听回调
     */
    class ImEventCallback : IMEventListener() {
        /**
         * Both IM session losses end in a logout and app restart, each with its own message
         * ("account logged in on another device" here, "login expired" below).
         */
        override fun onForceOffline() {
            super.onForceOffline()
            AppInitializer.logoutAndRestart("您的账号已在其他设备登录")
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
            AppInitializer.logoutAndRestart("登录已过期,请重新登录")
        }

    }

    /**
     * Same remove-then-add pattern as registerMessageListeners, so the callback is registered at
     * most once.
     */
    private fun registerImListener() {
        TUIKit.removeIMEventListener(imEventCallback)
        TUIKit.addIMEventListener(imEventCallback)
    }

    override fun onResume() {
        super.onResume()
        // Clears the launcher badge each time the screen comes back to the foreground.
        JPushInterface.setBadgeNumber(application, 0)
        // Re-registers on every resume a loader that turns a storage key into a signed URL via
        // CosUrlHelper and hands it to the UI kit's listener.
        CosGetSignUtil.newInstance().registerCustomLoad { key, listener ->
            CosUrlHelper.signUrl(key) { url ->
                listener.onLoad(url)
            }
        }
    }

    class GroupEventListener : V2TIMGroupListener() {
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            // The group ID may be null and is forwarded unchanged.
            EventBus.getDefault().post(GroupDismissEvent(groupID))
        }

        override fun onMemberKicked(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            super.onMemberKicked(groupID, opUser, memberList)
            // Every kicked member is logged, but an event is posted only when the group ID
            // contains "RM" and the member is the current IM user.
            memberList?.forEach {
                LogUtils.log(
                    "onMemberKicked", it.userID, UserStore.getImUserInfo()?.userName
                )
                if ((groupID ?: "").contains("RM")) {
                    if (it.userID == UserStore.getImUserInfo()?.userName) {
                        EventBus.getDefault().post(GroupOnKickedEvent(groupID))
                    }
                }
            }
        }
    }

    override fun loadNoticeData() {
        super.loadNoticeData()
        assistantsViewModel.getNoticeBindData().observe(this) {
            it?.let {
                // isNotice "Y" takes precedence and shows the popup without a message; otherwise
                // alert "Y" shows it with the server message. Both open
                // MineMedicalAssistantActivity on confirm.
                if (it.isNotice() == "Y") {
                    XPopup.Builder(this).p(false)
                        .asCustom(AssistantNoticeBindPopupView(this) { _ ->
                            startActivity(Intent(this, MineMedicalAssistantActivity::class.java))
                        }).L()
                } else if (it.getAlert() == "Y") {
                    XPopup.Builder(this).p(false)
                        .asCustom(AssistantNoticeBindPopupView(this, it.getMsg()) { _ ->
                            startActivity(Intent(this, MineMedicalAssistantActivity::class.java))
                        }).L()
                }
            }
        }
    }

    override fun initListeners() {
        super.initListeners()
        // singleClick wraps the handler so rapid repeat taps on the advisory icon do not open
        // customer service several times.
        ViewClickUtils.singleClick(binding.ivAdvisory) {
            this.openCustomerService()
        }
    }


    private fun animateAdvisory(isShow: Boolean) {
        binding.ivAdvisory.run {
            // The view's own width, used to push the button about half of itself off its resting
            // place.
            val parentWidth = width
            val margin =
                when (val params = layoutParams) {
                    is ViewGroup.MarginLayoutParams -> MarginLayoutParamsCompat.getMarginStart(params)
                    else -> 0
                }
            advisoryShowAnimator?.cancel()
            advisoryHideAnimator?.cancel()
            if (isShow) {
                // A new animator is built on every call, starting from the current position. The
                // hide direction runs from there to the same offset.
                advisoryShowAnimator = ObjectAnimator.ofFloat(
                    this, "translationX", translationX, 0f
                )
                advisoryShowAnimator?.duration = 700
                if (!advisoryShowAnimator!!.isRunning)
                    advisoryShowAnimator!!.start()
            } else {
                // Hidden offset is margin start plus half the width; e.g. width 120 px and margin
                // 16 px slide it to translationX 76.
                advisoryHideAnimator = ObjectAnimator.ofFloat(
                    this, "translationX", translationX, (margin + parentWidth / 2).toFloat()
                )
                advisoryHideAnimator?.duration = 700
                if (!advisoryHideAnimator!!.isRunning)
                    advisoryHideAnimator!!.start()
            }
        }


    }

    /**
     * 提示机构切换
     */
    private fun showOrgSwitchPrompt() {
        // Shows a confirm dialog naming the nearby organization when one is returned.
        mainViewModel.getNearbyOrg().observe(this) {
            it?.let { orgInfo ->
                val message = "您当前距离【${orgInfo.getOrganizationSimpleName()}】比较近，是否切换至此机构?"
                DialogHelper.showConfirm("", message, false, "立即切换") {
                    switchOrganization(orgInfo.getOrganizationCode())
                }
            }
            // Runs for every response, null included, ending the check that checkOrgChange
            // started.
            orgChangeInProgress = false
        }
    }

    /**
     * 上报别名后设置JPush别名
     */
    private fun bindPushAlias(orgCode: String?) {
        // JPush's alias is set only after the server call answers, whatever the result.
        imViewModel.updatePushAlias(orgCode).observe(this) {
            setJPushAlias(orgCode)

        }
    }

    /**
     *  切换机构
     */
    private fun switchOrganization(orgCode: String) {
        // dismissLoading runs for every response, so the loader closes even when the result is
        // null.
        showLoading()
        mainViewModel.updateLastOrg(orgCode).observe(this) {
            it?.run {
                if (getResult() == true) {
                    // Stores the new code first, so listeners of OrgChangeEvent read the new
                    // organization; then the pager returns to the home tab.
                    AccessToken.saveOrgCode(orgCode)
                    EventPoster.post(OrgChangeEvent())
                    setCurrentTab(0)
                } else {
                    ToastUtil.show(this.errMsg)
                }
            }
            dismissLoading()
        }
    }

    private fun setCurrentTab(position: Int) {
        runCatching {
            // Failures while changing the page are ignored.
            binding.vpMain.setCurrentItem(position)
        }
    }

    private fun setJPushAlias(orgCode: String?) {

        // JPush needs a sequence number for each alias call; a random one is used here.
        JPushInterface.setAlias(this, abs(Random.nextInt()), orgCode)

    }

    /**
     * IM登录
     */
    private fun loginIm(customerId: String, sign: String) {
        TUIKit.login(customerId,
            sign,
            object : IUIKitCallBack {
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    LogUtils.log("IM 登录onError ", module, errCode, errMsg)
                    // Only error codes 6017 and 6206 are retried; any other error is only logged
                    // and the user stays not logged in to IM.
                    when (errCode) {
                        6017, 6206 -> {
                            // The check runs before the increment, so counts 0 through 5 give six
                            // retries, each two seconds apart; the seventh failure logs out.
                            if (loginRetryCount <= 5) {
                                HandlerUtils.runOnUiThreadDelayed({
                                    // Retries re-fetch the whole IM account, so the alias binding
                                    // and notice check run again too.
                                    getAccountInfo()
                                }, 2000)
                                loginRetryCount += 1
                            } else {
                                AppInitializer.logoutAndRestart("获取账户信息失败，请重新登录！")
                            }

                        }
                    }
                }

                override fun onSuccess(data: Any?) {
                    LogUtils.log("IM 登录 onSuccess ")
                    loginRetryCount = 0
                    // The callback may come from a non-UI thread; listener registration and the
                    // profile update are moved to the UI thread.
                    runOnUiThread {
                        AppInitializer.getUserBean()?.let {
                            // The display name joins realName and titleName with no separator.
                            ImUserInfoUpdater.update(
                                customerId,
                                it.realName + it.titleName,
                                it.docPhoto
                            )
                        }
                        registerMessageListeners()
                        registerImListener()
                        // Posted last, after the listeners are in place.
                        EventBus.getDefault().post(ImLoginSuccessEvent())
                    }
                }
            })

    }

    /**
     * 查询助理通知绑定情况，可延迟1秒执行
     */
    private fun assistantNoticeBind(isDelay: Boolean) {
        if (isDelay) {
            // lifecycleScope cancels the delayed query if the activity is destroyed within that
            // second.
            lifecycleScope.launch {
                delay(1000)
                assistantsViewModel.checkNoticeBind()
            }
        } else {
            assistantsViewModel.checkNoticeBind()
        }
    }

    /**
     * 打开客服
     */
    private fun openCustomerService() {
        // First call: no cached template, so the URL is fetched, cached and this method
        // re-entered, which then formats and opens it.
        customerServiceUrl?.let { defaultUrl ->
            val imUserInfo = AppInitializer.getUserBean()
            // The template is filled with the user ID and doctorName, doctorPhone and
            // organizationName joined by underscores.
            val openUrl = String.format(
                defaultUrl,
                AppInitializer.getUserId(),
                with(imUserInfo) { "${doctorName}_${doctorPhone}_$organizationName" })
            NormalWebViewActivity.start(this, openUrl, "客服")
        } ?: run {
            showLoading()
            doctorViewModel.getCustomerServiceUrl().observe(this) { bean ->
                (bean as? CustomerServiceUrlBean)?.paramValue?.let {
                    customerServiceUrl = it
                    openCustomerService()
                }
                dismissLoading()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes what the IM login registered; the group listener set in registerMessageListeners
        // is not removed here.
        ConversationManagerKit.getInstance().destroyConversation()
        TIMManager.getInstance().removeMessageListener(newMessageListener)
        TIMManager.getInstance().removeMessageUpdateListener(messageUpdateListener)
        TUIKit.removeIMEventListener(imEventCallback)

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A second back press within 2000 ms closes the screen; e.g. presses at 10000 and
            // 11500 ms are 1500 ms apart, so finish runs.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.v("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
            // The back key-down is consumed in both cases, so the default back handling never
            // runs.
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val index = it.getIntExtra("select_position", -1)
            // Only an index within 0 to 4 is applied; a missing extra gives -1 and leaves the page
            // unchanged.
            if (index >= 0 && index < fragments.size) {
                binding.vpMain.currentItem = index
            }
        }
    }
}
