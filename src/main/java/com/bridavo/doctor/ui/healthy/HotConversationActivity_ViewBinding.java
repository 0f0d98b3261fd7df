/*
 * Binds HotConversationActivity's annotated fields and its ll_discuses click to views found under
 * the given source view, and clears them again on unbind. Each required view is looked up by id
 * and type. The click listener is debounced and forwards to the activity's doClick.
 */
package com.bridavo.doctor.ui.healthy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jupin.yishibang.doctor.R;

public class HotConversationActivity_ViewBinding implements Unbinder {
  public HotConversationActivity target;

  /**
   * The view is kept so unbind can detach its listener.
   */
  public View discusesView;

  public HotConversationActivity_ViewBinding(final HotConversationActivity target, View source) {
    this.target = target;

    target.iv_page_icon_1 = Utils.findRequiredViewAsType(source, R.id.iv_page_icon_1, "field 'iv_page_icon_1'", ImageView.class);
    target.tv_page_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_page_title_1, "field 'tv_page_title_1'", TextView.class);
    target.tv_read_count_1 = Utils.findRequiredViewAsType(source, R.id.tv_read_count_1, "field 'tv_read_count_1'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The description string is used only in the error raised when the view is not found.
    discusesView = Utils.findRequiredView(source, R.id.ll_discuses, "method 'doClick'");
    discusesView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotConversationActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_page_icon_1 = null;
    target.tv_page_title_1 = null;
    target.tv_read_count_1 = null;
    target.rv_list = null;

    // Clearing the listener drops the anonymous listener's captured reference to the activity.
    discusesView.setOnClickListener(null);
    discusesView = null;
  }
}
