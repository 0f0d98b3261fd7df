/*
 * Privacy settings screen. The back button closes it. Tapping the privacy agreement text fetches a
 * record by key and opens its web page. Toggling the recommend switch starts a fetch under a
 * second key. Each fetch shows a loading indicator, and its observer hides it when a result
 * arrives.
 */
package com.bridavo.doctor.ui.setup

import android.os.Bundle
import androidx.activity.viewModels
import app.base.ui.ViewClickUtils
import app.viewmodel.MessageViewModel
import com.bridavo.doctor.bean.mine.PrivacyPolicyBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityPrivacySetBinding
import com.bridavo.doctor.widget.NormalWebViewActivity

/**
 * @Description 隐私设置页面
 */
class PrivacySetActivity : BaseVBActivity<ActivityPrivacySetBinding>() {

    private val viewModel by viewModels<MessageViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        getViewBinding().titleBarView.setOnLeftBtnClickListener { finish() }

        getViewBinding().switchRecommend.setOnCheckedChangeListener { button, isChecked ->
            loadUserAgreement()
        }
    }

    override fun initListener() {
        super.initListener()

        ViewClickUtils.setOnClickListeners(getViewBinding().tvPrivacyAgreement) {
            if (it === getViewBinding().tvPrivacyAgreement) {
                loadPrivacyPolicy()
            }
        }
    }

    private fun loadPrivacyPolicy() {
        showLoading()

        viewModel.fetchByKey("ysb_pingtaiyinsizhengce").observe(this) { result ->
            hideLoading()

            val data = result as? PrivacyPolicyBean
            data?.let {
                val url = it.h5Url
                // The page opens only for a non-null URL starting with "http", so https links also
                // pass; any other value, or a result that is not a PrivacyPolicyBean, leaves the
                // screen unchanged.
                if (url != null && url.startsWith("http")) {
                    NormalWebViewActivity.start(this, url, it.name)
                }
            }
        }
    }

    private fun loadUserAgreement() {
        showLoading()

        viewModel.fetchByKey("ysb_ruanjianyonghuzhuce").observe(this) { result ->
            hideLoading()
        }
    }
}
