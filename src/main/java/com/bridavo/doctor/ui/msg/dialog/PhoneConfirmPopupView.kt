package com.bridavo.doctor.ui.msg.dialog

import android.content.Context
import android.widget.TextView
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 平台电话：the patient is called through the platform, which first rings the doctor's number shown
 * here. Confirm calls this number; 更换号码 (onCancel) asks for another one.
 */
class PhoneConfirmPopupView(context: Context, private val phone: String?, private val listener: OnConfirmListener) :
    CenterPopupView(context) {

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_view_phone_confirm

    override fun onCreate() {
        super.onCreate()
        requireViewById<TextView>(R.id.tv_phone).text = phone
        requireViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        requireViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            listener.onCancel()
        }
    }
}
