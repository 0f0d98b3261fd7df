/*
 * A centred popup form for one shipping address. When an existing address is given, onCreate fills
 * the fields from it and wires the save button. save trims every field, checks them in a fixed
 * order and shows the toast for the first rule that fails. Only when every check passes does it
 * build the parameter map, pass it to onSave and close.
 */
package com.bridavo.doctor.ui.mine.shippingaddress

import android.content.Context
import app.base.ui.ViewClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.databinding.PopupAddressEditBinding

/**
 * 新增或编辑一个收货地址（address 为 null 时新增）；填写完整后把参数交给 onSave
 */
class AddressEditPopup(
    context: Context,
    private val address: AddressListBean?,
    private val onSave: (HashMap<String, Any>) -> Unit
) : CenterPopupView(context) {

    /**
     * Bound lazily. It is first used in onCreate, after super.onCreate(), on the popup's own
     * content view.
     */
    private val binding by lazy { PopupAddressEditBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.popup_address_edit

    override fun onCreate() {
        super.onCreate()
        with(binding) {
            address?.let {
                ViewClickUtils.setText(etName, it.name)
                ViewClickUtils.setText(etPhone, it.phone)
                ViewClickUtils.setText(etProvince, it.province)
                ViewClickUtils.setText(etCity, it.city)
                ViewClickUtils.setText(etArea, it.area)
                ViewClickUtils.setText(etAddress, it.address)
                // Only isDefault == 1 ticks the box. Any other value leaves it unticked.
                cbDefault.isChecked = it.isDefault == 1
            }
            ViewClickUtils.setOnClickListeners(tvSave) { save() }
        }
    }

    private fun save() = with(binding) {
        val name = etName.text.trim().toString()
        val phone = etPhone.text.trim().toString()
        val province = etProvince.text.trim().toString()
        val city = etCity.text.trim().toString()
        val area = etArea.text.trim().toString()
        val detail = etAddress.text.trim().toString()
        // The checks run top to bottom, and only the first failure is shown, so an empty name
        // hides a bad phone number.
        when {
            name.isEmpty() -> ToastUtils.showShort("请输入收货人姓名")
            // The phone must be exactly 11 characters long and start with "1". For example,
            // 13800001111 passes, but 1380000111 (10 characters) and 23800001111 fail.
            !phone.startsWith("1") || phone.length != 11 -> ToastUtils.showShort("请输入正确的手机号")
            province.isEmpty() || city.isEmpty() || area.isEmpty() -> ToastUtils.showShort("请填写所在地区")
            detail.isEmpty() -> ToastUtils.showShort("请输入详细地址")
            else -> {
                onSave(hashMapOf("name" to name, "phone" to phone, "province" to province, "city" to city, "area" to area,
                    "address" to detail, "isDefault" to if (cbDefault.isChecked) 1 else 0))
                // The popup closes only after a save that passes every check. Any failed check
                // leaves it open with the entered text.
                dismiss()
            }
        }
    }
}
