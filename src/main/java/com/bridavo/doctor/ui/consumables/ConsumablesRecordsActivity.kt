/*
 * Shows the doctor's consumable orders in five tabs: one unfiltered list and four lists each
 * filtered by a PasStatus, paged by a ViewPager that is linked to a TabLayout. tabTitles and
 * fragments are parallel lists, so index i of each names and fills the same tab; they must keep
 * the same length and order. The title bar's left button closes the screen. Its right icon opens a
 * customer-service chat in WeChat through a URI, but only when the WeChat app is installed.
 */
package com.bridavo.doctor.ui.consumables

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.PasStatus
import com.bridavo.doctor.databinding.ActivityConsumablesRecordsBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import app.ui.tabs.TabPagerAdapter
import app.base.ui.click

class ConsumablesRecordsActivity : BaseVBActivity<ActivityConsumablesRecordsBinding>() {

    /**
     * 标签列表
     */
    private val tabTitles = listOf("全部", "待支付", "已支付", "已发货", "已退费/已关闭")

    /**
     * 界面列表
     */
    private val fragments = listOf(
        ConsumablesListFragment.newInstance(),
        ConsumablesListFragment.newInstance(PasStatus.PAS_WAIT_PAY),
        ConsumablesListFragment.newInstance(PasStatus.PAS_PAYED),
        ConsumablesListFragment.newInstance(PasStatus.PAS_DISPENSED),
        ConsumablesListFragment.newInstance(PasStatus.PAS_REFUNDED_CLOSED)
    )

    /**
     * 标签适配器
     */
    private val pagerAdapter by lazy {
        // Pairs each fragment with its title by position. Being lazy, it is first built in
        // initView, after the activity and its supportFragmentManager exist.
        TabPagerAdapter(
            supportFragmentManager, fragments, tabTitles
        )
    }

    companion object {
        /**
         * A null activity starts nothing, and no extras are passed, so the screen always opens on
         * its first tab.
         */
        fun start(activity: Activity?) {
            activity?.run {
                startActivity(
                    Intent(
                        this,
                        ConsumablesRecordsActivity::class.java
                    )
                )
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            titleBarView.setOnLeftBtnClickListener {
                finish()
            }

            titleBarView.rightImageView.setImageResource(R.drawable.icon_ke_fu)
            click(titleBarView.rightImageView) {
                // Without this check, startActivity would throw ActivityNotFoundException when
                // nothing can handle the weixin URI.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行")
                    return@click
                }
                startActivity(Intent("android.intent.action.VIEW", Uri.parse("weixin://biz/ww/kefu/https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER?schema=1&refkey=")));
            }

            viewPager.adapter = pagerAdapter
            // A limit equal to the page count keeps all five list fragments alive, so switching
            // tabs does not rebuild them.
            viewPager.offscreenPageLimit = fragments.size
            // Must follow the adapter assignment, because the tabs are created from the pager's
            // current adapter.
            tabLayout.setupWithViewPager(viewPager)

            //修改tabLayout波纹颜色
            tabLayout.tabRippleColor = ColorStateList.valueOf(
                ColorUtils.getColor(R.color.white)
            )
        }
    }

}
