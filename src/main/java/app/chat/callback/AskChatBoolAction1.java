/*
 * Wraps an AskChatLayout so that a Kotlin one-argument callback delivers its result to
 * onRequestResult.
 */
package app.chat.callback;

import com.bridavo.doctor.ui.msg.custom.AskChatLayout;

import kotlin.jvm.functions.Function1;

public final class AskChatBoolAction1 implements Function1 {

    public final AskChatLayout layout;

    public AskChatBoolAction1(AskChatLayout layout) {

        this.layout = layout;

    }

    @Override
    public final Object invoke(Object p1) {

        // Any non-Boolean argument fails this cast.
        layout.onRequestResult((Boolean) p1);

        return null;

    }
}
