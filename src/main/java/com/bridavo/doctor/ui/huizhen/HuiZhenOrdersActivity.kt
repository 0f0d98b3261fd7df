/*
 * Hosts five HuiZhenListFragment tabs, one per order status, in a ViewPager bound to a TabLayout,
 * opening on the tab index passed to start. The titles and fragments lists are matched by
 * position, so changing one means changing the other.
 */
package com.bridavo.doctor.ui.huizhen

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import app.ui.tabs.TabPagerAdapter
import app.res.ColorResUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.OrderTypeConst
import com.bridavo.doctor.databinding.ActivityHuiZhenOrdersBinding

/**
 * 会诊
 */
class HuiZhenOrdersActivity : BaseVBActivity<ActivityHuiZhenOrdersBinding>() {

    /**
     * Defaults to 0, the first tab, when no index was passed.
     */
    private val currentItemIndex by lazy {
        intent.getIntExtra("currentItem", 0)
    }

    private val titles = listOf("全部", "待接诊", "待回复", "已结束", "已退款")

    /**
     * Order must match titles, e.g. index 1 is the waiting-for-diagnosis list, so start(activity,
     * 1) opens that tab.
     */
    private val fragments = listOf(
        HuiZhenListFragment.newInstance(OrderTypeConst.ALL),
        HuiZhenListFragment.newInstance(OrderTypeConst.WAITING_DIAGNOSIS),
        HuiZhenListFragment.newInstance(OrderTypeConst.IN_PROCESS),
        HuiZhenListFragment.newInstance(OrderTypeConst.COMPLETED),
        HuiZhenListFragment.newInstance(OrderTypeConst.REFUND)
    )

    private val pagerAdapter by lazy {
        TabPagerAdapter(supportFragmentManager, fragments, titles)
    }

    companion object {
        /**
         * A null activity makes this do nothing.
         */
        fun start(activity: Activity?, currentItem: Int) {
            activity?.let {
                val intent = Intent(it, HuiZhenOrdersActivity::class.java)
                intent.putExtra("currentItem", currentItem)
                it.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setOnLeftBtnClickListener {
            finish()
        }

        binding.viewPager.adapter = pagerAdapter
        // Keeps all five pages attached, so switching tabs does not tear down their views.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorResUtils.getColor(R.color.white)))
        // Set after the adapter and tabs are bound so the index applies to a populated pager.
        binding.viewPager.currentItem = currentItemIndex
    }
}
