/*
 * Hands the activity's default ViewModelProvider.Factory to callers through a zero-argument
 * function.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RecipeCreateActivityViewModelsDefault7(
    private val activity: ComponentActivity
) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is fetched from the activity on each call rather than stored when this
        // object is built.
        return activity.defaultViewModelProviderFactory
    }
}
