/*
 * Exposes the activity's ViewModelStore through a zero-argument function, so ViewModels end up
 * held in that activity's store.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RecipeCreateActivityViewModelsDefault5(
    private val activity: ComponentActivity
) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Read from the activity on each call.
        return activity.viewModelStore
    }
}
