/*
 * Hosts three tabs whose fragments are built fresh by factory lambdas each time a tab is selected,
 * replacing the container's content. Selection always goes through TabLayout. showPage only
 * selects a tab, and the listener swaps the fragment, so the first page and event-driven pages
 * take the same path.
 */
package com.bridavo.doctor.ui.recipe

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.doctor.core.event.AppEvent
import com.google.android.material.tabs.TabLayout
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyRecipeListBinding
import com.bridavo.doctor.ui.recipe.commonrecipe.AddEditCommonRecipeActivity
import com.bridavo.doctor.ui.recipe.commonrecipe.MyCommonRecipeListFragment
import com.bridavo.doctor.ui.recipe.historyrecipe.HistoryRecipeListFragment
import com.bridavo.doctor.ui.recipe.platform.PlatformRecipeListFragment

/**
 * 我的方案：平台方案、常用方、历史处方三页（打开时在历史处方）；右上角新增常用方。
 * AppEvent(28) 转到常用方，AppEvent(30, 页号) 转到那一页。
 */
class MyRecipeListActivity : BaseVBActivity<ActivityMyRecipeListBinding>() {

    /**
     * Order matters, because the selected tab's position indexes this list: 0, 1 and 2 map to the
     * three entries.
     */
    private val pages: List<Pair<String, () -> Fragment>> = listOf(
        "平台方案" to { PlatformRecipeListFragment() },
        "常用方" to { MyCommonRecipeListFragment() },
        "历史处方" to { HistoryRecipeListFragment.createFragment() }
    )

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("我的方案")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        binding.titleBarView.rightTextView.apply {
            visibility = View.VISIBLE
            text = "新增常用方"
            setOnClickListener { startActivity(Intent(this@MyRecipeListActivity, AddEditCommonRecipeActivity::class.java)) }
        }
        pages.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.first)) }
        // Added after the tabs, so the automatic selection of the first tab on addTab is not
        // dispatched and shows no fragment.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_fragment_container, pages[tab.position].second())
                    .commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting the current tab does not rebuild its fragment.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Must come after the listener is attached; otherwise the history tab would be selected
        // with no fragment added.
        showPage(2)
        observeEvent {
            if (it is AppEvent && it.code == 28) showPage(1)
            // A payload that is not an Int falls back to page 0. An index out of range finds no
            // tab and is ignored.
            if (it is AppEvent && it.code == 30) showPage(it.data as? Int ?: 0)
        }
    }

    private fun showPage(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
    }
}
