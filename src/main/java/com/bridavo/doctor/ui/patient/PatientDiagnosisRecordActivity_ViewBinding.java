/*
 * Wires PatientDiagnosisRecordActivity's views from the given root. Each required view is looked
 * up and cast into the target's fields. tv_visit_type also gets a debouncing click listener that
 * forwards to target.doClick. unbind reverses this by clearing the fields and removing that
 * listener.
 */
package com.bridavo.doctor.ui.patient;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;

public class PatientDiagnosisRecordActivity_ViewBinding implements Unbinder {
    public PatientDiagnosisRecordActivity target;

    /**
     * Kept here so unbind can detach the click listener after the target's field has been cleared.
     */
    public View visitTypeView;

    public PatientDiagnosisRecordActivity_ViewBinding(final PatientDiagnosisRecordActivity target, View source) {
        this.target = target;

        target.rg_record_type = Utils.findRequiredViewAsType(source, R.id.rg_record_type, "field 'rg_record_type'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_visit_type, "field 'tv_visit_type' and method 'doClick'");
        target.tv_visit_type = Utils.castView(view, R.id.tv_visit_type, "field 'tv_visit_type'", TextView.class);
        visitTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.anchor = Utils.findRequiredView(source, R.id.rl_condition, "field 'anchor'");
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PatientDiagnosisRecordActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind finds null and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg_record_type = null;
        target.tv_visit_type = null;
        target.anchor = null;
        target.rv_list = null;

        visitTypeView.setOnClickListener(null);
        visitTypeView = null;
    }
}
