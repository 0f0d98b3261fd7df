/*
 * Binds patient tags as toggleable chips. A tag named 新建标签 with id 0 acts as the create entry and
 * calls newTagClickListener when tapped. Other tags flip their own select flag on tap, but only
 * when selectable is true; otherwise they ignore taps.
 */
package com.bridavo.doctor.ui.patient.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.bean.patient.PatientTagBean;

public class PatientTagAdapter extends BaseQuickAdapter<PatientTagBean, BaseViewHolder> {
    public NewTagClickListener newTagClickListener;
    /**
     * Read at bind time, so changing it affects rows only as they are rebound.
     */
    public boolean selectable = false;

    public PatientTagAdapter() {
        super(R.layout.adapter_patient_tag);

    }

    private void handleNewTagClick(View view) {
        if (newTagClickListener != null) {
            newTagClickListener.onClick();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, PatientTagBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.itemView.setSelected(item.isSelect());
        // Reset first because holders are reused; only the create entry turns the icon back on.
        helper.getView(R.id.iv_add).setVisibility(View.GONE);

        if ("新建标签".equals(item.getName()) && item.getId() == 0) {
            helper.getView(R.id.iv_add).setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(view -> handleNewTagClick(view));
        } else if (selectable) {
            // The toggle updates the item and the view directly without notifying the adapter.
            helper.itemView.setOnClickListener(view -> {
                item.setSelect(!item.isSelect());
                helper.itemView.setSelected(item.isSelect());
            });
        } else {
            // Clears any listener a reused holder still carries from a previous row.
            helper.itemView.setOnClickListener(null);
        }
    }

    public void setOnNewTagClickListener(NewTagClickListener newTagClickListener) {
        this.newTagClickListener = newTagClickListener;
    }

    public interface NewTagClickListener {
        void onClick();
    }
}
