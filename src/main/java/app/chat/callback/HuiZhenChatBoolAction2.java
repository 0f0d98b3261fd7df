/*
 * Binds a HuiZhenChatLayout at construction so that Kotlin code expecting a one-argument function
 * can report a Boolean outcome to that layout.
 */
package app.chat.callback;

import com.bridavo.doctor.ui.msg.custom.HuiZhenChatLayout;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean result to HuiZhenChatLayout.handleCameraPermission and always returns null.
 */
public final class HuiZhenChatBoolAction2 implements Function1 {


    public final HuiZhenChatLayout layout;

    public HuiZhenChatBoolAction2(HuiZhenChatLayout layout) {

        this.layout = layout;

    }

    @Override
    public final Object invoke(Object p1) {

        // Any non-Boolean argument fails this cast.
        layout.handleCameraPermission((Boolean) p1);

        return null;

    }


}
