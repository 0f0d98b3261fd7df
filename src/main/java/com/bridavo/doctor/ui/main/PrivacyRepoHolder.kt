/*
 * Lazy initializer that builds a fresh MessageViewModel on each invoke.
 */
package com.bridavo.doctor.ui.main

import app.viewmodel.MessageViewModel

object PrivacyRepoHolder : () -> MessageViewModel {
    override fun invoke(): MessageViewModel {
        return MessageViewModel()
    }
}
