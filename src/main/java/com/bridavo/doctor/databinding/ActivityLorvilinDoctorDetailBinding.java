/*
 * Wraps the view tree of one layout in an object with one typed field per child view. inflate
 * builds the tree from R.layout.activity_lorvilin_doctor_detail, can attach it to a parent, and
 * passes the new root to bind. bind looks up each child by ID in a fixed order, casts each one to
 * its declared type, and only then calls the private constructor. The object holds nothing but
 * those final references, and getRoot returns the view bind was given. If any child is missing,
 * the whole bind stops with an exception that names that child's ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds direct references to the views of R.layout.activity_lorvilin_doctor_detail, so callers need
 * no lookups of their own. An instance comes only from bind, which returns one only when every
 * listed view was found, so none of the public fields is ever null.
 */
public final class ActivityLorvilinDoctorDetailBinding implements ViewBinding {

    /**
     * Root of the tree as bind received it, cast to LinearLayout there. It is private and reached
     * only through getRoot, which fulfils the ViewBinding contract.
     */
    private final LinearLayout rootView;

    /**
     * The constructor assigns each public field below exactly once, from the matching findViewById
     * result in bind. Each field therefore refers to a live view inside rootView's tree. Changing
     * a field's type here requires the same cast change in bind.
     */
    public final TextView btnConfirm;

    public final TextView btnHome;

    public final TextView btnMapRoute;

    public final TextView btnShare;

    /**
     * Declared as AppCompatImageView, so the layout element with ID iv_avatar must be that class
     * or a subclass. Any other class makes the cast in bind throw ClassCastException instead of
     * the missing-view exception.
     */
    public final AppCompatImageView ivAvatar;

    public final LinearLayout llBottom;

    public final LinearLayout llContent;

    public final LinearLayout llCountdown;

    /**
     * Typed as the app's TitleBarView. bind casts whatever view it finds under title_bar_view to
     * this type, with the same ClassCastException risk as the other casts.
     */
    public final TitleBarView titleBarView;

    public final TextView tvAddress;

    public final TextView tvAddressLabel;

    public final TextView tvDoctorName;

    public final TextView tvDoctorTitle;

    /**
     * tvEndDay, tvEndHour, tvEndMinutes and tvEndSecond are four separate TextViews, each looked
     * up under its own ID. bind requires all four, and tvEndDayLabel between them, to be present.
     */
    public final TextView tvEndDay;

    public final TextView tvEndDayLabel;

    public final TextView tvEndHour;

    public final TextView tvEndMinutes;

    public final TextView tvEndSecond;

    public final TextView tvGoodat;

    public final TextView tvGoodatLabel;

    public final TextView tvHonor;

    public final TextView tvHonorLabel;

    public final TextView tvIntroduction;

    public final TextView tvOrgDept;

    /**
     * Resource IDs map to field names by turning snake case into camel case, for example
     * tv_lorvilin_num_label to tvLorvilinNumLabel. Renaming an ID in the layout must be mirrored
     * in the R.id reference in bind.
     */
    public final TextView tvLorvilinNum;

    public final TextView tvLorvilinNumLabel;

    public final TextView tvRule;

    public final TextView tvSignEndHour;

    public final TextView tvSignStartHour;

    public final TextView tvStatus;

    public final TextView tvTreatmentEndHour;

    public final TextView tvTreatmentStartHour;

    /**
     * vLineInfo and vLorvilinNum are plain View fields and the only two that bind assigns without
     * a cast, so the layout may use any view class for these IDs.
     */
    public final View vLineInfo;

    public final View vLorvilinNum;

    /**
     * Takes the root plus one argument per field, in the same order as the field declarations. It
     * does no checks of its own and relies on bind having rejected every null lookup before the
     * call.
     */
    private ActivityLorvilinDoctorDetailBinding(LinearLayout rootView, TextView btnConfirm, TextView btnHome, TextView btnMapRoute, TextView btnShare, AppCompatImageView ivAvatar, LinearLayout llBottom, LinearLayout llContent, LinearLayout llCountdown, TitleBarView titleBarView, TextView tvAddress, TextView tvAddressLabel, TextView tvDoctorName, TextView tvDoctorTitle, TextView tvEndDay, TextView tvEndDayLabel, TextView tvEndHour, TextView tvEndMinutes, TextView tvEndSecond, TextView tvGoodat, TextView tvGoodatLabel, TextView tvHonor, TextView tvHonorLabel, TextView tvIntroduction, TextView tvOrgDept, TextView tvLorvilinNum, TextView tvLorvilinNumLabel, TextView tvRule, TextView tvSignEndHour, TextView tvSignStartHour, TextView tvStatus, TextView tvTreatmentEndHour, TextView tvTreatmentStartHour, View vLineInfo, View vLorvilinNum) {
        // Argument order matters here. Most parameters after rootView share the type TextView, so
        // swapping two of them in the call from bind would still compile but would attach the
        // wrong views to the fields.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnHome = btnHome;
        this.btnMapRoute = btnMapRoute;
        this.btnShare = btnShare;
        this.ivAvatar = ivAvatar;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llCountdown = llCountdown;
        this.titleBarView = titleBarView;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvEndDay = tvEndDay;
        this.tvEndDayLabel = tvEndDayLabel;
        this.tvEndHour = tvEndHour;
        this.tvEndMinutes = tvEndMinutes;
        this.tvEndSecond = tvEndSecond;
        this.tvGoodat = tvGoodat;
        this.tvGoodatLabel = tvGoodatLabel;
        this.tvHonor = tvHonor;
        this.tvHonorLabel = tvHonorLabel;
        this.tvIntroduction = tvIntroduction;
        this.tvOrgDept = tvOrgDept;
        this.tvLorvilinNum = tvLorvilinNum;
        this.tvLorvilinNumLabel = tvLorvilinNumLabel;
        this.tvRule = tvRule;
        this.tvSignEndHour = tvSignEndHour;
        this.tvSignStartHour = tvSignStartHour;
        this.tvStatus = tvStatus;
        this.tvTreatmentEndHour = tvTreatmentEndHour;
        this.tvTreatmentStartHour = tvTreatmentStartHour;
        this.vLineInfo = vLineInfo;
        this.vLorvilinNum = vLorvilinNum;
    }

    /**
     * Precondition: view must be the root of this layout and a LinearLayout, because findViewById
     * searches only view and its descendants and the root is cast without a check. Lookups run in
     * field-declaration order, and the first null result skips all later lookups and falls through
     * to the throw. For example, if btn_home is absent, btnConfirm is found, id is set to
     * R.id.btn_home, that lookup returns null, and the exception names btn_home; btn_map_route and
     * all later IDs are never searched.
     */
    public static ActivityLorvilinDoctorDetailBinding bind(View view) {
        // id is reassigned just before each lookup, so at the throw it still holds the ID whose
        // lookup failed. Moving an assignment after its findViewById call would make the message
        // name the wrong view.
        int id = R.id.btn_confirm;
        TextView btnConfirm = (TextView) view.findViewById(id);
        if (btnConfirm != null) {
            id = R.id.btn_home;
            TextView btnHome = (TextView) view.findViewById(id);
            if (btnHome != null) {
                id = R.id.btn_map_route;
                TextView btnMapRoute = (TextView) view.findViewById(id);
                if (btnMapRoute != null) {
                    id = R.id.btn_share;
                    TextView btnShare = (TextView) view.findViewById(id);
                    if (btnShare != null) {
                        id = R.id.iv_avatar;
                        // Each lookup result is cast explicitly. If the view found has an
                        // unexpected class, this line throws ClassCastException before the null
                        // check is reached.
                        AppCompatImageView ivAvatar = (AppCompatImageView) view.findViewById(id);
                        if (ivAvatar != null) {
                            id = R.id.ll_bottom;
                            LinearLayout llBottom = (LinearLayout) view.findViewById(id);
                            if (llBottom != null) {
                                id = R.id.ll_content;
                                LinearLayout llContent = (LinearLayout) view.findViewById(id);
                                if (llContent != null) {
                                    id = R.id.ll_countdown;
                                    LinearLayout llCountdown = (LinearLayout) view.findViewById(id);
                                    if (llCountdown != null) {
                                        id = R.id.title_bar_view;
                                        TitleBarView titleBarView = (TitleBarView) view.findViewById(id);
                                        if (titleBarView != null) {
                                            id = R.id.tv_address;
                                            TextView tvAddress = (TextView) view.findViewById(id);
                                            if (tvAddress != null) {
                                                id = R.id.tv_address_label;
                                                TextView tvAddressLabel = (TextView) view.findViewById(id);
                                                if (tvAddressLabel != null) {
                                                    id = R.id.tv_doctor_name;
                                                    TextView tvDoctorName = (TextView) view.findViewById(id);
                                                    if (tvDoctorName != null) {
                                                        id = R.id.tv_doctor_title;
                                                        TextView tvDoctorTitle = (TextView) view.findViewById(id);
                                                        if (tvDoctorTitle != null) {
                                                            id = R.id.tv_end_day;
                                                            TextView tvEndDay = (TextView) view.findViewById(id);
                                                            if (tvEndDay != null) {
                                                                id = R.id.tv_end_day_label;
                                                                TextView tvEndDayLabel = (TextView) view.findViewById(id);
                                                                if (tvEndDayLabel != null) {
                                                                    id = R.id.tv_end_hour;
                                                                    TextView tvEndHour = (TextView) view.findViewById(id);
                                                                    if (tvEndHour != null) {
                                                                        id = R.id.tv_end_minutes;
                                                                        TextView tvEndMinutes = (TextView) view.findViewById(id);
                                                                        if (tvEndMinutes != null) {
                                                                            id = R.id.tv_end_second;
                                                                            TextView tvEndSecond = (TextView) view.findViewById(id);
                                                                            if (tvEndSecond != null) {
                                                                                id = R.id.tv_goodat;
                                                                                TextView tvGoodat = (TextView) view.findViewById(id);
                                                                                if (tvGoodat != null) {
                                                                                    id = R.id.tv_goodat_label;
                                                                                    TextView tvGoodatLabel = (TextView) view.findViewById(id);
                                                                                    if (tvGoodatLabel != null) {
                                                                                        id = R.id.tv_honor;
                                                                                        TextView tvHonor = (TextView) view.findViewById(id);
                                                                                        if (tvHonor != null) {
                                                                                            id = R.id.tv_honor_label;
                                                                                            TextView tvHonorLabel = (TextView) view.findViewById(id);
                                                                                            if (tvHonorLabel != null) {
                                                                                                id = R.id.tv_introduction;
                                                                                                TextView tvIntroduction = (TextView) view.findViewById(id);
                                                                                                if (tvIntroduction != null) {
                                                                                                    id = R.id.tv_org_dept;
                                                                                                    TextView tvOrgDept = (TextView) view.findViewById(id);
                                                                                                    if (tvOrgDept != null) {
                                                                                                        id = R.id.tv_lorvilin_num;
                                                                                                        TextView tvLorvilinNum = (TextView) view.findViewById(id);
                                                                                                        if (tvLorvilinNum != null) {
                                                                                                            id = R.id.tv_lorvilin_num_label;
                                                                                                            TextView tvLorvilinNumLabel = (TextView) view.findViewById(id);
                                                                                                            if (tvLorvilinNumLabel != null) {
                                                                                                                id = R.id.tv_rule;
                                                                                                                TextView tvRule = (TextView) view.findViewById(id);
                                                                                                                if (tvRule != null) {
                                                                                                                    id = R.id.tv_sign_end_hour;
                                                                                                                    TextView tvSignEndHour = (TextView) view.findViewById(id);
                                                                                                                    if (tvSignEndHour != null) {
                                                                                                                        id = R.id.tv_sign_start_hour;
                                                                                                                        TextView tvSignStartHour = (TextView) view.findViewById(id);
                                                                                                                        if (tvSignStartHour != null) {
                                                                                                                            id = R.id.tv_status;
                                                                                                                            TextView tvStatus = (TextView) view.findViewById(id);
                                                                                                                            if (tvStatus != null) {
                                                                                                                                id = R.id.tv_treatment_end_hour;
                                                                                                                                TextView tvTreatmentEndHour = (TextView) view.findViewById(id);
                                                                                                                                if (tvTreatmentEndHour != null) {
                                                                                                                                    id = R.id.tv_treatment_start_hour;
                                                                                                                                    TextView tvTreatmentStartHour = (TextView) view.findViewById(id);
                                                                                                                                    if (tvTreatmentStartHour != null) {
                                                                                                                                        id = R.id.v_line_info;
                                                                                                                                        // No cast is needed here, because findViewById
                                                                                                                                        // already returns View, which matches the field
                                                                                                                                        // type.
                                                                                                                                        View vLineInfo = view.findViewById(id);
                                                                                                                                        if (vLineInfo != null) {
                                                                                                                                            id = R.id.v_lorvilin_num;
                                                                                                                                            View vLorvilinNum = view.findViewById(id);
                                                                                                                                            if (vLorvilinNum != null) {
                                                                                                                                                // Reached only when all 34 child lookups succeeded.
                                                                                                                                                // The root cast happens here, last, so a root that
                                                                                                                                                // is not a LinearLayout fails with
                                                                                                                                                // ClassCastException only after every child was
                                                                                                                                                // found.
                                                                                                                                                return new ActivityLorvilinDoctorDetailBinding((LinearLayout) view, btnConfirm, btnHome, btnMapRoute, btnShare, ivAvatar, llBottom, llContent, llCountdown, titleBarView, tvAddress, tvAddressLabel, tvDoctorName, tvDoctorTitle, tvEndDay, tvEndDayLabel, tvEndHour, tvEndMinutes, tvEndSecond, tvGoodat, tvGoodatLabel, tvHonor, tvHonorLabel, tvIntroduction, tvOrgDept, tvLorvilinNum, tvLorvilinNumLabel, tvRule, tvSignEndHour, tvSignStartHour, tvStatus, tvTreatmentEndHour, tvTreatmentStartHour, vLineInfo, vLorvilinNum);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer ID into its
        // package:type/entry name, so the message shows a readable ID rather than a number. The
        // failure is reported as a NullPointerException, so callers must catch that type to handle
        // a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Convenience overload with no parent. The layout is inflated without any parent layout
     * parameters and nothing is attached, so the caller must add getRoot to a hierarchy itself.
     */
    public static ActivityLorvilinDoctorDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, viewGroup must be non-null, or addView throws
     * NullPointerException. When it is false, viewGroup may be null.
     */
    public static ActivityLorvilinDoctorDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always passed as false, even when attaching is wanted. A non-null
        // viewGroup still supplies layout parameters for the new root, and inflate then returns
        // the inflated view itself rather than the parent, which is the view bind must receive.
        View inflate = layoutInflater.inflate(R.layout.activity_lorvilin_doctor_detail, viewGroup, false);
        if (attachToParent) {
            // The view is added to viewGroup before bind runs. If bind then throws, the inflated
            // view is already a child of viewGroup.
            viewGroup.addView(inflate);
        }
        // bind always receives the newly inflated root and never viewGroup, so its lookups stay
        // inside this layout's own tree.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same view object on every call, namely the one bind received. After inflate
        // with attachToParent true, that view already has viewGroup as its parent.
        return this.rootView;
    }
}
