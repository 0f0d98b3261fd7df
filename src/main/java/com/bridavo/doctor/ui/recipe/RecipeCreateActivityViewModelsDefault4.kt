/*
 * Hands out the activity's default ViewModelProvider.Factory through a zero-argument function.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RecipeCreateActivityViewModelsDefault4(
    private val activity: ComponentActivity
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on every call, not captured when this object is
        // built.
        return activity.defaultViewModelProviderFactory
    }
}
