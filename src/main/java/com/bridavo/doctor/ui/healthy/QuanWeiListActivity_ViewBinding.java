/*
 * Binds QuanWeiListActivity's search field, refresh layout and list to the required views found by
 * id under the source view. unbind nulls them again and may be called only once.
 */
package com.bridavo.doctor.ui.healthy;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuanWeiListActivity_ViewBinding implements Unbinder {
  public QuanWeiListActivity target;

  public QuanWeiListActivity_ViewBinding(QuanWeiListActivity target, View source) {
    this.target = target;

    // A lookup fails when the view is missing or has another type, and the quoted field name
    // appears in the error.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuanWeiListActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.refresh_layout = null;
    target.rv_list = null;
  }
}
