/*
 * Binds patient groups as checkboxes and records the choices in selectedIds as strings of the
 * group ids. Each bind sets the box's checked state from the set, then installs a listener that
 * adds the id on check and removes it on uncheck. The set is therefore the one record of the
 * selection, and callers read it through getSelectedIds.
 */
package com.bridavo.doctor.ui.patient.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.patient.PatientGroupManageBean;

import java.util.HashSet;

public final class SelectPatientGroupAdapter extends BaseQuickAdapter<PatientGroupManageBean, BaseViewHolder> {
    /**
     * A HashSet drops duplicates, so checking the same group twice still stores one entry; group 7
     * is stored once as "7".
     */
    public final HashSet<String> selectedIds = new HashSet();

    public SelectPatientGroupAdapter() {
        super(R.layout.adapter_select_patient_group);
    }

    @Override
    public void convert(final BaseViewHolder helper, final PatientGroupManageBean item) {
        // Keeps each holder out of the recycle pool.
        helper.setIsRecyclable(false);
        if (item != null) {
            final CheckBox checkBox = helper.getView(R.id.cb_group_name);
            if (checkBox != null) {
                checkBox.setText(item.getGroupName());
                checkBox.setChecked(this.selectedIds.contains(String.valueOf(item.getId())));
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked) {
                            Number it = item.getId();
                            // A null id is not added to the set.
                            if (it != null) {
                                int groupId = it.intValue();
                                SelectPatientGroupAdapter.this.getSelectedIds().add(String.valueOf(groupId));
                            }
                        } else {
                            SelectPatientGroupAdapter.this.getSelectedIds().remove(String.valueOf(item.getId()));
                        }

                    }
                });
            }
        }

    }

    public final HashSet<String> getSelectedIds() {
        return this.selectedIds;
    }
}
