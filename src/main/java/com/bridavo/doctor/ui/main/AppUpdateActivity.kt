/*
 * Shows the new version from the UpdateBean passed by start and offers two actions. Update opens
 * this app's page in a market app and closes the screen; later simply closes it. Whether the later
 * option appears comes from the canLater extra.
 */
package com.bridavo.doctor.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.ui.ViewClickUtils
import app.util.setVisibleOrGone
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.login.UpdateBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityAppUpdateBinding

/**
 * 版本更新：显示新版本号，立即更新打开应用市场中本应用的页面
 */
class AppUpdateActivity : BaseVBActivity<ActivityAppUpdateBinding>() {

    companion object {
        /**
         * @param canLater 是否可以稍后再更新（显示“稍后再说”）
         */
        fun start(activity: Activity?, bean: UpdateBean?, canLater: Boolean) {
            activity ?: return
            activity.startActivity(
                Intent(activity, AppUpdateActivity::class.java).putExtra("updateBean", bean).putExtra("canLater", canLater)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bean = intent.getParcelableExtra<UpdateBean>("updateBean")
        // A missing bean leaves the text as 发现新版本 v.
        binding.tvVersion.text = "发现新版本 v${bean?.version ?: ""}"
        // Defaults to true, so an intent without the extra still shows the later option.
        binding.tvCancel.setVisibleOrGone(intent.getBooleanExtra("canLater", true))
    }

    override fun initListener() {
        ViewClickUtils.setOnClickListeners(binding.tvUpdate, binding.tvCancel) {
            when (it) {
                binding.tvUpdate -> openMarket()
                binding.tvCancel -> finish()
            }
        }
    }

    private fun openMarket() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // When no app handles the market link, the toast is shown and the screen stays open.
        if (intent.resolveActivity(packageManager) == null) {
            ToastUtils.showShort("未找到应用市场，请前往应用市场更新")
            return
        }
        startActivity(intent)
        finish()
    }
}
