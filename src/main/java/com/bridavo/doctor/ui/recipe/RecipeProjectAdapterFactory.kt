/*
 * Creates a new RecipeProjectAdapter on each call, each starting from its own empty mutable list.
 */
package com.bridavo.doctor.ui.recipe

import com.bridavo.doctor.ui.recipe.adapter.RecipeProjectAdapter

/**
 * 处方单项目列表适配器工厂
 */
object RecipeProjectAdapterFactory : () -> RecipeProjectAdapter {
    override fun invoke(): RecipeProjectAdapter = RecipeProjectAdapter(mutableListOf())
}
