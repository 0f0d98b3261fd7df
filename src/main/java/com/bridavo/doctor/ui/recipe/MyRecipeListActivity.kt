package com.bridavo.doctor.ui.recipe

import android.os.Bundle
import com.jupin.yishibang.doctor.R
import com.bridavo.doctor.common.BaseVBActivity
import com.bridavo.doctor.databinding.ActivityMyRecipeListBinding
import com.bridavo.doctor.ui.recipe.historyrecipe.HistoryRecipeListFragment

/**
 * 我的方案：历史处方列表
 */
class MyRecipeListActivity : BaseVBActivity<ActivityMyRecipeListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitle("我的方案")
        binding.titleBarView.setOnLeftBtnClickListener { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment_container, HistoryRecipeListFragment.createFragment())
                .commit()
        }
    }
}
