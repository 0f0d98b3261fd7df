/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity at each
 * invocation rather than captured up front.
 */
package com.bridavo.doctor.ui.recipe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel工厂
 */
class ActivityViewModelFactory13(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
