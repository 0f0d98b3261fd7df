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

    /**
     * Shows ID card and phone numbers masked until the view is tapped.
     */
    public static final PrivacyMasker INSTANCE = new PrivacyMasker();

    /**
     * True when any UnderlineSpan covers part of the text. A null span array counts as none.
     */
    public final boolean hasUnderline(Editable editable) {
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

    /**
     * Masks only for a logged-in user whose isAuthorized is not TRUE, and null counts as not
     * authorized. Otherwise, or when the number is null or empty, the prefix plus the full number
     * is shown.
     */
    public final void maskIdCard(final TextView textView, String cardNo, final String str, Boolean isAuthorized, final Function0<Unit> function0) {
        if (cardNo == null) {
            cardNo = "";
        }
        // Cleared first so a reused view never keeps a listener that reveals an earlier number.
        textView.setOnClickListener(null);
        if (cardNo.length() > 0) {
            boolean isLogin = AccessToken.INSTANCE.isLogin();
            if (isLogin && !Objects.equals(isAuthorized, Boolean.TRUE)) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                String head = StringsKt.take(cardNo, 6);
                sb.append(head);
                sb.append("****");
                String tail = StringsKt.takeLast(cardNo, 4);
                sb.append(tail);
                textView.setText(sb.toString());
                // A copy is needed because cardNo is reassigned and cannot be captured directly.
                final String fullCardNo = cardNo;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Each tap shows the full number and then runs function0.
                        PrivacyMasker.onIdCardClick(textView, str, fullCardNo, function0, view);
                    }
                });
                return;
            }
        }
        textView.setText(str + cardNo);
    }

    /**
     * maskedPrefix receives the plain prefix str, not masked text.
     */
    public static final void onIdCardClick(TextView $this_privacyIdCardNo, String maskedPrefix, String cardNo, Function0 function0, View view) {
        $this_privacyIdCardNo.setText(maskedPrefix + cardNo);
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void maskPhone(TextView textView, String phone) {
        maskPhone(textView, phone, "", Boolean.FALSE, null);
    }

    public final void maskPhone(TextView textView, String phone, String str) {
        maskPhone(textView, phone, str, Boolean.FALSE, null);
    }

    /**
     * Same rules as maskIdCard. Only the first masking call takes 3 instead of 6.
     */
    public final void maskPhone(final TextView textView, String phone, final String str, Boolean isAuthorized, final Function0<Unit> function0) {
        if (phone == null) {
            phone = "";
        }
        textView.setOnClickListener(null);
        if (phone.length() > 0) {
            boolean isLogin = AccessToken.INSTANCE.isLogin();
            if (isLogin && !Objects.equals(isAuthorized, Boolean.TRUE)) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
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
                        PrivacyMasker.onPhoneClick(textView, str, fullPhone, function0, view);
                    }
                });
                return;
            }
        }
        textView.setText(str + phone);
    }

    public static final void onPhoneClick(TextView $this_privacyPatientPhone, String maskedPrefix, String phone, Function0 function0, View view) {
        $this_privacyPatientPhone.setText(maskedPrefix + phone);
        if (function0 != null) {
            function0.invoke();
        }
    }
}
