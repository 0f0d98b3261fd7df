/*
 * Shows one expert's reservation activity in detail, loaded by the id passed through start.
 * initViews wires the title bar and loads the detail through LorvilinViewModel. The result is kept
 * in expDetail and bindDetail fills the layout from it, so every click action that reads expDetail
 * does nothing until that load has succeeded. While reservation is open and not full, a coroutine
 * redraws the countdown to the sign-up end once a second, and onDestroy cancels it. The buttons
 * lead to the date picker and confirmation screen, sharing, map navigation, the rule screen and
 * the introduction popup.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.base.ui.ViewClickUtils
import app.lorvilin.viewmodel.LorvilinViewModel
import app.util.MapNavigator
import app.util.parseLongSafe
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.base.BaseResponse
import com.bridavo.doctor.bean.lorvilin.LorvilinExpDetailBean
import com.bridavo.doctor.bean.lorvilin.LorvilinExpShareResp
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.ReserveOrderTypeConst
import com.bridavo.doctor.databinding.ActivityLorvilinDoctorDetailBinding
import com.bridavo.doctor.ui.main.MainActivity
import com.bridavo.doctor.ui.lorvilin.dialog.ChoiceLorvilinDatePopupView
import com.bridavo.doctor.ui.lorvilin.dialog.ExpertIntroductionPopupView
import com.bridavo.doctor.ui.lorvilin.dialog.LorvilinSharePopupView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class LorvilinDoctorDetailActivity : BaseVBActivity<ActivityLorvilinDoctorDetailBinding>() {

    companion object {
        /**
         * Does nothing when activity is null; a null id leaves the extra out, so intentIdLazy
         * later reads null.
         */
        fun start(activity: Activity?, id: String?) {
            if (activity != null) {
                val intent = Intent(activity, LorvilinDoctorDetailActivity::class.java)
                id?.let { intent.putExtra("id", id) }
                activity.startActivity(intent)
            }
        }
    }

    private val viewModel by viewModels<LorvilinViewModel>()
    /**
     * Read once, on first use, from the launching intent under the same "id" key that start
     * writes; both the detail request and the share request use it.
     */
    private val intentIdLazy by lazy { intent.getStringExtra("id") }
    /**
     * Set only after a successful detail load and null until then, so bindDetail and the click
     * actions check it before use.
     */
    var expDetail: LorvilinExpDetailBean? = null
    /**
     * Cached share data, so only the first share tap goes to the network.
     */
    var shareResp: LorvilinExpShareResp? = null
    /**
     * The running countdown coroutine, if any; startTimer replaces it and onDestroy cancels it.
     */
    var timerJob: Job? = null

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }
        val rightImageView = binding.titleBarView.rightImageView
        rightImageView.setImageResource(R.drawable.icon_ke_fu)
        // The right title-bar icon opens customer service through a deep link when the app with
        // the checked package is installed; otherwise a toast says that app is required.
        ViewClickUtils.setOnClickListeners(arrayOf(rightImageView)) {
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                val kfUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID?schema=1&refkey="
                val url = "weixin://biz/ww/kefu/$kfUrl"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                ToastUtils.showShort("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行")
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        // The loading indicator is hidden on any emitted value, but the layout is filled only when
        // the value is a LorvilinExpDetailBean; any other value leaves the content sections in
        // their initial state.
        showLoading()
        viewModel.expDetail(intentIdLazy)
            .observe(this) {
                hideLoading()
                if (it is LorvilinExpDetailBean) {
                    expDetail = it
                    bindDetail()
                }
            }
    }

    private fun bindDetail() {
        val detail = expDetail
        if (detail != null) {
            // The content and the bottom bar are made visible only here, once data exists.
            setVisibleOrGone(binding.llContent, true)
            setVisibleOrGone(binding.llBottom, true)
            binding.titleBarView.setTitle(detail.doctorName)
            // 头部头像
            Glide.with(binding.ivAvatar)
                .load(detail.reservePhoto)
                .into(binding.ivAvatar)
            binding.tvDoctorName.text = detail.doctorName
            binding.tvDoctorTitle.text = detail.doctorTitle
            // The dash is added only when both parts are non-blank. For example, institution A and
            // department B give A-B, while a blank department gives just A.
            val orgDept = "${detail.workInstName.orEmpty()}" +
                    "${if (detail.workInstName.isNullOrBlank() || detail.deptName.isNullOrBlank()) "" else "-"}" +
                    "${detail.deptName.orEmpty()}"
            binding.tvOrgDept.text = orgDept
            // The honor label and its text are made visible only when there is honor text.
            if (!detail.honor.isNullOrBlank()) {
                setVisibleOrGone(binding.tvHonorLabel, true)
                setVisibleOrGone(binding.tvHonor, true)
                binding.tvHonor.text = detail.honor
            }
            binding.tvGoodat.text = detail.professional
            binding.tvSignStartHour.text = detail.signStartHour
            binding.tvSignEndHour.text = detail.signEndHour
            // The countdown is shown only for an in-progress activity that is not full (isFull
            // other than Y). Otherwise the status text is shown and the plan count view is
            // disabled.
            if (detail.activityStatus == ReserveOrderTypeConst.ReserveStatus.RESERVE_PROCESSING.code && detail.isFull != "Y") {
                val signEndHourTimeStamp = detail.signEndHourTimeStamp
                if (signEndHourTimeStamp != null) {
                    // The end timestamp string is parsed to milliseconds, and each tick compares
                    // it with the current clock.
                    startTimer(signEndHourTimeStamp.parseLongSafe())
                    setVisibleOrGone(binding.llCountdown, true)
                }
            } else {
                setVisibleOrGone(binding.tvStatus, true)
                binding.tvStatus.text = detail.activityStatusText
                binding.tvLorvilinNum.isEnabled = false
            }
            binding.tvTreatmentStartHour.text = detail.treatmentStartHour
            binding.tvTreatmentEndHour.text = detail.treatmentEndHour
            // Posted so that the TextView has been laid out and its layout reports real line
            // counts.
            binding.tvRule.post {
                binding.tvRule.text = "抢约规则：${detail.activityRule}"
                val layout = binding.tvRule.layout
                val lineCount = layout.lineCount
                // For more than two lines, the text is cut at the end of the second line, dropping
                // 6 more characters to make room for the ellipsis and the colored see-more link.
                // The view then becomes clickable so it can open the full rule screen.
                if (lineCount > 2) {
                    val lineEnd = layout.getLineEnd(1)
                    SpanUtils.with(binding.tvRule)
                        .append(
                            binding.tvRule.text.subSequence(
                                0, lineEnd - 6
                            ).toString()
                        )
                        .append("... ")
                        .append("查看更多")
                        .setForegroundColor(ColorUtils.getColor(R.color.mainColor))
                        .create()
                    binding.tvRule.isEnabled = true
                }
            }
            binding.tvLorvilinNum.text =
                "计划接诊${detail.reservePlanNumber}人，当前已拼号${detail.reserveNumber}人。"
            binding.tvAddress.text = detail.address.toString()
        }
    }


    /**
     * The check result gates the date picker: only a BaseResponse opens it.
     */
    private fun submitReserve() {
        showLoading()
        viewModel.reserveIsShow(expDetail?.reserveId)
            .observe(this) {
                hideLoading()
                if (it is BaseResponse<*>) {
                    showDatePicker()
                }
            }
    }

    private fun showDatePicker() {
        // The picker receives the full detail, and the chosen date is passed with it to
        // LorvilinConfirmActivity.
        expDetail?.let { detail ->
            XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(
                    ChoiceLorvilinDatePopupView(
                        this@LorvilinDoctorDetailActivity,
                        detail
                    ) { selectedDate ->
                        LorvilinConfirmActivity.start(
                            this@LorvilinDoctorDetailActivity,
                            detail,
                            selectedDate
                        )
                    }
                )
                .show()
        }
    }

    private fun showIntroduction() {
        expDetail?.let { detail ->
            XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(ExpertIntroductionPopupView(this, detail.honor, detail.professional))
                .show()
        }
    }

    private fun openMapRoute() {
        // An empty list ends with a toast and no sheet is shown.
        val installedMaps = MapNavigator.instance.getInstalledMapNames()
        if (installedMaps.isEmpty()) {
            ToastUtils.showShort("暂未安装地图应用，请安装后重试")
            return
        }

        // The list is read again for the sheet; the chosen name, the address text and the detail
        // coordinates go to navigateTo.
        XPopup.Builder(this)
            .asBottomList("", MapNavigator.instance.getInstalledMapNames()) { _, name ->
                if (name != null) {
                    expDetail?.let { detail ->
                        MapNavigator.instance.navigateTo(
                            name,
                            binding.tvAddress.text.toString(),
                            detail.lat,
                            detail.lon
                        )
                    }
                }
            }
            .show()
    }

    private fun showShare() {
        // With cached data the popup shows at once; without it, popup is null and the data is
        // fetched.
        val popup = shareResp?.let {
            XPopup.Builder(this)
                .asCustom(LorvilinSharePopupView(this, it))
                .show()
        }
        if (popup == null) {
            showLoading()
            viewModel.expShare(intentIdLazy)
                .observe(this) {
                    hideLoading()
                    // After the response is stored, calling showShare again takes the cached
                    // branch and shows the popup.
                    if (it is LorvilinExpShareResp) {
                        shareResp = it
                        showShare()
                    }
                }
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
    }

    private fun startTimer(endTime: Long) {
        // Any earlier timer is cancelled first so that only one loop updates the views.
        timerJob?.cancel()
        // Runs in the view model scope, which is not tied to this activity's lifecycle, so
        // onDestroy has to cancel it.
        timerJob = viewModel.viewModelScope.launch {
            while (isActive) {
                // View updates are switched to the main thread.
                withContext(Dispatchers.Main) {
                    updateCountdownText(endTime)
                }
                delay(1000L)
            }
        }
    }

    private fun updateCountdownText(endTime: Long) {
        val currentTime = TimeUtils.getNowMills()
        val remainTime = endTime - currentTime
        if (remainTime < 0) setVisibleOrGone(binding.llCountdown, false)
        // The parts are split from the remaining milliseconds. For example, 90,061,000 ms gives 1
        // day, 1 hour, 1 minute and 1 second, shown as 1, 01, 01 and 01.
        val day = TimeUnit.MILLISECONDS.toDays(remainTime)
        val hour = TimeUnit.MILLISECONDS.toHours(remainTime) % 24
        val minute = TimeUnit.MILLISECONDS.toMinutes(remainTime) % 60
        val second = TimeUnit.MILLISECONDS.toSeconds(remainTime) % 60
        // Under a full day, the day field and its label are hidden, leaving hours, minutes and
        // seconds.
        if (day < 1) {
            setVisibleOrGone(binding.tvEndDay, false)
            setVisibleOrGone(binding.tvEndDayLabel, false)
        }
        binding.tvEndDay.text = day.toString()
        // Hour, minute and second get a leading zero below 10, so each shows two digits.
        binding.tvEndHour.text = "${if (hour < 10) "0" else ""}$hour"
        binding.tvEndMinutes.text = "${if (minute < 10) "0" else ""}$minute"
        binding.tvEndSecond.text = "${if (second < 10) "0" else ""}$second"
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun initClickListeners() {
        super.initClickListeners()
        ViewClickUtils.setOnClickListeners(
            arrayOf(
                binding.btnHome,
                binding.btnShare,
                binding.btnMapRoute,
                binding.btnConfirm,
                binding.tvRule,
                binding.tvIntroduction
            )
        ) {
            // One listener serves all six views, and the tapped view picks the action.
            when (it) {
                binding.btnHome -> {
                    //首页
                    MainActivity.start(this)
                }

                binding.btnShare -> {
                    //分享
                    showShare()
                }

                binding.btnMapRoute -> {
                    //导航
                    openMapRoute()
                }

                binding.tvRule -> {
                    // Opens the full rule text; nothing happens before the detail has loaded.
                    expDetail?.let { LorvilinRuleActivity.start(this@LorvilinDoctorDetailActivity, it.activityRule) }
                }

                binding.tvIntroduction -> {
                    //专家介绍
                    showIntroduction()
                }

                binding.btnConfirm -> {
                    //方案确认
                    submitReserve()
                }
            }
        }
    }

}
