/*
 * Binds rv_list of a DrugsDeliveryActivity to the RecyclerView found in the source view, and
 * clears that field again on unbind.
 */
package com.bridavo.doctor.ui.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;

public class DrugsDeliveryActivity_ViewBinding implements Unbinder {
    public DrugsDeliveryActivity target;

    public DrugsDeliveryActivity_ViewBinding(DrugsDeliveryActivity target, View source) {
        this.target = target;

        // Throws if no view with id rv_list exists or it is not a RecyclerView.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DrugsDeliveryActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_list = null;
    }
}
