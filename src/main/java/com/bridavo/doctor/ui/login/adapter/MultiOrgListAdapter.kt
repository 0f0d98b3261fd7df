/*
 * Binds organization rows, ticking the row whose item is selectedOrg.
 */
package com.bridavo.doctor.ui.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.bean.login.MultiOrgInfoBean

/**
 * 多机构列表：一行一个执业机构，点选的一行带勾
 */
class MultiOrgListAdapter : BaseQuickAdapter<MultiOrgInfoBean, BaseViewHolder>(R.layout.adapter_multi_org_list) {

    /** 当前选中的机构；未选时为 null */
    var selectedOrg: MultiOrgInfoBean? = null
        private set

    /**
     * Redraws every row so the old tick goes away. Passing null clears all ticks.
     */
    fun selectOrg(item: MultiOrgInfoBean?) {
        selectedOrg = item
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: MultiOrgInfoBean) {
        helper.setText(R.id.tv_org_name, item.organizationName)
        // Compares by identity, so the selection must be the same instance held in the list; an
        // equal copy shows no tick.
        helper.setVisible(R.id.iv_select, item === selectedOrg)
    }
}
