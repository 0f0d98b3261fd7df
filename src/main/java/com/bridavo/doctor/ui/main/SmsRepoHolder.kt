/*
 * Lazy initializer that builds a fresh PasswordViewModel on each invoke.
 */
package com.bridavo.doctor.ui.main

import app.password.viewmodel.PasswordViewModel

object SmsRepoHolder : () -> PasswordViewModel {
    override fun invoke(): PasswordViewModel {
        return PasswordViewModel()
    }
}
