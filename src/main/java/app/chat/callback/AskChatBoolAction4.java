/*
 * Wraps an AskChatLayout so that a Kotlin one-argument callback delivers its result to
 * onSelectResult.
 */
package app.chat.callback;

import com.bridavo.doctor.ui.msg.custom.AskChatLayout;

import kotlin.jvm.functions.Function1;

public final class AskChatBoolAction4 implements Function1 {

    public final AskChatLayout layout;

    public AskChatBoolAction4(AskChatLayout layout) {

        this.layout = layout;

    }

    @Override
    public final Object invoke(Object p1) {

        // Any non-Boolean argument fails this cast.
        layout.onSelectResult((Boolean) p1);

        return null;

    }
}
