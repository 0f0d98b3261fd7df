/*
 * Sets up a screen titled 药品配送 with a vertical list backed by a DrugsDeliveryAdapter, so the list
 * shows the empty layout until the adapter holds data.
 */
package com.bridavo.doctor.ui.msg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.ui.msg.adapter.DrugsDeliveryAdapter;

public class DrugsDeliveryActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public DrugsDeliveryAdapter drugsAdapter;
    @Override
    public void initData() {
        showTitle("药品配送");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        drugsAdapter = new DrugsDeliveryAdapter();
        rv_list.setAdapter(drugsAdapter);
        // The empty layout is inflated for rv_list and shown whenever the adapter's data list is
        // empty.
        drugsAdapter.setEmptyView(R.layout.layout_empty, rv_list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drugs_delivery;
    }
}
