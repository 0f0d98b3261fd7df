/*
 * Binds rv_list and refresh_layout of a GuaHaoMessageActivity to views found in the source view,
 * and nulls both fields on unbind.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuaHaoMessageActivity_ViewBinding implements Unbinder {
    public GuaHaoMessageActivity target;

    public GuaHaoMessageActivity_ViewBinding(GuaHaoMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GuaHaoMessageActivity target = this.target;
        if (target == null) {
            // Only one unbind is allowed; target is already null after the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;
        target.refresh_layout = null;
    }
}
