/*
 * Hosts the home screen: two banners, a fixed menu grid, a video grid and an embedded conversation
 * list, all reloaded by pull-to-refresh. Most loads run only when UserStore holds a token, and
 * menu taps and some links first send signed-out users to a login screen. Push payloads from the
 * launch intent, from onNewIntent and from an EventBus event all go through handlePushExtra. When
 * the IM login success event arrives, message, update, group and IM event listeners are registered
 * once and kept in fields, so onDestroy can remove the message and event ones. onResume re-checks
 * the IM login, clears the badge count and installs the COS URL signer.
 */
package com.bridavo.doctor.ui.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMMessageUpdateListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.CosGetSignUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.bridavo.doctor.bean.home.HomeMenuBean
import com.bridavo.doctor.bean.doctorhelp.YsbAccountResp
import com.bridavo.doctor.bean.event.cloudgroup.GroupDismissEvent
import com.bridavo.doctor.bean.event.cloudgroup.GroupOnKickedEvent
import com.bridavo.doctor.bean.event.im.ConversationMsgUpdateEvent
import com.bridavo.doctor.bean.event.im.ImLoginSuccessEvent
import com.bridavo.doctor.bean.information.InformationListBean
import com.bridavo.doctor.bean.jpush.JPushMsgExtraEvent
import com.bridavo.doctor.bean.jpush.OrderDetailExtraBean
import com.bridavo.doctor.bean.jpush.YSBJPushExtraBean
import com.bridavo.doctor.bean.main.BannerBean
import com.bridavo.doctor.bean.main.ConfigByTypResp
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.bean.mine.UserBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.ConfigByType
import com.bridavo.doctor.databinding.ActivityHomeBinding
import com.bridavo.doctor.ui.consultation.ConsultationRoomActivity
import com.bridavo.doctor.ui.consumables.ConsumablesAddActivity
import com.bridavo.doctor.ui.doctorhelp.YSBLoginActivity
import com.bridavo.doctor.ui.login.LoginActivity
import com.bridavo.doctor.ui.doctorhelp.YsbConversationActivity
import com.bridavo.doctor.ui.main.adapter.HomeMenuAdapter
import com.bridavo.doctor.ui.doctorhelp.fragment.YsbConversationFragment
import com.bridavo.doctor.ui.fastrecipe.FastRecipeActivity
import com.bridavo.doctor.ui.healthy.StudyActivity
import com.bridavo.doctor.ui.healthy.StudyListActivity
import com.bridavo.doctor.ui.healthy.VideoDetailActivity
import com.bridavo.doctor.ui.healthy.adapter.ZBJJHomeAdapter
import com.bridavo.doctor.ui.morder.MorderDetailActivity
import com.bridavo.doctor.ui.morder.MorderListActivity
import com.bridavo.doctor.ui.lorvilin.LorvilinBespeakListActivity
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.bridavo.doctor.ui.referral.AddReferralActivity
import com.bridavo.doctor.ui.setup.PersonalCertificateActivity
import com.bridavo.doctor.ui.setup.SetupActivity
import com.bridavo.doctor.utils.GlideImageLoader
import com.bridavo.doctor.widget.CustomGridLayoutManager
import com.bridavo.doctor.widget.NormalWebViewActivity
import app.config.AppConfig
import app.doctor.core.AppInitializer
import app.base.ui.ViewClickUtils
import app.doctor.core.model.PageData
import app.healthy.study.StudyViewModel
import app.im2.CustomMsgManager
import app.ui.main.viewmodel.BannerViewModel
import app.setup.SetupViewModel
import app.util.CosUrlHelper
import app.util.JsonUtils
import app.util.LogUtils
import app.util.PhoneUtils
import app.util.UserStore
import app.doctor.core.util.decoration.SpaceItemDecoration
import app.util.setVisibleOrGone
import app.viewmodel.AccountInfoViewModel
import app.viewmodel.DoctorInfoViewModel
import app.viewmodel.MessageViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import org.greenrobot.eventbus.EventBus

class MainActivity : BaseVBActivity<ActivityHomeBinding>() {

    private val configViewModel by viewModels<DoctorInfoViewModel>()
    private val imViewModel by viewModels<AccountInfoViewModel>()
    private val messageViewModel by viewModels<MessageViewModel>()
    private val zbjjViewModel by viewModels<StudyViewModel>()
    private val bannerViewModel by viewModels<BannerViewModel>()
    private val noticeViewModel by viewModels<SetupViewModel>()
    /**
     * Lazy so the adapter exists before initData attaches it and before getZbjj fills it.
     */
    private val zbjjAdapter by lazy { ZBJJHomeAdapter() }
    /**
     * Lazy so the same instance is added to the container and later asked to reload by refreshAll,
     * onNewIntent and the IM login event.
     */
    private val conversationFragment by lazy {
        YsbConversationFragment.newInstance(0)
    }
    /**
     * Kept from the last main banner load so a click index from the banner widget can be mapped
     * back to its bean.
     */
    private var banners: List<BannerBean>? = null
    /**
     * Same role as banners, for the second banner. It stays at the old list when a load returns
     * something other than a List.
     */
    private var lorvilinBanners: List<BannerBean>? = null
    /**
     * Only ysbAccount sets this, and only checkStatus == 2 makes it true. It stays false while
     * signed out, which blocks the "转诊" menu item.
     */
    private var realNameChecked = false
    /**
     * Held so registerTimListeners adds it only once and onDestroy can remove the same instance.
     */
    private var timMessageListener: TIMMessageListener? = null
    private var timUpdateListener: TIMMessageUpdateListener? = null
    /**
     * Non-null after the first addImEventListener call, which makes later calls return early.
     * onDestroy uses it to remove the listener.
     */
    private var imEventListener: IMEventListener? = null

    companion object Launcher {
        /**
         * If a MainActivity is already in the back stack, every activity above it is finished and
         * no new instance is created. In that case selectPosition is not sent. Otherwise a new one
         * is started with the extra, but only when activity is non-null.
         */
        fun start(activity: Activity?, selectPosition: Int = -1) {
            if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                ActivityUtils.finishToActivity(MainActivity::class.java, false, true)
            } else {
                activity?.let {
                    val intent = Intent(it, MainActivity::class.java)
                    intent.putExtra("selectPosition", selectPosition)
                    it.startActivity(intent)
                }
            }
        }
    }

    /**
     * Runs the launch-time setup in order. A push payload in the launch intent is handled first,
     * then the views and the event subscription are set up. The token-dependent loads come next,
     * and the privacy dialog comes last if it was never accepted.
     */
    override fun initData(savedInstance: Bundle?) {
        handlePushExtra(intent?.extras?.getString("extras"))
        initFilePath()
        // isNotificationEnabled returns 0 when notifications are off. The app then opens its
        // notification settings on every launch until the user turns them on.
        if (JPushInterface.isNotificationEnabled(this) == 0) {
            JPushInterface.goToAppNotificationSettings(this)
        }

        viewBinding.tvKefuPhone.text = "全国客服电话：400-000-0000"

        // finishRefresh is called right after the loads are requested, so the spinner does not
        // wait for their results.
        viewBinding.refreshLayout.setOnRefreshListener {
            refreshAll()
            viewBinding.refreshLayout.finishRefresh()
        }

        viewBinding.rvZbjj.addItemDecoration(SpaceItemDecoration(10.0f))
        viewBinding.rvZbjj.layoutManager = CustomGridLayoutManager(this, 2)
        viewBinding.rvZbjj.adapter = zbjjAdapter
        zbjjAdapter.setOnItemClickListener { _, _, position ->
            val item = zbjjAdapter.getItem(position) ?: return@setOnItemClickListener
            VideoDetailActivity.start(this, item.id.toString())
        }
        // The conversation fragment must be in the container before the IM event handler or
        // refreshAll asks it to load conversations.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, conversationFragment).commit()

        initHomeViews()

        // Events come to this lambda through the base activity. Types other than the two below are
        // ignored.
        subscribeEvent {
            when (it) {
                is ImLoginSuccessEvent -> {
                    // These listeners are added the first time this event arrives. Repeated logins
                    // in one activity lifetime reuse them.
                    registerTimListeners()
                    addImEventListener()
                    conversationFragment.loadConversations()
                }

                is JPushMsgExtraEvent -> {
                    // Same path as the launch-intent extras, so a payload acts the same however it
                    // arrives.
                    handlePushExtra(it.extra)
                }
            }
        }

        // Chooses between the signed-out notice board and the account lookup, and starts the home
        // data loads.
        initLayoutWithLogin()

        val mmkv = UserStore.instance.getMmkv()
        // The flag is written only when the user taps the agree button. Until then the dialog
        // comes back on every cold start.
        if (!mmkv.decodeBool("KEY_SHOW_AUTHORIZE_DIALOG", false)) {
            showPrivacyDialog()
        }
    }

    /**
     * Each step checks the token on its own: ysbAccount returns early when signed out, while the
     * banners still load.
     */
    private fun refreshAll() {
        loadHomeData()
        ysbAccount()
        conversationFragment.loadConversations()
    }

    override fun initListener() {
        // One handler serves all five views. The when below picks the branch by view identity.
        ViewClickUtils.setOnClickListeners(
            viewBinding.ivKeFu, viewBinding.tvKefuPhone, viewBinding.tvMessageMore,
            viewBinding.tvNoticeBoard, viewBinding.tvZbjjMore,
        ) {
            when (it) {
                viewBinding.ivKeFu -> {
                    // The package name checked is the messaging app the support link opens.
                    // Without it the user only sees a toast and the deep link is never fired.
                    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                        ToastUtils.showShort("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行")
                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "weixin://biz/ww/kefu/" +
                                        "https://work.weixin.qq.com/kfid/YOUR_KF_ID" +
                                        "?schema=1&refkey="
                            )
                        )
                        startActivity(intent)
                    }
                }

                viewBinding.tvKefuPhone -> {
                    PhoneUtils.dial(this, null)
                }

                viewBinding.tvMessageMore -> {
                    // redirectIfNotLoggedIn has already started a login screen when it returns
                    // true, so the tap stops here.
                    if (redirectIfNotLoggedIn()) {
                        return@setOnClickListeners
                    }
                    YsbConversationActivity.start(this)
                }

                viewBinding.tvNoticeBoard -> {
                    if (redirectIfNotLoggedIn()) {
                        return@setOnClickListeners
                    }
                    PersonalCertificateActivity.start(this)
                }

                viewBinding.tvZbjjMore -> {
                    // The number passed here is an argument of StudyListActivity.start, whose
                    // meaning is defined there.
                    StudyListActivity.start(this, 20)
                }
            }
        }
    }

    private fun initHomeViews() {
        // Runs after layout so width is measured. The height keeps a 700:300 ratio, for example a
        // 1400 px width gives a 600 px height.
        viewBinding.banner.post {
            val layoutParams = viewBinding.banner.layoutParams
            layoutParams.height = (viewBinding.banner.width / 700f * 300).toInt()
            viewBinding.banner.layoutParams = layoutParams
        }
        viewBinding.banner.setImageLoader(GlideImageLoader())
        // The index comes from the banner widget and is looked up in the banners field stored by
        // loadHomeData.
        viewBinding.banner.setOnBannerListener { index ->
            banners?.get(index)?.let { onBannerClick(it) }
        }

        viewBinding.bannerLorvilin.post {
            val layoutParams = viewBinding.bannerLorvilin.layoutParams
            // Same post-layout sizing with a 700:200 ratio: a 1400 px width gives 400 px.
            layoutParams.height = (viewBinding.bannerLorvilin.width / 700f * 200).toInt()
            viewBinding.bannerLorvilin.layoutParams = layoutParams
        }
        viewBinding.bannerLorvilin.setImageLoader(GlideImageLoader())
        viewBinding.bannerLorvilin.setOnBannerListener { index ->
            lorvilinBanners?.get(index)?.let { onBannerClick(it) }
        }

        viewBinding.rvHomeMenu.layoutManager = CustomGridLayoutManager(this, 4)
        viewBinding.rvHomeMenu.addItemDecoration(SpaceItemDecoration(6.0f))
        // The menu is fixed in code. Its order here is the grid order, four per row.
        val homeMenuAdapter = HomeMenuAdapter(
            listOf(
                HomeMenuBean("开单", R.drawable.icon_home_open_pres),
                HomeMenuBean("学习", R.drawable.icon_home_study),
                HomeMenuBean("会诊", R.drawable.icon_home_consultation),
                HomeMenuBean("方案", R.drawable.icon_home_my_pres),
                HomeMenuBean("结算", R.drawable.icon_home_settlement),
                HomeMenuBean("耗材", R.drawable.icon_home_consumables),
                HomeMenuBean("转诊", R.drawable.icon_home_order),
                HomeMenuBean("设置", R.drawable.icon_home_setup),
            )
        )
        // The login check runs before any item, so signed-out users reach a login screen whichever
        // item they tap.
        homeMenuAdapter.setOnItemClickListener { _, _, position ->
            if (redirectIfNotLoggedIn()) return@setOnItemClickListener
            val item = homeMenuAdapter.getItem(position) ?: return@setOnItemClickListener
            // Items are routed by their display label, so changing a label in the list above
            // without changing its branch here makes that tap do nothing.
            when (item.name) {
                "开单" -> FastRecipeActivity.start(this)
                "会诊" -> ConsultationRoomActivity.start(this)
                "方案" -> startActivity(Intent(this, MyRecipeListActivity::class.java))
                "转诊" -> {
                    // realNameChecked is set only by ysbAccount's result. It can still be false
                    // when the menu is tapped before that request returns.
                    if (!realNameChecked) {
                        ToastUtils.showShort("您好，您未完成实名认证，请先完成实名认证后再新增转诊")
                        return@setOnItemClickListener
                    }
                    AddReferralActivity.start(this)
                }

                "结算" -> MorderListActivity.start(this, 1)
                "学习" -> startActivity(Intent(this, StudyActivity::class.java))
                "耗材" -> ConsumablesAddActivity.start(this)
                "设置" -> startActivity(Intent(this, SetupActivity::class.java))
            }
        }
        viewBinding.rvHomeMenu.adapter = homeMenuAdapter
    }

    /**
     * Returns true when there is no token, after it has started the matching login activity.
     * Callers stop their action on true.
     */
    private fun redirectIfNotLoggedIn(): Boolean {
        val needLogin = UserStore.instance.isTokenEmpty()
        if (needLogin) {
            // The YSB server signs in by SMS code (YSBLoginActivity); other servers use the multi-organisation login.
            startActivity(Intent(this, if (AppConfig.isYsbServer()) YSBLoginActivity::class.java else LoginActivity::class.java))
        }
        return needLogin
    }

    private fun loadLorvilinBanners() {
        // A result that is not a List is ignored and leaves the card as it was. Entries that are
        // not BannerBean are dropped before the emptiness check.
        bannerViewModel.getBanner(3).observe(this) {
            if (it is List<*>) {
                val banners = it.filterIsInstance<BannerBean>()
                if (banners.isEmpty()) {
                    // An empty list hides the whole card, not just the banner, so no empty frame
                    // is left on screen.
                    viewBinding.cardBannerLorvilin.setVisibleOrGone(false)
                } else {
                    viewBinding.cardBannerLorvilin.setVisibleOrGone(true)
                    viewBinding.bannerLorvilin.setVisibleOrGone(true)
                    viewBinding.bannerLorvilin.update(banners)
                }
                lorvilinBanners = banners
            }
        }
    }

    private fun onBannerClick(bean: BannerBean) {
        // The value "ReserveActivity" opens the native booking list, and only for signed-in users.
        // Any other path is treated as a URL for the web view, titled with bannerName.
        if (bean.path == "ReserveActivity") {
            if (redirectIfNotLoggedIn()) return
            LorvilinBespeakListActivity.start(this)
        } else {
            NormalWebViewActivity.start(this, bean.path, bean.bannerName)
        }
    }

    private fun registerTimListeners() {
        // Guards against adding the same listeners twice when the login event repeats.
        if (timMessageListener != null) return
        // New messages and message updates both go to handleMessages. Both listeners return false.
        val messageListener = TIMMessageListener {
            handleMessages(it)
            false
        }
        timMessageListener = messageListener
        TIMManager.getInstance().addMessageListener(messageListener)

        val updateListener = TIMMessageUpdateListener {
            handleMessages(it)
            false
        }
        timUpdateListener = updateListener
        TIMManager.getInstance().addMessageUpdateListener(updateListener)

        // setGroupListener sets the one V2 group listener. It is not kept in a field and onDestroy
        // does not remove it.
        V2TIMManager.getInstance().setGroupListener(object : V2TIMGroupListener() {
            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
                EventBus.getDefault().post(GroupDismissEvent(groupID))
            }

            override fun onMemberKicked(
                groupID: String?,
                opUser: V2TIMGroupMemberInfo?,
                memberList: MutableList<V2TIMGroupMemberInfo>?
            ) {
                super.onMemberKicked(groupID, opUser, memberList)
                // Every kicked member is logged. A GroupOnKickedEvent is posted only for groups
                // whose ID starts with "RM" and only when the kicked member's ID equals the stored
                // IM userName. A null memberList posts nothing.
                memberList?.forEach { member ->
                    com.blankj.utilcode.util.LogUtils.a("onMemberKicked", member.userID, UserStore.instance.getImUserInfo()?.userName)
                    if (groupID.orEmpty().startsWith("RM")) {
                        if (member.userID == UserStore.instance.getImUserInfo()?.userName) {
                            EventBus.getDefault().post(GroupOnKickedEvent(groupID))
                        }
                    }
                }
            }
        })
    }

    /**
     * CustomMsgManager receives the whole list, even when it is null. Then one
     * ConversationMsgUpdateEvent is posted per message, skipping messages with no conversation or
     * peer.
     */
    private fun handleMessages(list: List<TIMMessage>?) {
        CustomMsgManager.onNewMessages(list)
        list?.forEach { message ->
            message.conversation?.peer?.let {
                EventBus.getDefault().post(ConversationMsgUpdateEvent(message))
            }
        }
    }

    private fun addImEventListener() {
        if (imEventListener != null) return
        // Both callbacks end the session the same way through AppInitializer.logoutAndRestart,
        // passing different user-facing text.
        val listener = object : IMEventListener() {
            override fun onForceOffline() {
                super.onForceOffline()
                AppInitializer.logoutAndRestart("您的账号已在其他设备登录")
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                AppInitializer.logoutAndRestart("登录已过期,请重新登录")
            }
        }
        imEventListener = listener
        TUIKit.addIMEventListener(listener)
    }

    private fun showPrivacyDialog() {
        // Each line after a newline starts with twelve spaces. trimIndent drops the first blank
        // line and that common indent, so the dialog shows left-aligned lines.
        val xieyi = StringBuilder()
            .append("\n").append("            欢迎使用")
            .append(StringUtils.getString(R.string.app_name))
            .append("，")
            .append("\n").append("            请仔细阅读《用户协议》与《")
            .append(StringUtils.getString(R.string.app_name))
            .append("隐私政策》里相关内容，包含有：")
            .append("\n").append("            我们可能收集的信息")
            .append("\n").append("            我们如何收集和使用您的信息")
            .append("\n").append("            我们如何使用Cookie和同类技术")
            .append("\n").append("            我们如何共享、转让、公开披露您的个人信息")
            .append("\n").append("            用户业务数据和公开信息")
            .append("\n").append("            我们如何保护您的个人信息")
            .append("\n").append("            您如何管理您的个人信息")
            .append("\n").append("            查看更多请点击协议")
            .append("\n").append("            如果您同意请点击“同意”开始使用我们的产品和服务")
            .toString().trimIndent()
        val content: SpannableString = SpannableString(xieyi)
        // The span starts at the opening bracket and covers the six characters of the bracketed
        // user agreement title.
        val yongHuBegin: Int = xieyi.indexOf("《用户协议》")
        val yongHuEnd: Int = yongHuBegin + 6
        content.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                loadPrivacyPolicy("ysb_ruanjianyonghuzhuce")
            }
        }, yongHuBegin, yongHuEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // The privacy title embeds the app name, so it is searched with the same string resource
        // used in the text above.
        val yinshiBegin = xieyi.indexOf("《${StringUtils.getString(R.string.app_name)}隐私政策》")
        val yinshiEnd = yinshiBegin + 9

        content.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                loadPrivacyPolicy("ysb_pingtaiyinsizhengce")
            }
        }, yinshiBegin, yinshiEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        // Outside touches and back presses are disabled, so the user must pick a button. The
        // height is capped at 80% of the screen, for example 1600 px on a 2000 px screen.
        XPopup.Builder(ActivityUtils.getTopActivity()).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
            .asConfirm(
                "温馨提示", content,
                "取消", "同意", {
                    // The first lambda is the confirm ("同意") action, which stores the flag so the
                    // dialog does not show again.
                    encodeAuthorizeDialogShown()
                }, {
                    // The cancel action finishes every activity, so the app cannot be used without
                    // agreeing.
                    ActivityUtils.finishAllActivities(true)
                }, false, R.layout.popup_my_confim
            ).show()
    }

    private fun encodeAuthorizeDialogShown() {
        UserStore.instance.getMmkv().encode("KEY_SHOW_AUTHORIZE_DIALOG", true)
    }

    private fun loadPrivacyPolicy(key: String) {
        messageViewModel.getPrivacyPolicy(key).observe(this) {
            // A result that is not a PrivacyPolicyBean, or one with a blank or non-http(s) h5Url,
            // opens nothing and shows no message.
            if (it !is PrivacyPolicyBean) return@observe
            if (it.h5Url.isNullOrBlank() || !it.h5Url!!.startsWith("http")) {
                return@observe
            }
            NormalWebViewActivity.start(this, it.h5Url, it.name)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handlePushExtra(intent?.extras?.getString("extras"))
        initLayoutWithLogin()
        conversationFragment.loadConversations()
    }

    private fun loadHomeData() {
        // The list is stored before the emptiness check, so an empty result also clears the stale
        // banners used by click lookups.
        bannerViewModel.getBanner(0).observe(this) {
            if (it is List<*>) {
                val banners = it.filterIsInstance<BannerBean>()
                this.banners = banners
                if (banners.isEmpty()) {
                    viewBinding.banner.setVisibility(View.GONE)
                } else {
                    viewBinding.banner.setVisibility(View.VISIBLE)
                    viewBinding.banner.update(banners)
                }
            }
        }
        loadLorvilinBanners()
        getZbjj()
    }

    /**
     * observeUserInfo runs alongside the account lookup, so the saved user is refreshed whenever
     * the realName status is.
     */
    private fun ysbAccount() {
        if (UserStore.instance.isTokenEmpty()) return
        observeUserInfo()
        noticeViewModel.ysbAccount().observe(this) {
            if (it !is YsbAccountResp) return@observe
            viewBinding.tvNoticeBoard.apply {
                // Any checkStatus other than 2 counts as not verified: the notice board stays
                // visible and selected, and the referral item stays blocked.
                if (it.checkStatus != 2) {
                    realNameChecked = false
                    setVisibleOrGone(true)
                    isSelected = true
                } else {
                    realNameChecked = true
                    setVisibleOrGone(false)
                }
            }
        }
    }

    /**
     * Signed-out users see the notice board without any account request. Signed-in users have its
     * visibility decided by ysbAccount. Home data loads in both cases.
     */
    private fun initLayoutWithLogin() {
        if (UserStore.instance.isTokenEmpty()) {
            viewBinding.tvNoticeBoard.apply {
                this.setVisibleOrGone(true)
                this.isSelected = true
            }
        } else {
            ysbAccount()
        }
        loadHomeData()
    }

    private fun getZbjj() {
        if (UserStore.instance.isTokenEmpty()) return
        // The video section depends on a config flag: only flag == 1 fetches the list, and any
        // other flag hides the section.
        configViewModel.getConfigByType(ConfigByType.ysbZbjjDiy).observe(this) {
            if (it is ConfigByTypResp) {
                if (it.flag == 1) {
                    zbjjViewModel.getVideoList().observe(this) { page ->
                        if (page is PageData<*>) {
                            // Entries that are not InformationListBean are dropped. A null page
                            // list passes null to setNewData.
                            zbjjAdapter.setNewData(page.list?.filterIsInstance<InformationListBean>())
                            // A non-empty list shows the section and returns. The hide step below
                            // runs for an empty list or a result that is not a PageData.
                            if (zbjjAdapter.data.size > 0) {
                                if (viewBinding.clZbjj.visibility != View.VISIBLE) {
                                    viewBinding.clZbjj.setVisibleOrGone(true)
                                }
                                return@observe
                            }
                        }
                        if (viewBinding.clZbjj.visibility == View.VISIBLE) {
                            viewBinding.clZbjj.setVisibleOrGone(false)
                        }
                    }
                } else {
                    if (viewBinding.clZbjj.visibility == View.VISIBLE) {
                        viewBinding.clZbjj.setVisibleOrGone(false)
                    }
                }
            }
        }
    }

    private fun handlePushExtra(extra: String?) {
        // Blank payloads and signed-out users are ignored. runCatching drops JSON errors and any
        // exception from the started screens.
        if (extra.isNullOrBlank() || UserStore.instance.isTokenEmpty()) return
        runCatching {
            LogUtils.logDebug("handlePushExtra", extra)
            // The outer JSON gives a type. "checkSuccess" reloads everything and "checkFail" opens
            // settings. "OrderDetail" parses data a second time to get the order id. Unknown types
            // do nothing.
            JsonUtils.parseJsonAs(extra, YSBJPushExtraBean::class.java)?.let { bean ->
                when (bean.type) {
                    "checkSuccess" -> {
                        refreshAll()
                    }

                    "checkFail" -> {
                        startActivity(Intent(this, SetupActivity::class.java))
                    }

                    "OrderDetail" -> {
                        JsonUtils.parseJsonAs(bean.data, OrderDetailExtraBean::class.java)
                            ?.let { detail ->
                                MorderDetailActivity.start(this, detail.moid)
                            }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an IM session lost while the app was in the background is
        // restored when it comes back.
        syncImLogin()
        JPushInterface.setBadgeNumber(application, 0)
        // The loader is registered again on each resume. Every COS key is signed through
        // CosUrlHelper and the result is passed to the library callback.
        CosGetSignUtil.newInstance().registerCustomLoad { cosKey, callback ->
            CosUrlHelper.signUrl(cosKey) { callback.onLoad(it) }
        }
    }

    private fun syncImLogin() {
        if (UserStore.instance.isTokenEmpty()) return
        runCatching {
            // TUIKit is set up on demand if it has no context yet. The second check only warns
            // with a toast when setup still failed.
            if (TUIKit.getAppContext() == null) {
                AppInitializer.initTuiKit()
            }

            if (TUIKit.getAppContext() == null) {
                ToastUtils.showShort("腾讯IM初始化失败，可重启后重试")
            }

            // Logged out of IM: log in again with the stored account, or fetch one first
            if (V2TIMManager.V2TIM_STATUS_LOGOUT == V2TIMManager.getInstance().getLoginStatus()) {
                // Stored IM credentials are used when present, with null name or signature passed
                // as empty strings. With no stored info the account is fetched first, then used to
                // log in.
                UserStore.instance.getImUserInfo()?.let { im ->
                    imViewModel.loginIm(im.userName.orEmpty(), im.userSig.orEmpty())
                } ?: run {
                    imViewModel.getAccountAndLogin()
                }
            }
        }
    }

    private fun observeUserInfo() {
        if (UserStore.instance.isTokenEmpty()) return
        // Results that are not a UserBean are ignored. Otherwise AppInitializer.saveUser stores
        // the fetched doctor info.
        configViewModel.getDoctorInfo().observe(this) {
            if (it is UserBean) AppInitializer.saveUser(it)
        }
    }

    private fun initFilePath() {
        runCatching {
            // File paths are set up only when TUIKit already has a context. Errors are swallowed
            // so startup continues.
            if (TUIKit.getAppContext() != null) {
                FileUtil.initPath()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instances added after IM login. Fields still null mean nothing
        // was registered.
        ConversationManagerKit.getInstance().destroyConversation()
        timMessageListener?.let { TIMManager.getInstance().removeMessageListener(it) }
        timUpdateListener?.let { TIMManager.getInstance().removeMessageUpdateListener(it) }
        imEventListener?.let { TUIKit.removeIMEventListener(it) }
    }

    // Back goes to the launcher instead of finishing this screen
    override fun onBackPressed() {
        // Moving to the home screen keeps this activity alive in its task, so returning to the app
        // shows it without recreating it.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }
}
