/*
 * A centered popup that shows one shipping address and lets the user confirm it, cancel, or open
 * the address list to choose another. The address comes from the constructor, and setAddress can
 * replace it later, which also refreshes the text. Confirm passes the current address to
 * onSelected only when its name is not blank, then dismisses.
 */
package com.bridavo.doctor.ui.consumables.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.core.CenterPopupView
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.databinding.PopupAddressChoiceBinding
import com.bridavo.doctor.ui.mine.shippingaddress.MyAddressListActivity
import com.blankj.utilcode.util.ActivityUtils
import app.base.ui.click

class AddressChoicePopup(
    context: Context,
    address: AddressListBean?,
    private val onSelected: ((address: AddressListBean?) -> Unit)?
) : CenterPopupView(context) {

    /**
     * This is the address that confirm returns. setAddress overwrites it, and a null argument
     * leaves it unchanged.
     */
    private var address: AddressListBean? = address
    private val binding by lazy {
        // Binds to popupImplView, so first access must come after the popup's layout is inflated,
        // as it does in onCreate.
        PopupAddressChoiceBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_address_choice
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            btnCancel.setOnClickListener { onCancelClick(it) }
            setAddress(address)
            btnConfirm.setOnClickListener { onConfirmClick(it) }
            click(btnEditAddress) {
                // The popup stays open, so a later setAddress call can show the address chosen in
                // the list.
                MyAddressListActivity.start(ActivityUtils.getTopActivity(), true)
            }
        }
    }

    /**
     * 取消点击
     */
    private fun onCancelClick(it: View) {
        dismiss()
    }

    /**
     * 确定点击
     */
    private fun onConfirmClick(it: View) {
        // A null address and a blank name are both rejected, so nothing is returned until a real
        // address is present.
        if (address?.name.isNullOrBlank()) {
            ToastUtils.showShort("请选择地址")
            return
        }
        onSelected?.invoke(address)
        dismiss()
    }

    /**
     * 填充数据
     */
    fun setAddress(addressBean: AddressListBean?) {
        // A null bean is ignored, so the previous address and text stay on screen.
        addressBean?.run {
            this@AddressChoicePopup.address = this
            binding.run {
                tvReceiverName.text = name
                tvPhoneNumber.text = phone
                tvAddress.text = "$province $city $area $address"
            }
        }
    }
}
