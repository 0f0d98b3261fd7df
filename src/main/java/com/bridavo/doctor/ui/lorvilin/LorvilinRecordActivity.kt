/*
 * Hosts the reservation record list as six tabs, each a LorvilinRecordFragment filtered by one
 * reservation status code. tabTitles and fragments are paired by index and passed together to the
 * adapter, and the ViewPager opens on the tab index passed through start.
 */
package com.bridavo.doctor.ui.lorvilin

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import app.ui.tabs.TabPagerAdapter
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.ReserveOrderTypeConst
import com.bridavo.doctor.databinding.ActivityLorvilinRecordBinding
import com.bridavo.doctor.ui.lorvilin.fragment.LorvilinRecordFragment

class LorvilinRecordActivity: BaseVBActivity<ActivityLorvilinRecordBinding>() {

    companion object{
        /**
         * currentItem is an index into the six tabs, 0 to 5; the default 0 opens the "全部" tab.
         */
        fun start(activity: Activity?, currentItem:Int = 0) {
            activity?.startActivity(Intent(activity, LorvilinRecordActivity::class.java).apply {
                putExtra("currentItem", currentItem)
            })
        }
    }

    /**
     * Order must match the fragments list below, since title i labels fragment i.
     */
    private val tabTitles = listOf("全部", "待支付","待就诊","进行中","已结束","退款/售后")

    // 定义 Tab 对应的 Fragment 列表
    private val fragments = listOf(
        LorvilinRecordFragment.newInstance(ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_ALL.code),//全部
        LorvilinRecordFragment.newInstance(ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_WAIT_PAY.code),//待支付
        LorvilinRecordFragment.newInstance(ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_WAIT_TREATMENT.code),//待就诊
        LorvilinRecordFragment.newInstance(ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_PROCESSING.code),//进行中
        LorvilinRecordFragment.newInstance(ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_COMPLETED.code),//已结束
        LorvilinRecordFragment.newInstance(ReserveOrderTypeConst.ReserveOrderStatus.RESERVE_REFUND.code)//退款/售后
    )

    /**
     * 使用 lazy 委托，首次使用时才创建适配器，且只初始化一次
     */
    private val pagerAdapter by lazy {
        // The adapter uses supportFragmentManager and is first created when initView assigns it.
        TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
    }

    // 解析跳转传递的目标索引参数
    private val currentItemIndex by lazy  {
        intent.getIntExtra("currentItem", 0) // 默认首页
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 标题栏返回按钮
        getBinding().titleBarView.setOnLeftBtnClickListener { finish() }

        // 配置 ViewPager
        getBinding().viewPager.apply {
            adapter = pagerAdapter
            // Because the limit follows fragments.size, adding a tab keeps every page loaded
            // without changing this line.
            offscreenPageLimit = fragments.size // 预加载所有 Fragment
            // Set after the adapter so the index applies to real pages; ViewPager clamps
            // out-of-range values, so 9 opens the last tab.
            currentItem = currentItemIndex // 设置当前页
        }

        // 关联 TabLayout 与 ViewPager
        getBinding().tabLayout.apply {
            // Builds the tabs from the adapter's page titles and keeps tab selection and page
            // swipes in sync.
            setupWithViewPager(getBinding().viewPager)
            // 设置 Tab 点击波纹颜色
            setTabRippleColor(ColorStateList.valueOf(resources.getColor(R.color.white)))
        }
    }
}
