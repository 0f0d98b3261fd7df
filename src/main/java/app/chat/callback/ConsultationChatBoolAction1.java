/*
 * Binds a ConsultationChatLayout at construction so that Kotlin code expecting a one-argument
 * function can report a Boolean outcome to that layout.
 */
package app.chat.callback;

import com.bridavo.doctor.ui.msg.custom.ConsultationChatLayout;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean result to ConsultationChatLayout.onAudioPermissionResult and always returns null.
 */
public final class ConsultationChatBoolAction1 implements Function1 {

    public final ConsultationChatLayout layout;

    public ConsultationChatBoolAction1(ConsultationChatLayout layout) {

        this.layout = layout;

    }

    @Override
    public final Object invoke(Object p1) {

        // Any non-Boolean argument fails this cast.
        layout.onAudioPermissionResult((Boolean) p1);

        return null;

    }
}
