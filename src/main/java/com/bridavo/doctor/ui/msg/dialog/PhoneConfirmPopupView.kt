package com.bridavo.doctor.ui.msg.dialog

import android.content.Context
import android.widget.TextView
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Before the platform calls the patient: the doctor's number that will be called first. 拨打 confirms it, 修改号码
 * (onCancel) lets the doctor give another one.
 */
class PhoneConfirmPopupView(context: Context, private val phone: String?, private val listener: OnConfirmListener) :
    CenterPopupView(context) {

    interface OnConfirmListener {
        fun onConfirm()

        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_phone_confirm

    override fun onCreate() {
        super.onCreate()
        popupImplView.requireViewById<TextView>(R.id.tv_phone).text = "平台将呼叫您的手机：$phone"
        popupImplView.requireViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        popupImplView.requireViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            listener.onCancel()
        }
    }
}
