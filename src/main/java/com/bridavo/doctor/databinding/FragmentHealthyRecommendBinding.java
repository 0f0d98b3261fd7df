/*
 * Holds typed references to the views of the fragment_healthy_recommend layout, whose root is a
 * SmartRefreshLayout. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and passes the result to bind. bind looks up each required view by ID in a fixed order and
 * passes them all to the private constructor. The first lookup that returns null ends the search,
 * and bind throws a NullPointerException carrying that ID's resource name. Every field is final
 * and set once, so a binding always reflects the view tree it was built from.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.youth.banner.Banner;

/**
 * Instances exist only through bind, so holding one means every listed view was found in the tree
 * when it was created.
 */
public final class FragmentHealthyRecommendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as refreshLayout because bind
   * uses the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llClasicMore;

  @NonNull
  public final LinearLayout llExpertMore;

  @NonNull
  public final LinearLayout llQuanwei;

  /**
   * Not searched for by ID: bind casts the root view itself to fill this field, so refreshLayout
   * == getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final RecyclerView rvHealthy;

  @NonNull
  public final RecyclerView rvHotConversation;

  @NonNull
  public final NestedScrollViewWithListener scrollViewHealthy;

  @NonNull
  public final TextView tvExpertMore;

  @NonNull
  public final TextView tvHealthyMore;

  @NonNull
  public final TextView tvHotConversationMore;

  @NonNull
  public final TextView tvPeriodicalTitle;

  @NonNull
  public final TextView tvQuanweiContent;

  @NonNull
  public final TextView tvQuanweiName;

  @NonNull
  public final TextView tvQuanweiQikanMore;

  @NonNull
  public final TextView tvQuanweiVisit;

  /**
   * Private so the only way in is bind, which has already null-checked every argument before
   * calling here.
   */
  private FragmentHealthyRecommendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout llClasicMore, @NonNull LinearLayout llExpertMore,
      @NonNull LinearLayout llQuanwei, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvExpert, @NonNull RecyclerView rvHealthy,
      @NonNull RecyclerView rvHotConversation,
      @NonNull NestedScrollViewWithListener scrollViewHealthy, @NonNull TextView tvExpertMore,
      @NonNull TextView tvHealthyMore, @NonNull TextView tvHotConversationMore,
      @NonNull TextView tvPeriodicalTitle, @NonNull TextView tvQuanweiContent,
      @NonNull TextView tvQuanweiName, @NonNull TextView tvQuanweiQikanMore,
      @NonNull TextView tvQuanweiVisit) {
    this.rootView = rootView;
    this.banner = banner;
    this.llClasicMore = llClasicMore;
    this.llExpertMore = llExpertMore;
    this.llQuanwei = llQuanwei;
    this.refreshLayout = refreshLayout;
    this.rvExpert = rvExpert;
    this.rvHealthy = rvHealthy;
    this.rvHotConversation = rvHotConversation;
    this.scrollViewHealthy = scrollViewHealthy;
    this.tvExpertMore = tvExpertMore;
    this.tvHealthyMore = tvHealthyMore;
    this.tvHotConversationMore = tvHotConversationMore;
    this.tvPeriodicalTitle = tvPeriodicalTitle;
    this.tvQuanweiContent = tvQuanweiContent;
    this.tvQuanweiName = tvQuanweiName;
    this.tvQuanweiQikanMore = tvQuanweiQikanMore;
    this.tvQuanweiVisit = tvQuanweiVisit;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached nor given layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent supply
    // layout params, and the explicit addView below does the attaching; inflating with true would
    // instead return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_healthy_recommend, parent, false);
    // With attachToParent true the caller must supply a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthyRecommendBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return, landing on the
    // exception below; only a tree with all views present reaches the constructor.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_clasic_more;
      LinearLayout llClasicMore = rootView.findViewById(id);
      if (llClasicMore == null) {
        break missingId;
      }

      id = R.id.ll_expert_more;
      LinearLayout llExpertMore = rootView.findViewById(id);
      if (llExpertMore == null) {
        break missingId;
      }

      id = R.id.ll_quanwei;
      LinearLayout llQuanwei = rootView.findViewById(id);
      if (llQuanwei == null) {
        break missingId;
      }

      // A plain cast rather than a lookup: a root that is not a SmartRefreshLayout fails here with
      // ClassCastException, not with the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_expert;
      RecyclerView rvExpert = rootView.findViewById(id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.rv_healthy;
      RecyclerView rvHealthy = rootView.findViewById(id);
      if (rvHealthy == null) {
        break missingId;
      }

      id = R.id.rv_hot_conversation;
      RecyclerView rvHotConversation = rootView.findViewById(id);
      if (rvHotConversation == null) {
        break missingId;
      }

      id = R.id.scroll_view_healthy;
      NestedScrollViewWithListener scrollViewHealthy = rootView.findViewById(id);
      if (scrollViewHealthy == null) {
        break missingId;
      }

      id = R.id.tv_expert_more;
      TextView tvExpertMore = rootView.findViewById(id);
      if (tvExpertMore == null) {
        break missingId;
      }

      id = R.id.tv_healthy_more;
      TextView tvHealthyMore = rootView.findViewById(id);
      if (tvHealthyMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_conversation_more;
      TextView tvHotConversationMore = rootView.findViewById(id);
      if (tvHotConversationMore == null) {
        break missingId;
      }

      id = R.id.tv_periodical_title;
      TextView tvPeriodicalTitle = rootView.findViewById(id);
      if (tvPeriodicalTitle == null) {
        break missingId;
      }

      id = R.id.tv_quanwei_content;
      TextView tvQuanweiContent = rootView.findViewById(id);
      if (tvQuanweiContent == null) {
        break missingId;
      }

      id = R.id.tv_quanwei_name;
      TextView tvQuanweiName = rootView.findViewById(id);
      if (tvQuanweiName == null) {
        break missingId;
      }

      id = R.id.tv_quanwei_qikan_more;
      TextView tvQuanweiQikanMore = rootView.findViewById(id);
      if (tvQuanweiQikanMore == null) {
        break missingId;
      }

      id = R.id.tv_quanwei_visit;
      TextView tvQuanweiVisit = rootView.findViewById(id);
      if (tvQuanweiVisit == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first and sixth arguments are the
      // same object.
      return new FragmentHealthyRecommendBinding((SmartRefreshLayout) rootView, banner,
          llClasicMore, llExpertMore, llQuanwei, refreshLayout, rvExpert, rvHealthy,
          rvHotConversation, scrollViewHealthy, tvExpertMore, tvHealthyMore, tvHotConversationMore,
          tvPeriodicalTitle, tvQuanweiContent, tvQuanweiName, tvQuanweiQikanMore, tvQuanweiVisit);
    }
    // Turns the int ID into its full resource name for the message, e.g. a missing banner yields a
    // name ending in "id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
