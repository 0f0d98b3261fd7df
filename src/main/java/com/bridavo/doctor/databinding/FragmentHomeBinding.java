/*
 * Holds typed references to the views of the fragment_home layout, whose root is a FrameLayout,
 * including three nested bindings for included sub-layouts. The inflate overloads inflate the
 * layout, optionally attach it, and hand the root to bind. bind finds each view by ID in
 * declaration order and binds each include through that include's own bind method. The first
 * missing view stops the search and becomes a NullPointerException naming its ID, and later views
 * are never looked up. Fields are final and filled only by the private constructor that bind
 * calls.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jupin.yishibang.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.NestedScrollViewWithListener;
import com.bridavo.doctor.widget.WrapContentHeightViewPager;
import com.youth.banner.Banner;

/**
 * Unlike the healthy-recommend binding, the refresh layout here is a child of the FrameLayout
 * root, so it is looked up by ID like the other views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clOrgRoot;

  /**
   * A binding for an included layout rather than a view; that layout's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final IncludeHomeConsultationBinding includeConsultation;

  @NonNull
  public final IncludeHomeMenuBinding includeMenu;

  @NonNull
  public final IncludeOpenCloudRoomBinding includeOpenCloudRoom;

  @NonNull
  public final ImageView ivChangeOrg;

  @NonNull
  public final ImageView ivDocCode;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOrgTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  /**
   * The refresh header is a separate view inside the layout and is looked up on its own,
   * independent of refreshLayout.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * Found by ID inside the root, so it is a different object from getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollViewWithListener scaleScrollHome;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPatientSearch;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * Private so every instance comes from bind, which has already checked each view and include for
   * null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clOrgRoot, @NonNull IncludeHomeConsultationBinding includeConsultation,
      @NonNull IncludeHomeMenuBinding includeMenu,
      @NonNull IncludeOpenCloudRoomBinding includeOpenCloudRoom, @NonNull ImageView ivChangeOrg,
      @NonNull ImageView ivDocCode, @NonNull ImageView ivHead, @NonNull ImageView ivOrgTitle,
      @NonNull ImageView ivTopBg, @NonNull LinearLayoutCompat llUserInfo,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMenu, @NonNull NestedScrollViewWithListener scaleScrollHome,
      @NonNull TabLayout tabLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvDeptName, @NonNull TextView tvLocation, @NonNull TextView tvLogo,
      @NonNull TextView tvName, @NonNull TextView tvOrgName, @NonNull TextView tvPatientSearch,
      @NonNull TextView tvUnreadCount, @NonNull WrapContentHeightViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clOrgRoot = clOrgRoot;
    this.includeConsultation = includeConsultation;
    this.includeMenu = includeMenu;
    this.includeOpenCloudRoom = includeOpenCloudRoom;
    this.ivChangeOrg = ivChangeOrg;
    this.ivDocCode = ivDocCode;
    this.ivHead = ivHead;
    this.ivOrgTitle = ivOrgTitle;
    this.ivTopBg = ivTopBg;
    this.llUserInfo = llUserInfo;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.scaleScrollHome = scaleScrollHome;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
    this.tvDeptName = tvDeptName;
    this.tvLocation = tvLocation;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvOrgName = tvOrgName;
    this.tvPatientSearch = tvPatientSearch;
    this.tvUnreadCount = tvUnreadCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched so the exception can report exactly which one failed.
    int id;
    // Any failed lookup breaks out of this block; only a fully present view tree reaches the
    // return at the end.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_org_root;
      ConstraintLayout clOrgRoot = rootView.findViewById(id);
      if (clOrgRoot == null) {
        break missingId;
      }

      // The include tag's ID is looked up as a plain View and checked for null before its binding
      // is built.
      id = R.id.include_consultation;
      View includeConsultation = rootView.findViewById(id);
      if (includeConsultation == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the included layout and can throw its own
      // missing-view exception, naming an ID inside that include rather than one from this list.
      IncludeHomeConsultationBinding binding_includeConsultation = IncludeHomeConsultationBinding.bind(includeConsultation);

      id = R.id.include_menu;
      View includeMenu = rootView.findViewById(id);
      if (includeMenu == null) {
        break missingId;
      }
      IncludeHomeMenuBinding binding_includeMenu = IncludeHomeMenuBinding.bind(includeMenu);

      id = R.id.include_open_cloud_room;
      View includeOpenCloudRoom = rootView.findViewById(id);
      if (includeOpenCloudRoom == null) {
        break missingId;
      }
      IncludeOpenCloudRoomBinding binding_includeOpenCloudRoom = IncludeOpenCloudRoomBinding.bind(includeOpenCloudRoom);

      id = R.id.iv_change_org;
      ImageView ivChangeOrg = rootView.findViewById(id);
      if (ivChangeOrg == null) {
        break missingId;
      }

      id = R.id.iv_doc_code;
      ImageView ivDocCode = rootView.findViewById(id);
      if (ivDocCode == null) {
        break missingId;
      }

      // Worked example: if the layout lacked iv_head, the banner, cl_org_root, the three includes,
      // iv_change_org and iv_doc_code would all be found, this lookup would return null, id would
      // stay R.id.iv_head, and the message would name it.
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_org_title;
      ImageView ivOrgTitle = rootView.findViewById(id);
      if (ivOrgTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayoutCompat llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      // Looked up rather than taken from the root, because the root here is a FrameLayout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.scale_scroll_home;
      NestedScrollViewWithListener scaleScrollHome = rootView.findViewById(id);
      if (scaleScrollHome == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_patient_search;
      TextView tvPatientSearch = rootView.findViewById(id);
      if (tvPatientSearch == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrapContentHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root of the inflated layout is a FrameLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, banner, clOrgRoot,
          binding_includeConsultation, binding_includeMenu, binding_includeOpenCloudRoom,
          ivChangeOrg, ivDocCode, ivHead, ivOrgTitle, ivTopBg, llUserInfo, refreshHeader,
          refreshLayout, rvMenu, scaleScrollHome, tabLayout, titleBarView, tvDeptName, tvLocation,
          tvLogo, tvName, tvOrgName, tvPatientSearch, tvUnreadCount, viewPager);
    }
    // getResourceName turns the int ID held in id into its full resource name, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
