/*
 * Settings screen showing the doctor's account profile, certification state, local image cache
 * size and version label, and routing taps to certification, addresses, privacy, update check,
 * cache clearing, logout and unregistration. Account data is loaded on creation and again in
 * onNewIntent, then written into the views by the bind extension. Cache size is measured and
 * cleared on plain background threads, with view updates posted back through runOnUiThread. Logout
 * and unregistration each ask for confirmation, call the login view model, then restart the app
 * through AppInitializer.
 */
package com.bridavo.doctor.ui.setup

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.doctor.core.AppInitializer
import app.doctor.core.dialog.ConfirmDialogBuilder
import app.doctor.core.dialog.DialogHelper
import app.base.ui.ViewClickUtils
import app.setup.SetupViewModel
import app.util.ImageCacheUtil
import app.util.GlideOptions
import app.viewmodel.LoginViewModel
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.doctorhelp.YsbAccountResp
import com.bridavo.doctor.bean.login.UpdateBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivitySetupBinding
import com.bridavo.doctor.ui.main.AppUpdateActivity
import com.bridavo.doctor.ui.mine.shippingaddress.MyAddressListActivity

/**
 * @Description 设置页面
 */
class SetupActivity : BaseVBActivity<ActivitySetupBinding>() {

    private val accountViewModel: SetupViewModel by viewModels()
    private val settingViewModel: LoginViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        getViewBinding().titleBarView.setOnLeftBtnClickListener { finish() }

        getViewBinding().tvVersion.text = "v1.3.0"
        loadCacheSize()
        loadAccountInfo()
    }

    override fun initListener() {
        ViewClickUtils.setOnClickListeners(
            getViewBinding().flCertification,
            getViewBinding().tvUnregister,
            getViewBinding().tvLogout,
            getViewBinding().tvClearCache,
            getViewBinding().tvVersion,
            getViewBinding().tvAddressManagement,
            getViewBinding().tvPrivacySet,
        ) {
            // The clicked view is compared against each binding reference, so only the seven views
            // registered above are routed.
            when (it) {
                getViewBinding().flCertification -> PersonalCertificateActivity.start(this)
                getViewBinding().tvUnregister -> showUnregisterDialog()
                getViewBinding().tvLogout -> showLogoutDialog()
                getViewBinding().tvClearCache -> showClearCacheDialog()
                getViewBinding().tvVersion -> checkAppUpdate()
                getViewBinding().tvAddressManagement -> startActivity(Intent(this, MyAddressListActivity::class.java))
                getViewBinding().tvPrivacySet -> startActivity(Intent(this, PrivacySetActivity::class.java))
            }
        }
    }

    /**
     * Reloads account info when the running activity receives a new intent, so the profile and
     * status are refreshed from the server.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        loadAccountInfo()
    }

    private fun checkAppUpdate() {
        showLoading()
        // A result that is not an UpdateBean only hides loading. The check is a plain string
        // inequality, not an ordering, so any server version other than "1.3.0" opens the update
        // screen, including an older one such as "1.2.9".
        settingViewModel.checkCurrentVersion().observe(this) { result ->
            hideLoading()

            (result as? UpdateBean)?.let { updateBean ->
                // Compared against the installed version name
                if (updateBean.version != "1.3.0") {
                    AppUpdateActivity.start(this, updateBean, true)
                } else {
                    ToastUtils.showShort("当前版本已经是最新")
                }
            }
        }
    }

    private fun showClearCacheDialog() {
        ConfirmDialogBuilder.create(this, true)
            .setMessage("确定清除本地缓存？")
            .setOnConfirmListener { clearCacheAsync() }
            .show(false)
    }

    private fun clearCacheAsync() {
        showLoading()
        // The clear runs off the main thread. The loading indicator shown first is hidden only in
        // onCacheCleared, after the callback posted to the UI thread.
        Thread(Runnable { this.clearCache() }).start()
    }

    private fun clearCache() {
        ImageCacheUtil.getInstance().clearCache(this)
        this.runOnUiThread { this.onCacheCleared() }
    }

    private fun onCacheCleared() {
        // Measures the size again on the UI thread after clearing and writes it into the same
        // label that acts as the clear button.
        getViewBinding().tvClearCache.text = ImageCacheUtil.getInstance().getCacheSize(this)
        hideLoading()
    }

    private fun loadCacheSize() {
        Thread(Runnable { this.calculateCacheSize() }).start()
    }

    private fun calculateCacheSize() {
        // Any exception while measuring is only printed, and the label keeps its previous text.
        try {
            val cacheSize = ImageCacheUtil.getInstance().getCacheSize(this)
            runOnUiThread {
                setCacheSizeText(cacheSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setCacheSizeText(str: String) {
        getViewBinding().tvClearCache.text = str
    }

    private fun showLogoutDialog() {
        DialogHelper.showConfirm("确定退出登录？", positiveAction = {
            doLogout()
        })
    }

    private fun doLogout() {
        showLoading()
        // The observer ignores the response value, so the app logs out and restarts whatever the
        // server returns.
        settingViewModel.logout().observe(this) {
            onLogoutResult()
        }
    }

    private fun onLogoutResult() {
        AppInitializer.logoutAndRestart(null)
        hideLoading()
    }

    private fun showUnregisterDialog() {
        DialogHelper.showConfirm(
            "",
            "账户注销后，数据保存15天后自动清除，请谨慎操作。",
            submitText = "确认注销",
            positiveAction = {
                doUnregister()
            })
    }

    private fun doUnregister() {
        showLoading()
        // As with logout, any emitted result leads to onUnregisterResult.
        settingViewModel.writeOff().observe(this) {
            onUnregisterResult()
        }
    }

    private fun onUnregisterResult() {
        AppInitializer.logoutAndRestart(null)
        hideLoading()
    }

    private fun loadAccountInfo() {
        // Results of other types are dropped, and the previously bound values stay on screen.
        accountViewModel.ysbAccount().observe(this) { result ->
            (result as? YsbAccountResp)?.let {
                getViewBinding().bind(it)
            }
        }
    }

    private fun ActivitySetupBinding.bind(it: YsbAccountResp) {
        this.apply {
            // Glide binds the load to the avatar view and shows the default doctor drawable as a
            // placeholder.
            com.bumptech.glide.Glide.with(ivAvatar).load(it.avatar).apply(GlideOptions.placeholderOptions(R.drawable.ic_default_doctor)).into(ivAvatar)
            tvName.text = it.doctorName
            tvSex.text = it.sexStr
            tvPhone.text = it.phone
            tvIdCardNo.text = it.idCardNo
            tvOrg.text = it.workInstName
            // The color is reset to mainColor on every bind before the when runs, so a status that
            // changes from 3 to another value loses the rejection color.
            tvCertificationState.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.mainColor))
            tvCertificationState.text =
                when (it.checkStatus) {
                    1 -> "待审核"
                    2 -> "已认证"
                    3 -> {
                        tvCertificationState.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_fafa2a3c))
                        "审核拒绝"
                    }

                    else -> "未认证"
                }
        }
    }
}
