/*
 * Binds fragment_feedback: nine required children under a LinearLayout root, namely three option
 * texts inside a container, a content field with a counter, a phone field and a submit text. bind
 * assigns each id to a local before looking it up, so the same id feeds both the lookup and the
 * error message. It checks one child at a time and routes the first miss to missing, which throws.
 * Both inflate paths finish in bind, so no instance exists without all nine views.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.jupin.yishibang.doctor.R;

/**
 * Holds typed references to one inflated fragment_feedback tree; the fields are final and set once
 * in the constructor.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView tvMoldTitle;
   public final LinearLayout llMolds;
   public final TextView tvMoldFunction;
   public final TextView tvMoldSuggest;
   public final TextView tvMoldOther;
   public final EditText etContent;
   public final TextView tvContentCount;
   public final EditText etPhone;
   public final TextView btnSubmit;

   /**
    * Private; bind is the only caller, and it passes only non-null views.
    */
   private FragmentFeedbackBinding(LinearLayout rootView, TextView tvMoldTitle, LinearLayout llMolds, TextView tvMoldFunction, TextView tvMoldSuggest, TextView tvMoldOther, EditText etContent, TextView tvContentCount, EditText etPhone, TextView btnSubmit) {
      this.rootView = rootView;
      this.tvMoldTitle = tvMoldTitle;
      this.llMolds = llMolds;
      this.tvMoldFunction = tvMoldFunction;
      this.tvMoldSuggest = tvMoldSuggest;
      this.tvMoldOther = tvMoldOther;
      this.etContent = etContent;
      this.tvContentCount = tvContentCount;
      this.etPhone = etPhone;
      this.btnSubmit = btnSubmit;
   }

   /**
    * Lookups run in the listed order, from tv_mold_title to btn_submit, and each null result ends
    * the method at once.
    */
   public static FragmentFeedbackBinding bind(View rootView) {
      // Updated before every lookup so that the id handed to missing is always the one that just
      // failed.
      int id;
      id = R.id.tv_mold_title;
      TextView tvMoldTitle = (TextView) rootView.findViewById(id);
      // missing is declared to return this class but always throws, which lets each check sit in a
      // single return statement.
      if (tvMoldTitle == null) return missing(rootView, id);
      id = R.id.ll_molds;
      LinearLayout llMolds = (LinearLayout) rootView.findViewById(id);
      if (llMolds == null) return missing(rootView, id);
      id = R.id.tv_mold_function;
      TextView tvMoldFunction = (TextView) rootView.findViewById(id);
      if (tvMoldFunction == null) return missing(rootView, id);
      id = R.id.tv_mold_suggest;
      TextView tvMoldSuggest = (TextView) rootView.findViewById(id);
      if (tvMoldSuggest == null) return missing(rootView, id);
      id = R.id.tv_mold_other;
      TextView tvMoldOther = (TextView) rootView.findViewById(id);
      if (tvMoldOther == null) return missing(rootView, id);
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) return missing(rootView, id);
      id = R.id.tv_content_count;
      TextView tvContentCount = (TextView) rootView.findViewById(id);
      if (tvContentCount == null) return missing(rootView, id);
      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) return missing(rootView, id);
      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) return missing(rootView, id);
      // Reached only when every lookup succeeded; the cast then needs the root to be a
      // LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, tvMoldTitle, llMolds, tvMoldFunction, tvMoldSuggest, tvMoldOther, etContent, tvContentCount, etPhone, btnSubmit);
   }

   /**
    * Never returns normally; it builds the message from the resource name of id and throws
    * NullPointerException.
    */
   private static FragmentFeedbackBinding missing(View rootView, int id) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
      // The explicit ViewGroup cast picks the three-argument overload with a null parent.
      return inflate(inflater, (ViewGroup) null, false);
   }

   public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates unattached; the parent, when given, supplies layout parameters, and addView below
      // attaches only on request.
      View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
