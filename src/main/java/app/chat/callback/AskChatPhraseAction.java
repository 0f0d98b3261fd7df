/*
 * Wraps an AskChatLayout so that a Kotlin one-argument callback hands the chosen
 * CommonPhrasesContentBean to onPhraseSelected.
 */
package app.chat.callback;

import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.ui.msg.custom.AskChatLayout;

import kotlin.jvm.functions.Function1;

public final class AskChatPhraseAction implements Function1 {

    public final AskChatLayout layout;

    public AskChatPhraseAction(AskChatLayout layout) {

        this.layout = layout;

    }

    @Override
    public final Object invoke(Object p1) {

        // The argument must be a CommonPhrasesContentBean or null, otherwise this cast throws.
        layout.onPhraseSelected((CommonPhrasesContentBean) p1);

        return null;

    }
}
