/*
 * Binds adapter_hot_conversation_detail into final fields. Its LinearLayout root holds two
 * ImageView-and-LinearLayout pairs, a RoundImageView and six TextViews. The inflate overloads
 * create the tree and pass it to bind. Bind checks eleven child IDs in a fixed order before
 * constructing the instance. The root is exposed twice: privately as rootView behind getRoot, and
 * publicly as itemView.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;
import com.bridavo.doctor.widget.RoundImageView;

public final class AdapterHotConversationDetailBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root for both parameters.
     */
    public final LinearLayout itemView;
    public final ImageView ivCollection;
    public final ImageView ivDianZan;
    public final LinearLayout llCollection;
    public final LinearLayout llDianZan;
    private final LinearLayout rootView;
    /**
     * Typed as the project's RoundImageView. Bind casts the found view to this type, so a
     * different widget under riv_doctor_icon would throw ClassCastException.
     */
    public final RoundImageView rivDoctorIcon;
    public final TextView tvCollectionCount;
    public final TextView tvContent;
    public final TextView tvDianZanCount;
    public final TextView tvDoctorName;
    public final TextView tvFollow;
    public final TextView tvUserLevel;

    /**
     * Private. Bind is the only caller and supplies the root as both rootView and itemView.
     */
    private AdapterHotConversationDetailBinding(LinearLayout rootView, LinearLayout itemView, ImageView ivCollection, ImageView ivDianZan, LinearLayout llCollection, LinearLayout llDianZan, RoundImageView rivDoctorIcon, TextView tvCollectionCount, TextView tvContent, TextView tvDianZanCount, TextView tvDoctorName, TextView tvFollow, TextView tvUserLevel) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.ivCollection = ivCollection;
        this.ivDianZan = ivDianZan;
        this.llCollection = llCollection;
        this.llDianZan = llDianZan;
        this.rivDoctorIcon = rivDoctorIcon;
        this.tvCollectionCount = tvCollectionCount;
        this.tvContent = tvContent;
        this.tvDianZanCount = tvDianZanCount;
        this.tvDoctorName = tvDoctorName;
        this.tvFollow = tvFollow;
        this.tvUserLevel = tvUserLevel;
    }

    public static AdapterHotConversationDetailBinding bind(View view) {
        // The root cast comes before any lookup, so a non-LinearLayout root fails with
        // ClassCastException before any child is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // missingId moves to each ID right before its lookup. If iv_collection and iv_dian_zan are
        // present but ll_collection is missing, the exception names ll_collection.
        int missingId = R.id.iv_collection;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_collection);
        if (imageView != null) {
            missingId = R.id.iv_dian_zan;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_dian_zan);
            if (imageView2 != null) {
                missingId = R.id.ll_collection;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_collection);
                if (linearLayout2 != null) {
                    missingId = R.id.ll_dian_zan;
                    LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_dian_zan);
                    if (linearLayout3 != null) {
                        missingId = R.id.riv_doctor_icon;
                        // Casting a null lookup result to RoundImageView does not throw. A missing
                        // view still goes to the missing-view exception rather than failing the
                        // cast.
                        RoundImageView roundImageView = (RoundImageView) view.findViewById(R.id.riv_doctor_icon);
                        if (roundImageView != null) {
                            missingId = R.id.tv_collection_count;
                            TextView textView = (TextView) view.findViewById(R.id.tv_collection_count);
                            if (textView != null) {
                                missingId = R.id.tv_content;
                                TextView textView2 = (TextView) view.findViewById(R.id.tv_content);
                                if (textView2 != null) {
                                    missingId = R.id.tv_dian_zan_count;
                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_dian_zan_count);
                                    if (textView3 != null) {
                                        missingId = R.id.tv_doctor_name;
                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_doctor_name);
                                        if (textView4 != null) {
                                            missingId = R.id.tv_follow;
                                            TextView textView5 = (TextView) view.findViewById(R.id.tv_follow);
                                            if (textView5 != null) {
                                                missingId = R.id.tv_user_level;
                                                TextView textView6 = (TextView) view.findViewById(R.id.tv_user_level);
                                                if (textView6 != null) {
                                                    // All eleven children are resolved. The root goes in
                                                    // twice: once cast for rootView, and once as
                                                    // linearLayout for itemView.
                                                    return new AdapterHotConversationDetailBinding((LinearLayout) view, linearLayout, imageView, imageView2, linearLayout2, linearLayout3, roundImageView, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached only when a lookup returned null. The message holds the resource name of the
        // last ID assigned to missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static AdapterHotConversationDetailBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any parent.
        return inflate(layoutInflater, null, false);
    }

    public static AdapterHotConversationDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the view is added with addView, which
        // requires a non-null viewGroup, and bind then runs on it.
        View inflate = layoutInflater.inflate(R.layout.adapter_hot_conversation_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that is exposed as itemView.
        return this.rootView;
    }
}
