package com.bridavo.doctor.ui.main.fragment

import androidx.fragment.app.Fragment

/**
 * 消息页。currentConversationId 是正在打开的会话：聊天页打开时写入、关闭时清空，
 * 列表据此不给正在看的会话记未读。
 */
class MessageFragment : Fragment() {

    companion object {
        @JvmField
        var currentConversationId: String = ""
    }
}
