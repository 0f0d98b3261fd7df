/*
 * Shows ID card and phone numbers in a TextView, masking the middle when the user is logged in and
 * not marked authorized; a tap on a masked number reveals the full number. The masking methods
 * first clear any click listener, so a reused TextView doesn't keep a reveal handler from an
 * earlier number. The static click helpers write the full text and run the optional callback.
 * hasUnderline checks an Editable for underline spans.
 */
package app.util;

import android.text.Editable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import app.doctor.core.account.AccessToken;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * 脱敏工具.
 */
public final class PrivacyMasker {

    public static final PrivacyMasker INSTANCE = new PrivacyMasker();

    public final boolean hasUnderline(Editable editable) {
        // The text is copied into a SpannableString and spans of every type are fetched; the
        // method returns true on the first UnderlineSpan found.
        SpannableString str = new SpannableString(editable);
        Object[] spans = str.getSpans(0, str.length(), Object.class);
        if (spans != null) {
            for (Object obj : spans) {
                if (obj instanceof UnderlineSpan) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The defaults: an empty prefix, the caller treated as unauthorized (FALSE), and no click
     * callback.
     */
    public final void maskIdCard(TextView textView, String cardNo) {
        maskIdCard(textView, cardNo, "", Boolean.FALSE, null);
    }

    public final void maskIdCard(final TextView textView, String cardNo, final String prefix, Boolean isAuthorized, final Function0<Unit> onReveal) {
        if (cardNo == null) {
            cardNo = "";
        }
        textView.setOnClickListener(null);
        if (cardNo.length() > 0) {
            boolean isLogin = AccessToken.INSTANCE.isLogin();
            // A null isAuthorized counts as not authorized, since only Boolean.TRUE skips masking;
            // a logged-out user sees the full number.
            if (isLogin && !Objects.equals(isAuthorized, Boolean.TRUE)) {
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                // Keeps the first 6 and last 4 characters, so an 18-character number shows 6
                // characters, "****", then 4. take and takeLast return the whole string when it is
                // shorter, so "12345" becomes "12345****2345".
                String head = StringsKt.take(cardNo, 6);
                sb.append(head);
                sb.append("****");
                String tail = StringsKt.takeLast(cardNo, 4);
                sb.append(tail);
                textView.setText(sb.toString());
                final String fullCardNo = cardNo;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Each tap shows the full number and then runs onReveal.
                        PrivacyMasker.onIdCardClick(textView, prefix, fullCardNo, onReveal, view);
                    }
                });
                return;
            }
        }
        // Reached for an empty number or an unmasked case; no listener is set then.
        textView.setText(prefix + cardNo);
    }

    public static final void onIdCardClick(TextView textView, String prefix, String cardNo, Function0 onReveal, View view) {
        textView.setText(prefix + cardNo);
        if (onReveal != null) {
            onReveal.invoke();
        }
    }

    public final void maskPhone(TextView textView, String phone) {
        maskPhone(textView, phone, "", Boolean.FALSE, null);
    }

    /**
     * Like the two-argument form, but with a caller-chosen prefix before the number.
     */
    public final void maskPhone(TextView textView, String phone, String prefix) {
        maskPhone(textView, phone, prefix, Boolean.FALSE, null);
    }

    public final void maskPhone(final TextView textView, String phone, final String prefix, Boolean isAuthorized, final Function0<Unit> onReveal) {
        if (phone == null) {
            phone = "";
        }
        textView.setOnClickListener(null);
        if (phone.length() > 0) {
            boolean isLogin = AccessToken.INSTANCE.isLogin();
            if (isLogin && !Objects.equals(isAuthorized, Boolean.TRUE)) {
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                // Keeps the first 3 and last 4 characters, so an 11-character number shows
                // characters 1 to 3 and 8 to 11 around "****".
                String head = StringsKt.take(phone, 3);
                sb.append(head);
                sb.append("****");
                String tail = StringsKt.takeLast(phone, 4);
                sb.append(tail);
                textView.setText(sb.toString());
                final String fullPhone = phone;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PrivacyMasker.onPhoneClick(textView, prefix, fullPhone, onReveal, view);
                    }
                });
                return;
            }
        }
        textView.setText(prefix + phone);
    }

    public static final void onPhoneClick(TextView textView, String prefix, String phone, Function0 onReveal, View view) {
        textView.setText(prefix + phone);
        if (onReveal != null) {
            onReveal.invoke();
        }
    }
}
