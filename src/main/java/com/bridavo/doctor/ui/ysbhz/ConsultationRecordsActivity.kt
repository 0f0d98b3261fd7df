/*
 * Shows a doctor's consultation records as six tabs, each backed by a ConsultationListFragment
 * built for one order status from OrderTypeConst. The adapter pairs titles and fragments by
 * position, and initView hands it to the pager and links the tab layout to that pager.
 */
package com.bridavo.doctor.ui.ysbhz

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import app.ui.tabs.TabPagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityConsultationRecordsBinding

class ConsultationRecordsActivity : BaseVBActivity<ActivityConsultationRecordsBinding>() {

    companion object {
        fun start(activity: Activity?) {
            if (activity == null) return
            val intent = Intent(activity, ConsultationRecordsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Order must match the fragments list below, since title i labels fragment i.
     */
    private val tabTitles = listOf("全部", "待支付", "待问诊", "进行中", "已完成", "已退款")

    private val fragments = listOf(
        ConsultationListFragment.newInstance(OrderTypeConst.ALL),
        ConsultationListFragment.newInstance(OrderTypeConst.WAIT_PAY),
        ConsultationListFragment.newInstance(OrderTypeConst.WAITING_DIAGNOSIS),
        ConsultationListFragment.newInstance(OrderTypeConst.IN_PROCESS),
        ConsultationListFragment.newInstance(OrderTypeConst.COMPLETED),
        ConsultationListFragment.newInstance(OrderTypeConst.REFUND)
    )

    /**
     * Lazy, so the fragment manager is read only once the activity is in use.
     */
    private val pagerAdapter by lazy {
        TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
    }

    override fun initView(bundle: Bundle?) {
        binding().apply {
            titleBarView.setOnLeftBtnClickListener { finish() }
            viewPager.adapter = pagerAdapter
            // A limit equal to the page count keeps all six pages alive, so no page is torn down
            // when switching tabs.
            viewPager.offscreenPageLimit = fragments.size
            // Tab labels come from the adapter's page titles, that is tabTitles.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.tabRippleColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.white))

        }
    }

}
