/*
 * Produces the CreationExtras used to create a ViewModel for the given activity, packaged as a
 * zero-argument function.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RecipeCreateActivityViewModelsDefault24(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If extrasProducer is null, the extras fall back to the activity's own default creation
        // extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
