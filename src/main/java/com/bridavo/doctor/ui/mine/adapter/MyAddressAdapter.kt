/*
 * Binds each row of an address list from an AddressListBean: contact name, masked phone number,
 * full address and default-address markers. It also registers the row's action buttons, so the
 * host screen that owns the adapter handles default-address switching, deletion and editing.
 */
package com.bridavo.doctor.ui.mine.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.address.AddressListBean
import app.util.PrivacyMasker

class MyAddressAdapter(@LayoutRes layout: Int = R.layout.adapter_my_address) :
    BaseQuickAdapter<AddressListBean, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder, item: AddressListBean) {
        helper.setText(R.id.tv_name, item.name)
        val tvPhone = helper.getView<TextView>(R.id.tv_phone)
        // The reveal flag lives on the item, so once the callback sets it, rebinding after a
        // scroll passes true.
        PrivacyMasker.INSTANCE.maskPhone(tvPhone, item.phone, "", item.isShowFullPhone) { item.isShowFullPhone = true }
        // Province, city, area and street are joined with single spaces in that order.
        helper.setText(R.id.tv_address, "${item.province} ${item.city} ${item.area} ${item.address}")
        // Only the value 1 counts as default; the same test drives this label and the toggle
        // below.
        helper.setGone(R.id.tv_is_default, item.isDefault == 1)
        helper.getView<TextView>(R.id.tv_check_default_address).isSelected =
            item.isDefault == 1
        // Clicks on these three views go to the adapter's item-child click listener, not the row
        // click.
        helper.addOnClickListener(R.id.tv_check_default_address, R.id.tv_delete, R.id.iv_edit_address)
    }
}
