/*
 * Hosts a FeedBackFragment inside a bottom popup. onCreate places the fragment in the popup's
 * container and wires both the close icon and the fragment's finish callback to dismiss, and
 * onDismiss removes the fragment again.
 */
package com.bridavo.doctor.ui.feedback.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bridavo.doctor.databinding.PopupViewBottomFeedbackBinding
import com.bridavo.doctor.ui.feedback.FeedBackFragment
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 意见反馈（底部弹窗）：装着反馈页，提交完成或点关闭后收起
 */
class FeedBackBottomPopupView(context: Context) : BottomPopupView(context) {

    private val binding by lazy { PopupViewBottomFeedbackBinding.bind(popupImplView) }

    private val fragment by lazy { FeedBackFragment.newInstance() }

    /**
     * Null when the popup's context is not a FragmentActivity; the fragment is then neither added
     * nor removed.
     */
    private val fragmentManager get() = (context as? FragmentActivity)?.supportFragmentManager

    override fun getImplLayoutId() = R.layout.popup_view_bottom_feedback

    override fun onCreate() {
        super.onCreate()
        binding.ivCancel.setOnClickListener { dismiss() }
        fragment.setOnFinishListener { dismiss() }
        fragmentManager?.beginTransaction()?.replace(R.id.fl_fragment_container, fragment)?.commit()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Skipped once state is saved, since committing a transaction after that throws.
        fragmentManager?.takeUnless { it.isStateSaved }?.beginTransaction()?.remove(fragment)?.commit()
    }
}
