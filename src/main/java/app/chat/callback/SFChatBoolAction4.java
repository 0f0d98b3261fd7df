/*
 * Binds an SFChatLayout at construction so that Kotlin code expecting a one-argument function can
 * report a Boolean outcome to it.
 */
package app.chat.callback;

import com.bridavo.doctor.ui.msg.custom.SFChatLayout;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean result to SFChatLayout.handleAlbumPermission and always returns null.
 */
public final class SFChatBoolAction4 implements Function1 {

    public final SFChatLayout layout;

    public SFChatBoolAction4(SFChatLayout layout) {

        this.layout = layout;

    }

    @Override
    public final Object invoke(Object p1) {

        // Any non-Boolean argument fails this cast.
        layout.handleAlbumPermission((Boolean) p1);

        return null;

    }
}
