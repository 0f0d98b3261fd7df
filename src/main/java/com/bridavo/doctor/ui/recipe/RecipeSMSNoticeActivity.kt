/*
 * Sends a notice SMS for the order given by moid to a phone number prefilled from the intent, and
 * shows the send log below. The send button checks the number with RegexUtils.isMobileExact before
 * calling RecipePayViewModel.sendSms. A non-null reply shows a toast and reloads the log so the
 * new entry appears.
 */
package com.bridavo.doctor.ui.recipe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.viewmodel.RecipePayViewModel
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.bean.recipe.RecipeSMSLogBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityRecipeSmsNoticeBinding
import com.bridavo.doctor.ui.recipe.adapter.RecipeSMSLogAdapter

/**
 * 短信通知患者：给患者手机发送支付（外配处方为查看）短信，下面是发送记录
 */
class RecipeSMSNoticeActivity : BaseVBActivity<ActivityRecipeSmsNoticeBinding>() {

    companion object {
        fun start(activity: Activity?, moid: String?, phone: String?, isWaiPei: Boolean) {
            activity ?: return
            activity.startActivity(
                Intent(activity, RecipeSMSNoticeActivity::class.java)
                    .putExtra("moid", moid).putExtra("phone", phone).putExtra("isWaiPei", isWaiPei)
            )
        }
    }

    private val viewModel: RecipePayViewModel by viewModels()
    private val logAdapter by lazy { RecipeSMSLogAdapter() }
    /**
     * Shared by sendSms and loadLog; it may be null when the starter passed none.
     */
    private val moid by lazy { intent.getStringExtra("moid") }

    override fun initView(savedInstanceState: Bundle?) {
        val isWaiPei = intent.getBooleanExtra("isWaiPei", false)
        binding.titleBarView.setTitle("短信通知患者")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        // isWaiPei changes only this tip text here; the send call is the same either way.
        binding.tvTip.text = if (isWaiPei) "短信通知患者查看处方" else "短信通知患者支付处方"
        ViewClickUtils.setEditText(binding.etPhone, intent.getStringExtra("phone"))
        binding.rvLog.adapter = logAdapter
        loadLog()
    }

    override fun initListener() {
        ViewClickUtils.setOnClickListeners(binding.tvSend) { sendSms() }
    }

    private fun sendSms() {
        val phone = binding.etPhone.text.toString().trim()
        // An invalid number stops here with a toast, so no request is sent.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }
        viewModel.sendSms(moid, phone).observe(this) {
            // A null reply shows nothing and leaves the log unchanged.
            if (it != null) {
                ToastUtils.showShort("短信已发送")
                loadLog()
            }
        }
    }

    private fun loadLog() {
        // Entries that are not RecipeSMSLogBean are dropped, and a result that is not a list gives
        // the adapter null.
        viewModel.smsLog(moid).observe(this) { it: Any? ->
            logAdapter.setNewData((it as? List<*>)?.filterIsInstance<RecipeSMSLogBean>())
        }
    }
}
