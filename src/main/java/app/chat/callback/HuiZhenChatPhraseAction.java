/*
 * Binds a HuiZhenChatLayout at construction so that Kotlin code expecting a one-argument function
 * can hand it the chosen phrase bean.
 */
package app.chat.callback;

import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.ui.msg.custom.HuiZhenChatLayout;

import kotlin.jvm.functions.Function1;

/**
 * Passes the chosen common phrase to HuiZhenChatLayout.handlePhraseSelected and always returns null.
 */
public final class HuiZhenChatPhraseAction implements Function1 {

    public final HuiZhenChatLayout layout;

    public HuiZhenChatPhraseAction(HuiZhenChatLayout layout) {

        this.layout = layout;

    }

    @Override
    public final Object invoke(Object p1) {

        // The argument must be a CommonPhrasesContentBean or null, otherwise this cast throws
        // ClassCastException.
        layout.handlePhraseSelected((CommonPhrasesContentBean) p1);

        return null;

    }
}
