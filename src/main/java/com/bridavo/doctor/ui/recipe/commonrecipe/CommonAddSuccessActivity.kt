/*
 * Shows the screen that follows adding a common recipe. Both buttons unwind the activity stack
 * back to MyRecipeListActivity and keep that screen. The keep-adding button then opens a new
 * AddEditCommonRecipeActivity on top of it. The title bar's back button only closes this screen.
 */
package com.bridavo.doctor.ui.recipe.commonrecipe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.base.ui.BaseViewModel
import app.base.ui.ViewClickUtils
import com.bridavo.doctor.common.BaseVmActivity
import com.bridavo.doctor.databinding.ActivityCommonAddSuccessBinding
import com.bridavo.doctor.ui.recipe.MyRecipeListActivity
import com.blankj.utilcode.util.ActivityUtils

class CommonAddSuccessActivity : BaseVmActivity<ActivityCommonAddSuccessBinding, BaseViewModel>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityCommonAddSuccessBinding =
        ActivityCommonAddSuccessBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding().titleBarView.setOnLeftBtnClickListener {
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        val binding = viewBinding()
        ViewClickUtils.setOnClick(arrayOf(binding.tvCheck, binding.tvKeepAdd), listener = { view ->
            when (view) {
                binding.tvCheck -> {
                    // Passing false keeps MyRecipeListActivity itself open. Every activity above
                    // it, including this one, is finished.
                    ActivityUtils.finishToActivity(MyRecipeListActivity::class.java, false, true)
                }
                binding.tvKeepAdd -> {
                    ActivityUtils.finishToActivity(MyRecipeListActivity::class.java, false, true)
                    // This starts after the stack is unwound, so the new add/edit screen sits
                    // directly on top of the recipe list rather than above the old screens.
                    startActivity(Intent(this, AddEditCommonRecipeActivity::class.java))
                }
            }
        })
    }
}
