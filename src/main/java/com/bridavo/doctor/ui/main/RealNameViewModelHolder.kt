/*
 * Lazy initializer that builds a fresh FaceAuthViewModel each time it is invoked.
 */
package com.bridavo.doctor.ui.main

import app.ui.main.viewmodel.FaceAuthViewModel

object RealNameViewModelHolder : () -> FaceAuthViewModel {
    override fun invoke(): FaceAuthViewModel {
        return FaceAuthViewModel()
    }
}
