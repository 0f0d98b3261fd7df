/*
 * Hosts a tabbed pager with six reservation-list fragments, one per status key, and tab labels
 * taken from ReserveOrderTypeConst for the same keys. titles and fragments are paired by index.
 * The pager adapter is built lazily from both lists when initView assigns it. The screen opens on
 * the second tab rather than the first.
 */
package com.bridavo.doctor.ui.reserve

import android.content.res.ColorStateList
import android.os.Bundle
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.ReserveOrderTypeConst
import com.bridavo.doctor.databinding.ActivityReserveActivityListBinding
import com.bridavo.doctor.ui.reserve.fragment.ReserveActivityListFragment
import app.ui.tabs.TabPagerAdapter
import com.blankj.utilcode.util.ColorUtils

/**
 * 活动列表
 */
class ReserveActivityListActivity : BaseVBActivity<ActivityReserveActivityListBinding>() {
    /**
     * Declared before titles and fragments but first read in initView, after all property
     * initializers have run, so both lists are filled by then.
     */
    val pagerAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(
            supportFragmentManager, fragments, titles
        )
    }
    /**
     * Must stay in the same order as fragments: title i labels fragment i.
     */
    private val titles: MutableList<String> = mutableListOf(
        ReserveOrderTypeConst.getReserveLabel("all"),
        ReserveOrderTypeConst.getReserveLabel("confirm"),
        ReserveOrderTypeConst.getReserveLabel("processing"),
        ReserveOrderTypeConst.getReserveLabel("end"),
        ReserveOrderTypeConst.getReserveLabel("complete"),
        ReserveOrderTypeConst.getReserveLabel("wait")
    )
    private val fragments: MutableList<ReserveActivityListFragment> = mutableListOf(
        ReserveActivityListFragment.newInstance("all"),
        ReserveActivityListFragment.newInstance("confirm"),
        ReserveActivityListFragment.newInstance("processing"),
        ReserveActivityListFragment.newInstance("end"),
        ReserveActivityListFragment.newInstance("complete"),
        ReserveActivityListFragment.newInstance("wait")
    )

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.run {
            titleBarView.setOnLeftBtnClickListener {
                finish()
            }
            viewPager.adapter = pagerAdapter
            // Setting the limit to the page count keeps all six fragments alive while swiping
            // between tabs.
            viewPager.offscreenPageLimit = fragments.size
            // TabLayout builds its tabs from the pager adapter and keeps the selection in sync
            // with the pager.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.white)))
            // Index 1 is the "confirm" page.
            viewPager.currentItem = 1
        }
    }

}
