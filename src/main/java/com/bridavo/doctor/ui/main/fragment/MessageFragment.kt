package com.bridavo.doctor.ui.main.fragment

import androidx.fragment.app.Fragment

/**
 * 消息 tab. currentConversationId is the group of the chat screen that is open (empty when none).
 */
class MessageFragment : Fragment() {

    companion object {
        @JvmField
        var currentConversationId: String = ""
    }
}
