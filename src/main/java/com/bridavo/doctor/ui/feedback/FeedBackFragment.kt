/*
 * Collects a feedback form and submits it through FeedbackViewModel. Tapping one of three type
 * views selects it and stores its position in mold, and the content field keeps a live character
 * count. The submit button validates the form, then sends mold, the trimmed description and the
 * phone. A successful reply shows a thank-you toast and calls the listener set by
 * setOnFinishListener, which a host such as a bottom popup uses to close itself.
 */
package com.bridavo.doctor.ui.feedback

import android.os.Bundle
import android.text.Editable
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base.ui.BaseBindingFragment
import app.base.ui.click
import app.doctor.core.widget.SimpleTextWatcher
import app.viewmodel.FeedbackViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bridavo.doctor.databinding.FragmentFeedbackBinding

/**
 * 意见反馈: a feedback type, the description (up to 200 characters) and a contact phone, sent to the server.
 */
class FeedBackFragment : BaseBindingFragment<FragmentFeedbackBinding>() {

    private val viewModel by viewModels<FeedbackViewModel>()
    /**
     * Called only after a successful submit. Left null, the fragment just shows the toast and
     * stays.
     */
    private var onFinish: (() -> Unit)? = null

    /** The chosen type: 1 功能异常, 2 产品建议, 3 其他问题. */
    private var mold = 0

    companion object {
        fun newInstance() = FeedBackFragment()
    }

    fun setOnFinishListener(listener: () -> Unit) {
        onFinish = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            val molds = listOf(tvMoldFunction, tvMoldSuggest, tvMoldOther)
            // The value is the view's position plus one, so tapping the second view
            // (tvMoldSuggest) stores 2 and selects only that view.
            click(*molds.toTypedArray()) { view -> selectMold(molds, molds.indexOf(view) + 1) }
            etContent.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    tvContentCount.text = "${s?.length ?: 0}/200"
                }
            })
            click(btnSubmit) { submit() }
        }
    }

    private fun selectMold(molds: List<TextView>, value: Int) {
        mold = value
        molds.forEachIndexed { index, view -> view.isSelected = index + 1 == value }
    }

    private fun submit() {
        val description = binding.etContent.text.toString().trim()
        // Checks run in this order and stop at the first failure. The 200 limit applies to the
        // trimmed text, while the counter shows the untrimmed length.
        when {
            mold == 0 -> ToastUtils.showShort("请选择反馈类型")
            description.isEmpty() -> ToastUtils.showShort("请输入反馈内容")
            description.length > 200 -> ToastUtils.showShort("反馈内容不能超过200字")
            else -> {
                val map = hashMapOf<String, Any>("mold" to mold, "description" to description,
                    "phone" to binding.etPhone.text.toString().trim())
                viewModel.addFeedback(map).observe(viewLifecycleOwner) {
                    // A refused submission has shown its message already and keeps the form.
                    if (it != null) {
                        ToastUtils.showShort("提交成功，感谢您的反馈")
                        onFinish?.invoke()
                    }
                }
            }
        }
    }
}
