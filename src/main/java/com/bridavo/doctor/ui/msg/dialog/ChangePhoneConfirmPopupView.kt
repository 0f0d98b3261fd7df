package com.bridavo.doctor.ui.msg.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import common.util.RegexHelper

/**
 * 更换号码：the number the platform rings for this call, prefilled with the doctor's phone; only a
 * mobile number is taken.
 */
class ChangePhoneConfirmPopupView(context: Context, private val phone: String?, private val listener: OnConfirmListener) :
    CenterPopupView(context) {

    interface OnConfirmListener {
        fun onConfirm(s: String)
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_change_phone_confirm

    override fun onCreate() {
        super.onCreate()
        val etPhone = requireViewById<EditText>(R.id.et_phone)
        etPhone.setText(phone)
        requireViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val number = etPhone.text.toString().trim()
            if (!RegexHelper.isMobile(number)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            dismiss()
            listener.onConfirm(number)
        }
        requireViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            listener.onCancel()
        }
    }
}
