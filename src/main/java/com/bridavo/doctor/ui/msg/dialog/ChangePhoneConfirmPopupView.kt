/*
 * A centered popup that fills an edit box with [phone] and passes the trimmed text to onConfirm.
 * Trimming first means input made only of spaces counts as empty. Empty input only shows a toast,
 * and the popup stays open for another try.
 */
package com.bridavo.doctor.ui.msg.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The doctor's number for the platform call, changed: starts with [phone]; 拨打 hands on the number typed.
 */
class ChangePhoneConfirmPopupView(context: Context, private val phone: String?, private val listener: OnConfirmListener) :
    CenterPopupView(context) {

    interface OnConfirmListener {
        fun onConfirm(s: String)

        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_change_phone_confirm

    override fun onCreate() {
        super.onCreate()
        val etPhone = popupImplView.requireViewById<EditText>(R.id.et_phone)
        etPhone.setText(phone)
        popupImplView.requireViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val number = etPhone.text.toString().trim()
            if (number.isEmpty()) return@setOnClickListener ToastUtils.showShort("请输入手机号")
            dismiss()
            // dismiss runs before the callback, so the listener is called after the popup has
            // started closing.
            listener.onConfirm(number)
        }
        popupImplView.requireViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            listener.onCancel()
        }
    }
}
