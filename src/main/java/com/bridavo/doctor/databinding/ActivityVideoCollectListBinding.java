/*
 * Binds the video-collection list screen layout: an included refresh list, wrapped in its own
 * GlobalRefreshListBinding, and a TitleBarView. inflate inflates the layout with the parent used
 * only for layout params, attaches it when requested, and hands the root to bind. bind finds the
 * include first and binds it, then finds the title bar. If either id is absent it throws a
 * NullPointerException naming that id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

public final class ActivityVideoCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included list layout. Its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final GlobalRefreshListBinding includeList;

  @NonNull
  public final TitleBarView titleBarView;

  private ActivityVideoCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull GlobalRefreshListBinding includeList, @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.includeList = includeList;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view. The flag below decides that, and it needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_video_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_list;
      // An include's id resolves to the root of the included layout, so only a generic View is
      // requested here.
      View includeList = rootView.findViewById(id);
      if (includeList == null) {
        break missingId;
      }
      // Wraps the included root before the title bar lookup, so the nested binding's lookups run
      // first.
      GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityVideoCollectListBinding((LinearLayout) rootView, binding_includeList,
          titleBarView);
    }
    // Reached only after a break, with id holding the identifier that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
