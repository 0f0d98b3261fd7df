/*
 * Binds a GroupChatLayout at construction so that Kotlin code expecting a one-argument function
 * can report a Boolean outcome to it.
 */
package app.chat.callback;

import com.bridavo.doctor.ui.msg.custom.GroupChatLayout;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean result to GroupChatLayout.onSendFilePermissionResult and always returns null.
 */
public final class GroupChatBoolAction1 implements Function1 {

    public final GroupChatLayout layout;

    public GroupChatBoolAction1(GroupChatLayout layout) {

        this.layout = layout;

    }

    @Override
    public final Object invoke(Object p1) {

        // Any non-Boolean argument fails this cast.
        layout.onSendFilePermissionResult((Boolean) p1);

        return null;

    }
}
