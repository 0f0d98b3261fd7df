/*
 * Hosts a tabbed screen of service orders with seven tabs. Each tab shows a ServiceOrderFragment
 * created for one TreatmentServiceStatus code and is titled with that status's desc. The titles
 * and fragments lists are built in the same status order, so index i in one matches index i in the
 * other. Both lists are created lazily when onInit first touches the adapter.
 */
package com.bridavo.doctor.ui.treatment

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.consts.TreatmentServiceStatus
import com.bridavo.doctor.databinding.ActivityServiceOrderBinding

class ServiceOrderActivity : BaseVBActivity<ActivityServiceOrderBinding>() {
    override fun onInit(bundle: Bundle?) {
        with(binding) {
            titleBarView.setOnLeftBtnClickListener {
                finish()
            }
            viewPager.adapter = adapter
            // Using the fragment count, seven, as the limit keeps every tab's page alive once it
            // is created, so switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = fragments.size
            // setupWithViewPager builds its tabs from the pager's adapter, so the adapter is
            // assigned first.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.setTabRippleColor(
                ColorStateList.valueOf(com.blankj.utilcode.util.ColorUtils.getColor(R.color.white))
            )
        }
    }

    private val titles by lazy {
        // If a status is added, reordered or removed here, the same change must be made in
        // fragments.
        arrayListOf<String>().apply {
            add(TreatmentServiceStatus.ALL.desc)
            add(TreatmentServiceStatus.PAID.desc)
            add(TreatmentServiceStatus.VERIFY_PROGRESS.desc)
            add(TreatmentServiceStatus.VERIFY_COMPLETE.desc)
            add(TreatmentServiceStatus.CANCELED.desc)
            add(TreatmentServiceStatus.WAIT_RETURN.desc)
            add(TreatmentServiceStatus.REFUNDED.desc)
        }
    }

    private val fragments by lazy {
        listOf(
            ServiceOrderFragment.newInstance(TreatmentServiceStatus.ALL.code),
            ServiceOrderFragment.newInstance(TreatmentServiceStatus.PAID.code),
            ServiceOrderFragment.newInstance(TreatmentServiceStatus.VERIFY_PROGRESS.code),
            ServiceOrderFragment.newInstance(TreatmentServiceStatus.VERIFY_COMPLETE.code),
            ServiceOrderFragment.newInstance(TreatmentServiceStatus.CANCELED.code),
            ServiceOrderFragment.newInstance(TreatmentServiceStatus.WAIT_RETURN.code),
            ServiceOrderFragment.newInstance(TreatmentServiceStatus.REFUNDED.code),
        )
    }

    private val adapter by lazy {
        app.ui.tabs.TabPagerAdapter(supportFragmentManager, fragments, titles)
    }

    companion object {
        /**
         * A null activity makes this a no-op, and nothing is launched.
         */
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, ServiceOrderActivity::class.java))
        }
    }
}
