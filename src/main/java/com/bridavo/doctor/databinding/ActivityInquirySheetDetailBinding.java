/*
 * Gives typed, named references to the views of the inquiry sheet detail layout, so callers use
 * fields instead of repeated findViewById calls. Control enters through either inflate method or
 * straight through bind. inflate builds the tree from R.layout.activity_inquiry_sheet_detail,
 * attaches it to a parent if asked, and passes the root to bind. bind looks up each id in a fixed
 * order, stops at the first id that is absent and throws with that id's resource name, and
 * otherwise passes every view it found to the private constructor. All fields are final, so a
 * binding keeps pointing at the same views for its whole life and must be rebuilt if the tree is
 * re-inflated.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.DiamondTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * The constructor is private, so every instance comes from bind, which guarantees that no field is
 * null.
 */
public final class ActivityInquirySheetDetailBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree. bind casts the view it receives to LinearLayout, so the
   * layout's top element must be a LinearLayout. If it is not, bind throws ClassCastException even
   * after every lookup has succeeded.
   */
  private final LinearLayout rootView;

  /**
   * The DiamondTextView fields are assigned from the generic findViewById result. The matching
   * layout element must therefore be that class or a subclass, or bind throws ClassCastException
   * at the assignment.
   */
  public final DiamondTextView btnAiTlgc;

  public final DiamondTextView btnBqfx;

  public final DiamondTextView btnBzzs;

  public final DiamondTextView btnJbxx;

  public final DiamondTextView btnQxtljy;

  /**
   * Declared as a plain TextView, unlike the other btn fields. Only TextView methods are available
   * on it without a cast.
   */
  public final TextView btnSendInquiry;

  public final DiamondTextView btnXychjy;

  public final DiamondTextView btnZycfjy;

  /**
   * The ConstraintLayout fields are containers found by id like any other view. Code that adds or
   * removes children here must keep the ids listed below inside the tree, or bind fails on the
   * next inflation.
   */
  public final ConstraintLayout clBqfx;

  public final ConstraintLayout clBtnRoot;

  public final ConstraintLayout clBzzs;

  public final ConstraintLayout clHzxx;

  public final ConstraintLayout clQxtljy;

  public final ConstraintLayout clTlgc;

  public final ConstraintLayout clXycfjy;

  public final ConstraintLayout clZycfjy;

  /**
   * ConstraintLayout Group helpers. Setting a Group's visibility applies it to every view the
   * group references in its parent ConstraintLayout. Showing or hiding those views one by one can
   * be overridden by the group on its next layout pass, so toggle the group instead.
   */
  public final Group groupBaseInfoExpand;

  public final Group groupCiteBqfx;

  public final Group groupCitePicsRecord;

  public final Group groupCiteZycf;

  public final Group groupSelfReportExpand;

  /**
   * ImageView references. bind only checks that they are present and sets no image on them.
   */
  public final ImageView ivBqfxProgress;

  public final ImageView ivQxtljyProgress;

  public final ImageView ivSheetTitle;

  public final ImageView ivTlgcProgress;

  public final ImageView ivXycfjyProgress;

  public final ImageView ivZycfjyProgress;

  /**
   * The RecyclerViews come out of bind with no adapter or data set by this class. Callers must
   * attach a layout manager and an adapter before any items can appear.
   */
  public final RecyclerView rvChecklistPic;

  public final RecyclerView rvInjuredPlacePic;

  public final RecyclerView rvTonguePic;

  /**
   * Scroll container. Code that scrolls programmatically or restores a scroll position does so
   * through this reference.
   */
  public final NestedScrollView scrollView;

  /**
   * Project title bar widget. As with DiamondTextView, the layout element must be this class for
   * the cast in bind to succeed.
   */
  public final TitleBarView titleBarView;

  /**
   * The TextView fields are looked up in the same order as they are declared. A layout element
   * with one of these ids must be a TextView or subclass.
   */
  public final TextView tvAllergicHistory;

  public final TextView tvBaseInfo;

  public final TextView tvBqfx;

  public final TextView tvBqfxExpand;

  public final TextView tvBqfxTitle;

  public final TextView tvChecklistPicTitle;

  public final TextView tvCiteBqfx;

  public final TextView tvCiteBqfxTip;

  public final TextView tvCiteChief;

  public final TextView tvCitePics;

  public final TextView tvCiteZycfTip;

  public final TextView tvCiteZycfjy;

  public final TextView tvCreateTime;

  public final TextView tvIdCard;

  public final TextView tvInfoExpand;

  public final TextView tvInfoTitle;

  public final TextView tvInjuredPlacePicTitle;

  public final TextView tvPhoneNum;

  public final TextView tvPicCiteTip;

  public final TextView tvPreviousHistory;

  public final TextView tvQxtljy;

  public final TextView tvQxtljyExpand;

  public final TextView tvQxtljyTitle;

  public final TextView tvRecordDetail;

  public final TextView tvRecordTitle;

  public final TextView tvSelfReport;

  public final TextView tvSelfReportExpand;

  public final TextView tvSelfReportTitle;

  public final TextView tvTlgc;

  public final TextView tvTlgcExpand;

  public final TextView tvTlgcTitle;

  public final TextView tvTonguePicTitle;

  public final TextView tvWriteRecipe;

  public final TextView tvXycfjy;

  public final TextView tvXycfjyExpand;

  public final TextView tvXycfjyTitle;

  public final TextView tvZycfjy;

  public final TextView tvZycfjyExpand;

  public final TextView tvZycfjyTitle;

  /**
   * Typed only as View, so any element type satisfies the lookup. bind checks presence and nothing
   * else.
   */
  public final View vLineCiteBqfx;

  public final View vLineCitePic;

  public final View vLineCiteZycf;

  /**
   * Only stores references and performs no lookup or check, so it relies on bind to pass non-null
   * views. The parameter order must match the argument list in bind exactly. Many neighbouring
   * parameters share a type, so a swapped pair would still compile and silently wire a field to
   * the wrong view.
   */
  private ActivityInquirySheetDetailBinding(LinearLayout rootView, DiamondTextView btnAiTlgc,
      DiamondTextView btnBqfx, DiamondTextView btnBzzs, DiamondTextView btnJbxx,
      DiamondTextView btnQxtljy, TextView btnSendInquiry, DiamondTextView btnXychjy,
      DiamondTextView btnZycfjy, ConstraintLayout clBqfx, ConstraintLayout clBtnRoot,
      ConstraintLayout clBzzs, ConstraintLayout clHzxx, ConstraintLayout clQxtljy,
      ConstraintLayout clTlgc, ConstraintLayout clXycfjy, ConstraintLayout clZycfjy,
      Group groupBaseInfoExpand, Group groupCiteBqfx, Group groupCitePicsRecord,
      Group groupCiteZycf, Group groupSelfReportExpand, ImageView ivBqfxProgress,
      ImageView ivQxtljyProgress, ImageView ivSheetTitle, ImageView ivTlgcProgress,
      ImageView ivXycfjyProgress, ImageView ivZycfjyProgress, RecyclerView rvChecklistPic,
      RecyclerView rvInjuredPlacePic, RecyclerView rvTonguePic, NestedScrollView scrollView,
      TitleBarView titleBarView, TextView tvAllergicHistory, TextView tvBaseInfo, TextView tvBqfx,
      TextView tvBqfxExpand, TextView tvBqfxTitle, TextView tvChecklistPicTitle,
      TextView tvCiteBqfx, TextView tvCiteBqfxTip, TextView tvCiteChief, TextView tvCitePics,
      TextView tvCiteZycfTip, TextView tvCiteZycfjy, TextView tvCreateTime, TextView tvIdCard,
      TextView tvInfoExpand, TextView tvInfoTitle, TextView tvInjuredPlacePicTitle,
      TextView tvPhoneNum, TextView tvPicCiteTip, TextView tvPreviousHistory, TextView tvQxtljy,
      TextView tvQxtljyExpand, TextView tvQxtljyTitle, TextView tvRecordDetail,
      TextView tvRecordTitle, TextView tvSelfReport, TextView tvSelfReportExpand,
      TextView tvSelfReportTitle, TextView tvTlgc, TextView tvTlgcExpand, TextView tvTlgcTitle,
      TextView tvTonguePicTitle, TextView tvWriteRecipe, TextView tvXycfjy, TextView tvXycfjyExpand,
      TextView tvXycfjyTitle, TextView tvZycfjy, TextView tvZycfjyExpand, TextView tvZycfjyTitle,
      View vLineCiteBqfx, View vLineCitePic, View vLineCiteZycf) {
    // The root is stored like the other views. getRoot returns this exact object.
    this.rootView = rootView;
    this.btnAiTlgc = btnAiTlgc;
    this.btnBqfx = btnBqfx;
    this.btnBzzs = btnBzzs;
    this.btnJbxx = btnJbxx;
    this.btnQxtljy = btnQxtljy;
    this.btnSendInquiry = btnSendInquiry;
    this.btnXychjy = btnXychjy;
    this.btnZycfjy = btnZycfjy;
    this.clBqfx = clBqfx;
    this.clBtnRoot = clBtnRoot;
    this.clBzzs = clBzzs;
    this.clHzxx = clHzxx;
    this.clQxtljy = clQxtljy;
    this.clTlgc = clTlgc;
    this.clXycfjy = clXycfjy;
    this.clZycfjy = clZycfjy;
    this.groupBaseInfoExpand = groupBaseInfoExpand;
    this.groupCiteBqfx = groupCiteBqfx;
    this.groupCitePicsRecord = groupCitePicsRecord;
    this.groupCiteZycf = groupCiteZycf;
    this.groupSelfReportExpand = groupSelfReportExpand;
    this.ivBqfxProgress = ivBqfxProgress;
    this.ivQxtljyProgress = ivQxtljyProgress;
    this.ivSheetTitle = ivSheetTitle;
    this.ivTlgcProgress = ivTlgcProgress;
    this.ivXycfjyProgress = ivXycfjyProgress;
    this.ivZycfjyProgress = ivZycfjyProgress;
    this.rvChecklistPic = rvChecklistPic;
    this.rvInjuredPlacePic = rvInjuredPlacePic;
    this.rvTonguePic = rvTonguePic;
    this.scrollView = scrollView;
    this.titleBarView = titleBarView;
    this.tvAllergicHistory = tvAllergicHistory;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBqfx = tvBqfx;
    this.tvBqfxExpand = tvBqfxExpand;
    this.tvBqfxTitle = tvBqfxTitle;
    this.tvChecklistPicTitle = tvChecklistPicTitle;
    this.tvCiteBqfx = tvCiteBqfx;
    this.tvCiteBqfxTip = tvCiteBqfxTip;
    this.tvCiteChief = tvCiteChief;
    this.tvCitePics = tvCitePics;
    this.tvCiteZycfTip = tvCiteZycfTip;
    this.tvCiteZycfjy = tvCiteZycfjy;
    this.tvCreateTime = tvCreateTime;
    this.tvIdCard = tvIdCard;
    this.tvInfoExpand = tvInfoExpand;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInjuredPlacePicTitle = tvInjuredPlacePicTitle;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPicCiteTip = tvPicCiteTip;
    this.tvPreviousHistory = tvPreviousHistory;
    this.tvQxtljy = tvQxtljy;
    this.tvQxtljyExpand = tvQxtljyExpand;
    this.tvQxtljyTitle = tvQxtljyTitle;
    this.tvRecordDetail = tvRecordDetail;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSelfReport = tvSelfReport;
    this.tvSelfReportExpand = tvSelfReportExpand;
    this.tvSelfReportTitle = tvSelfReportTitle;
    this.tvTlgc = tvTlgc;
    this.tvTlgcExpand = tvTlgcExpand;
    this.tvTlgcTitle = tvTlgcTitle;
    this.tvTonguePicTitle = tvTonguePicTitle;
    this.tvWriteRecipe = tvWriteRecipe;
    this.tvXycfjy = tvXycfjy;
    this.tvXycfjyExpand = tvXycfjyExpand;
    this.tvXycfjyTitle = tvXycfjyTitle;
    this.tvZycfjy = tvZycfjy;
    this.tvZycfjyExpand = tvZycfjyExpand;
    this.tvZycfjyTitle = tvZycfjyTitle;
    this.vLineCiteBqfx = vLineCiteBqfx;
    this.vLineCitePic = vLineCitePic;
    // After the last assignment, every public field refers to a view inside the same tree as
    // rootView.
    this.vLineCiteZycf = vLineCiteZycf;
  }

  /**
   * Returns LinearLayout, a narrower type than ViewBinding's View, so callers can use LinearLayout
   * methods on the root without casting. It is the same object bind received.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a parent and is not added anywhere; the caller must attach it, for example through
   * setContentView.
   */
  public static ActivityInquirySheetDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root needs layout params suited to a specific parent, such as an
   * adapter item or fragment container. Pass false to attach later, or true to have it added at
   * once.
   */
  public static ActivityInquirySheetDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the inflater returns the layout root itself rather
    // than the parent. A non-null parent is still used to build layout params for the root. With
    // true, the inflater would return the parent, and bind would search from, and try to cast, the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_inquiry_sheet_detail, parent, false);
    // Attaches by hand after inflating. With attachToParent true and a null parent, parent.addView
    // is called on null and throws NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after any attachment has happened. A missing id therefore throws with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids, not only on a tree built by inflate.
   * The final cast still needs rootView to be a LinearLayout. findViewById also checks rootView
   * itself, so the root's own id takes part in the search.
   */
  public static ActivityInquirySheetDetailBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null. That lets the code after the block name the missing view.
    int id;
    // Each step assigns id before looking it up and breaks out on null. The block ends in a
    // return, so control reaches the lines after it only through a break. For example, if tv_bqfx
    // is absent, every earlier lookup succeeds, id holds R.id.tv_bqfx, and the exception names
    // that resource.
    missingId: {
      // findViewById searches the whole subtree. If an id appears more than once, only the first
      // match found is bound, and the other views with that id get no field.
      id = R.id.btn_ai_tlgc;
      DiamondTextView btnAiTlgc = rootView.findViewById(id);
      if (btnAiTlgc == null) {
        break missingId;
      }

      id = R.id.btn_bqfx;
      DiamondTextView btnBqfx = rootView.findViewById(id);
      if (btnBqfx == null) {
        break missingId;
      }

      id = R.id.btn_bzzs;
      DiamondTextView btnBzzs = rootView.findViewById(id);
      if (btnBzzs == null) {
        break missingId;
      }

      id = R.id.btn_jbxx;
      DiamondTextView btnJbxx = rootView.findViewById(id);
      if (btnJbxx == null) {
        break missingId;
      }

      id = R.id.btn_qxtljy;
      DiamondTextView btnQxtljy = rootView.findViewById(id);
      if (btnQxtljy == null) {
        break missingId;
      }

      // Assigned to a TextView, so a DiamondTextView or any other TextView subclass in the layout
      // passes this check.
      id = R.id.btn_send_inquiry;
      TextView btnSendInquiry = rootView.findViewById(id);
      if (btnSendInquiry == null) {
        break missingId;
      }

      id = R.id.btn_xychjy;
      DiamondTextView btnXychjy = rootView.findViewById(id);
      if (btnXychjy == null) {
        break missingId;
      }

      id = R.id.btn_zycfjy;
      DiamondTextView btnZycfjy = rootView.findViewById(id);
      if (btnZycfjy == null) {
        break missingId;
      }

      // Container lookups run after all the buttons. A missing container is reported only if every
      // button id was found first.
      id = R.id.cl_bqfx;
      ConstraintLayout clBqfx = rootView.findViewById(id);
      if (clBqfx == null) {
        break missingId;
      }

      id = R.id.cl_btn_root;
      ConstraintLayout clBtnRoot = rootView.findViewById(id);
      if (clBtnRoot == null) {
        break missingId;
      }

      id = R.id.cl_bzzs;
      ConstraintLayout clBzzs = rootView.findViewById(id);
      if (clBzzs == null) {
        break missingId;
      }

      id = R.id.cl_hzxx;
      ConstraintLayout clHzxx = rootView.findViewById(id);
      if (clHzxx == null) {
        break missingId;
      }

      id = R.id.cl_qxtljy;
      ConstraintLayout clQxtljy = rootView.findViewById(id);
      if (clQxtljy == null) {
        break missingId;
      }

      id = R.id.cl_tlgc;
      ConstraintLayout clTlgc = rootView.findViewById(id);
      if (clTlgc == null) {
        break missingId;
      }

      id = R.id.cl_xycfjy;
      ConstraintLayout clXycfjy = rootView.findViewById(id);
      if (clXycfjy == null) {
        break missingId;
      }

      id = R.id.cl_zycfjy;
      ConstraintLayout clZycfjy = rootView.findViewById(id);
      if (clZycfjy == null) {
        break missingId;
      }

      // Groups are real views in the tree and are found like any other id. A Group whose
      // referenced ids are absent is still found here, because bind checks only the group's own
      // id.
      id = R.id.group_base_info_expand;
      Group groupBaseInfoExpand = rootView.findViewById(id);
      if (groupBaseInfoExpand == null) {
        break missingId;
      }

      id = R.id.group_cite_bqfx;
      Group groupCiteBqfx = rootView.findViewById(id);
      if (groupCiteBqfx == null) {
        break missingId;
      }

      id = R.id.group_cite_pics_record;
      Group groupCitePicsRecord = rootView.findViewById(id);
      if (groupCitePicsRecord == null) {
        break missingId;
      }

      id = R.id.group_cite_zycf;
      Group groupCiteZycf = rootView.findViewById(id);
      if (groupCiteZycf == null) {
        break missingId;
      }

      id = R.id.group_self_report_expand;
      Group groupSelfReportExpand = rootView.findViewById(id);
      if (groupSelfReportExpand == null) {
        break missingId;
      }

      // A progress image that is in the layout but currently hidden still counts as present.
      // Visibility has no effect on findViewById.
      id = R.id.iv_bqfx_progress;
      ImageView ivBqfxProgress = rootView.findViewById(id);
      if (ivBqfxProgress == null) {
        break missingId;
      }

      id = R.id.iv_qxtljy_progress;
      ImageView ivQxtljyProgress = rootView.findViewById(id);
      if (ivQxtljyProgress == null) {
        break missingId;
      }

      id = R.id.iv_sheet_title;
      ImageView ivSheetTitle = rootView.findViewById(id);
      if (ivSheetTitle == null) {
        break missingId;
      }

      id = R.id.iv_tlgc_progress;
      ImageView ivTlgcProgress = rootView.findViewById(id);
      if (ivTlgcProgress == null) {
        break missingId;
      }

      id = R.id.iv_xycfjy_progress;
      ImageView ivXycfjyProgress = rootView.findViewById(id);
      if (ivXycfjyProgress == null) {
        break missingId;
      }

      id = R.id.iv_zycfjy_progress;
      ImageView ivZycfjyProgress = rootView.findViewById(id);
      if (ivZycfjyProgress == null) {
        break missingId;
      }

      // A RecyclerView nested inside a container with visibility GONE is still found, so a section
      // can be hidden without breaking bind.
      id = R.id.rv_checklist_pic;
      RecyclerView rvChecklistPic = rootView.findViewById(id);
      if (rvChecklistPic == null) {
        break missingId;
      }

      id = R.id.rv_injured_place_pic;
      RecyclerView rvInjuredPlacePic = rootView.findViewById(id);
      if (rvInjuredPlacePic == null) {
        break missingId;
      }

      id = R.id.rv_tongue_pic;
      RecyclerView rvTonguePic = rootView.findViewById(id);
      if (rvTonguePic == null) {
        break missingId;
      }

      // Found by its own id. Views inside the scroll container are found through rootView as well,
      // since the search descends through it.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // If the title bar element is declared as another type, the failure is a ClassCastException
      // here, not the missing-view exception.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      // The text lookups below follow the alphabetical field order. The first absent id in that
      // order is the one reported, even when several are missing.
      id = R.id.tv_allergic_history;
      TextView tvAllergicHistory = rootView.findViewById(id);
      if (tvAllergicHistory == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_bqfx;
      TextView tvBqfx = rootView.findViewById(id);
      if (tvBqfx == null) {
        break missingId;
      }

      id = R.id.tv_bqfx_expand;
      TextView tvBqfxExpand = rootView.findViewById(id);
      if (tvBqfxExpand == null) {
        break missingId;
      }

      id = R.id.tv_bqfx_title;
      TextView tvBqfxTitle = rootView.findViewById(id);
      if (tvBqfxTitle == null) {
        break missingId;
      }

      id = R.id.tv_checklist_pic_title;
      TextView tvChecklistPicTitle = rootView.findViewById(id);
      if (tvChecklistPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_cite_bqfx;
      TextView tvCiteBqfx = rootView.findViewById(id);
      if (tvCiteBqfx == null) {
        break missingId;
      }

      id = R.id.tv_cite_bqfx_tip;
      TextView tvCiteBqfxTip = rootView.findViewById(id);
      if (tvCiteBqfxTip == null) {
        break missingId;
      }

      id = R.id.tv_cite_chief;
      TextView tvCiteChief = rootView.findViewById(id);
      if (tvCiteChief == null) {
        break missingId;
      }

      id = R.id.tv_cite_pics;
      TextView tvCitePics = rootView.findViewById(id);
      if (tvCitePics == null) {
        break missingId;
      }

      id = R.id.tv_cite_zycf_tip;
      TextView tvCiteZycfTip = rootView.findViewById(id);
      if (tvCiteZycfTip == null) {
        break missingId;
      }

      id = R.id.tv_cite_zycfjy;
      TextView tvCiteZycfjy = rootView.findViewById(id);
      if (tvCiteZycfjy == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_info_expand;
      TextView tvInfoExpand = rootView.findViewById(id);
      if (tvInfoExpand == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_injured_place_pic_title;
      TextView tvInjuredPlacePicTitle = rootView.findViewById(id);
      if (tvInjuredPlacePicTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_pic_cite_tip;
      TextView tvPicCiteTip = rootView.findViewById(id);
      if (tvPicCiteTip == null) {
        break missingId;
      }

      id = R.id.tv_previous_history;
      TextView tvPreviousHistory = rootView.findViewById(id);
      if (tvPreviousHistory == null) {
        break missingId;
      }

      id = R.id.tv_qxtljy;
      TextView tvQxtljy = rootView.findViewById(id);
      if (tvQxtljy == null) {
        break missingId;
      }

      id = R.id.tv_qxtljy_expand;
      TextView tvQxtljyExpand = rootView.findViewById(id);
      if (tvQxtljyExpand == null) {
        break missingId;
      }

      id = R.id.tv_qxtljy_title;
      TextView tvQxtljyTitle = rootView.findViewById(id);
      if (tvQxtljyTitle == null) {
        break missingId;
      }

      // These lookups and the ones after follow the same rule: a null result ends the block at
      // once, so later ids are never looked up.
      id = R.id.tv_record_detail;
      TextView tvRecordDetail = rootView.findViewById(id);
      if (tvRecordDetail == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_self_report;
      TextView tvSelfReport = rootView.findViewById(id);
      if (tvSelfReport == null) {
        break missingId;
      }

      id = R.id.tv_self_report_expand;
      TextView tvSelfReportExpand = rootView.findViewById(id);
      if (tvSelfReportExpand == null) {
        break missingId;
      }

      id = R.id.tv_self_report_title;
      TextView tvSelfReportTitle = rootView.findViewById(id);
      if (tvSelfReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_tlgc;
      TextView tvTlgc = rootView.findViewById(id);
      if (tvTlgc == null) {
        break missingId;
      }

      id = R.id.tv_tlgc_expand;
      TextView tvTlgcExpand = rootView.findViewById(id);
      if (tvTlgcExpand == null) {
        break missingId;
      }

      id = R.id.tv_tlgc_title;
      TextView tvTlgcTitle = rootView.findViewById(id);
      if (tvTlgcTitle == null) {
        break missingId;
      }

      id = R.id.tv_tongue_pic_title;
      TextView tvTonguePicTitle = rootView.findViewById(id);
      if (tvTonguePicTitle == null) {
        break missingId;
      }

      id = R.id.tv_write_recipe;
      TextView tvWriteRecipe = rootView.findViewById(id);
      if (tvWriteRecipe == null) {
        break missingId;
      }

      id = R.id.tv_xycfjy;
      TextView tvXycfjy = rootView.findViewById(id);
      if (tvXycfjy == null) {
        break missingId;
      }

      id = R.id.tv_xycfjy_expand;
      TextView tvXycfjyExpand = rootView.findViewById(id);
      if (tvXycfjyExpand == null) {
        break missingId;
      }

      id = R.id.tv_xycfjy_title;
      TextView tvXycfjyTitle = rootView.findViewById(id);
      if (tvXycfjyTitle == null) {
        break missingId;
      }

      id = R.id.tv_zycfjy;
      TextView tvZycfjy = rootView.findViewById(id);
      if (tvZycfjy == null) {
        break missingId;
      }

      id = R.id.tv_zycfjy_expand;
      TextView tvZycfjyExpand = rootView.findViewById(id);
      if (tvZycfjyExpand == null) {
        break missingId;
      }

      id = R.id.tv_zycfjy_title;
      TextView tvZycfjyTitle = rootView.findViewById(id);
      if (tvZycfjyTitle == null) {
        break missingId;
      }

      // Plain View lookups. Any element type with the id passes, so only its presence is enforced.
      id = R.id.v_line_cite_bqfx;
      View vLineCiteBqfx = rootView.findViewById(id);
      if (vLineCiteBqfx == null) {
        break missingId;
      }

      id = R.id.v_line_cite_pic;
      View vLineCitePic = rootView.findViewById(id);
      if (vLineCitePic == null) {
        break missingId;
      }

      id = R.id.v_line_cite_zycf;
      View vLineCiteZycf = rootView.findViewById(id);
      if (vLineCiteZycf == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView is the last check,
      // and if it fails it throws ClassCastException rather than the missing-view exception.
      return new ActivityInquirySheetDetailBinding((LinearLayout) rootView, btnAiTlgc, btnBqfx,
          btnBzzs, btnJbxx, btnQxtljy, btnSendInquiry, btnXychjy, btnZycfjy, clBqfx, clBtnRoot,
          clBzzs, clHzxx, clQxtljy, clTlgc, clXycfjy, clZycfjy, groupBaseInfoExpand,
          groupCiteBqfx, groupCitePicsRecord, groupCiteZycf, groupSelfReportExpand, ivBqfxProgress,
          ivQxtljyProgress, ivSheetTitle, ivTlgcProgress, ivXycfjyProgress, ivZycfjyProgress,
          rvChecklistPic, rvInjuredPlacePic, rvTonguePic, scrollView, titleBarView,
          tvAllergicHistory, tvBaseInfo, tvBqfx, tvBqfxExpand, tvBqfxTitle, tvChecklistPicTitle,
          tvCiteBqfx, tvCiteBqfxTip, tvCiteChief, tvCitePics, tvCiteZycfTip, tvCiteZycfjy,
          tvCreateTime, tvIdCard, tvInfoExpand, tvInfoTitle, tvInjuredPlacePicTitle, tvPhoneNum,
          tvPicCiteTip, tvPreviousHistory, tvQxtljy, tvQxtljyExpand, tvQxtljyTitle, tvRecordDetail,
          tvRecordTitle, tvSelfReport, tvSelfReportExpand, tvSelfReportTitle, tvTlgc, tvTlgcExpand,
          tvTlgcTitle, tvTonguePicTitle, tvWriteRecipe, tvXycfjy, tvXycfjyExpand, tvXycfjyTitle,
          tvZycfjy, tvZycfjyExpand, tvZycfjyTitle, vLineCiteBqfx, vLineCitePic, vLineCiteZycf);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, so the message says which view is absent. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name attached. Callers that catch it get
    // no binding, and a tree inflated and attached by inflate stays attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
