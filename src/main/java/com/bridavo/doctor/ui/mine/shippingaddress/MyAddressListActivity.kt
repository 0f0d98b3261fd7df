/*
 * Manages shipping addresses through AddressViewModel. initData loads the list and initObserver
 * puts each result into the adapter. After add, edit, delete or set-default, any non-null result
 * reloads the list from the server. In select mode a row tap posts that address through
 * EventPoster and closes the screen. Child views set the default, delete after a confirm or open
 * AddressEditPopup, whose save goes to addAddress or editAddress.
 */
package com.bridavo.doctor.ui.mine.shippingaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.ViewClickUtils
import app.doctor.core.dialog.DialogHelper
import app.mine.address.viewmodel.AddressViewModel
import app.util.EventPoster
import com.jupin.yishibang.doctor.R
import com.lxj.xpopup.XPopup
import com.bridavo.doctor.bean.address.AddressListBean
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyAddressListBinding
import com.bridavo.doctor.ui.mine.adapter.MyAddressAdapter

/**
 * 收货地址：列表、新增、编辑、删除、设为默认；选择模式下点一个地址即把它（AddressListBean 事件）交回并关闭
 */
class MyAddressListActivity : BaseVBActivity<ActivityMyAddressListBinding>() {

    companion object LAUNCHER {
        /**
         * @param isSelect 选择模式：点选的地址交回给打开本页的界面
         */
        fun start(activity: Activity?, isSelect: Boolean) {
            activity ?: return
            activity.startActivity(Intent(activity, MyAddressListActivity::class.java).putExtra("isSelect", isSelect))
        }
    }

    private val viewModel: AddressViewModel by viewModels()
    private val adapter by lazy { MyAddressAdapter() }
    /**
     * Read once from the start extra. It is false when the extra is missing, which gives the plain
     * management screen.
     */
    private val isSelect by lazy { intent.getBooleanExtra("isSelect", false) }

    override fun initView(savedInstanceState: Bundle?) {
        // The title follows the mode.
        binding.titleBarView.setTitle(if (isSelect) "选择收货地址" else "收货地址")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.rvAddress.layoutManager = LinearLayoutManager(this)
        binding.rvAddress.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty, binding.rvAddress)
    }

    override fun initListener() {
        ViewClickUtils.setOnClickListeners(binding.tvAddAddress) { showEditPopup(null) }
        // Outside select mode a row tap does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val address = adapter.getItem(position) ?: return@setOnItemClickListener
            if (isSelect) {
                EventPoster.post(address)
                finish()
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val address = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // An address that is already the default sends no request.
                R.id.tv_check_default_address -> if (address.isDefault != 1) viewModel.setShippingAddressDefault(address.id)
                // The delete request is sent only after the user confirms.
                R.id.tv_delete -> DialogHelper.showConfirm("", "确定删除该收货地址？", positiveAction = {
                    viewModel.deleteShippingAddress(address.id)
                })
                R.id.iv_edit_address -> showEditPopup(address)
            }
        }
    }

    override fun initObserver() {
        // Each list result replaces all the rows.
        viewModel.addressListResult.observe(this) { adapter.setNewData(it?.data) }
        // Any change that the server took reloads the list.
        listOf(viewModel.addAddressResult, viewModel.editAddressResult, viewModel.deleteAddressResult, viewModel.setDefaultResult)
            .forEach { result -> result.observe(this) { if (it != null) loadAddresses() } }
    }

    override fun initData() {
        loadAddresses()
    }

    /**
     * Always asks for page 1, so every reload shows the list from its start.
     */
    private fun loadAddresses() = viewModel.getShippingAddressList(1)

    private fun showEditPopup(address: AddressListBean?) {
        // A null address means a new entry and goes to addAddress. Otherwise the address's id is
        // put into the map, 0 if it has none, and the map goes to editAddress.
        XPopup.Builder(this).asCustom(AddressEditPopup(this, address) { params ->
            if (address == null) viewModel.addAddress(params) else viewModel.editAddress(params.apply { put("id", address.id ?: 0) })
        }).show()
    }
}
