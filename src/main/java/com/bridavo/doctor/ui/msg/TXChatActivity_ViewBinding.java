/*
 * Binds the views of a TXChatActivity: six fields receive their views by id. Five clickable views,
 * three of them also stored in fields, get a DebouncingOnClickListener that forwards to
 * target.doClick. Because all five share doClick, the activity must tell them apart by the clicked
 * view. The binding keeps its own reference to each clickable view so unbind can detach its
 * listener, then clears every field on the target.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.ui.msg.custom.AskChatLayout;

public class TXChatActivity_ViewBinding implements Unbinder {
    public TXChatActivity target;

    /**
     * Clickable views held here only so unbind can remove their listeners; fl_load_record and
     * tv_history_msg have no field on the target.
     */
    public View goingView;
    public View historyView;
    public View docView;
    public View loadRecordView;
    public View historyMsgView;

    /**
     * target is final so the anonymous listeners can capture it.
     */
    public TXChatActivity_ViewBinding(final TXChatActivity target, View source) {
        this.target = target;

        target.chat_layout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chat_layout'", AskChatLayout.class);
        View view;
        // findRequiredView throws if the id is missing, and castView then throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_diagnosis_going, "field 'tv_diagnosis_going' and method 'doClick'");
        target.tv_diagnosis_going = Utils.castView(view, R.id.tv_diagnosis_going, "field 'tv_diagnosis_going'", TextView.class);
        goingView = view;
        // The debouncing listener drops rapid repeated clicks and passes the clicked view on to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_diagnosis_history, "field 'tv_diagnosis_history' and method 'doClick'");
        target.tv_diagnosis_history = Utils.castView(view, R.id.tv_diagnosis_history, "field 'tv_diagnosis_history'", TextView.class);
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_diagnosis_doc, "field 'tv_diagnosis_doc' and method 'doClick'");
        target.tv_diagnosis_doc = Utils.castView(view, R.id.tv_diagnosis_doc, "field 'tv_diagnosis_doc'", TextView.class);
        docView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        target.ll_top_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
        // Only a click handler is bound for this view, with no field on the target.
        view = Utils.findRequiredView(source, R.id.fl_load_record, "method 'doClick'");
        loadRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_history_msg, "method 'doClick'");
        historyMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TXChatActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind throw above.
        this.target = null;

        target.chat_layout = null;
        target.tv_diagnosis_going = null;
        target.tv_diagnosis_history = null;
        target.tv_diagnosis_doc = null;
        target.ll_top_layout = null;
        target.tv_end_time = null;
        target.rl_container = null;

        // Removing each listener drops the anonymous class's reference to the activity before the
        // view reference itself is cleared.
        goingView.setOnClickListener(null);
        goingView = null;
        historyView.setOnClickListener(null);
        historyView = null;
        docView.setOnClickListener(null);
        docView = null;
        loadRecordView.setOnClickListener(null);
        loadRecordView = null;
        historyMsgView.setOnClickListener(null);
        historyMsgView = null;
    }
}
