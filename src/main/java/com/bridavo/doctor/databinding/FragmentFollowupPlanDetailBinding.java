/*
 * Binds fragment_followup_plan_detail: plan name and remark texts, a voice message area with a
 * wave view, a loading spinner and a duration label, and a plan list. bind fetches all eight
 * children from the LinearLayout root in a fixed order and sends the first missing id to missing,
 * which throws. Both inflate overloads inflate without attaching, attach only when asked, and then
 * run bind. The public final fields stay valid for as long as the inflated tree does.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bridavo.doctor.widget.VoiceWaveView;
import com.jupin.yishibang.doctor.R;

/**
 * Each instance wraps exactly one inflated tree; getRoot and the fields all point into that tree.
 */
public final class FragmentFollowupPlanDetailBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView tvPlanName;
   public final TextView tvRemark;
   public final LinearLayout llVoiceMessage;
   public final LinearLayout llPlayRecord;
   public final VoiceWaveView voiceWaveView;
   public final ProgressBar progressLoading;
   public final TextView tvAudioDuration;
   public final RecyclerView rvPlan;

   private FragmentFollowupPlanDetailBinding(LinearLayout rootView, TextView tvPlanName, TextView tvRemark, LinearLayout llVoiceMessage, LinearLayout llPlayRecord, VoiceWaveView voiceWaveView, ProgressBar progressLoading, TextView tvAudioDuration, RecyclerView rvPlan) {
      this.rootView = rootView;
      this.tvPlanName = tvPlanName;
      this.tvRemark = tvRemark;
      this.llVoiceMessage = llVoiceMessage;
      this.llPlayRecord = llPlayRecord;
      this.voiceWaveView = voiceWaveView;
      this.progressLoading = progressLoading;
      this.tvAudioDuration = tvAudioDuration;
      this.rvPlan = rvPlan;
   }

   /**
    * The check order decides which id is reported when several are missing: tv_plan_name first,
    * rv_plan last.
    */
   public static FragmentFollowupPlanDetailBinding bind(View rootView) {
      int id;
      id = R.id.tv_plan_name;
      TextView tvPlanName = (TextView) rootView.findViewById(id);
      if (tvPlanName == null) return missing(rootView, id);
      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) return missing(rootView, id);
      id = R.id.ll_voice_message;
      LinearLayout llVoiceMessage = (LinearLayout) rootView.findViewById(id);
      if (llVoiceMessage == null) return missing(rootView, id);
      // ll_play_record is looked up from the root like every other id, so a matching id anywhere
      // in the tree satisfies the check, not only a direct child of ll_voice_message.
      id = R.id.ll_play_record;
      LinearLayout llPlayRecord = (LinearLayout) rootView.findViewById(id);
      if (llPlayRecord == null) return missing(rootView, id);
      id = R.id.voice_wave_view;
      VoiceWaveView voiceWaveView = (VoiceWaveView) rootView.findViewById(id);
      if (voiceWaveView == null) return missing(rootView, id);
      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) rootView.findViewById(id);
      if (progressLoading == null) return missing(rootView, id);
      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = (TextView) rootView.findViewById(id);
      if (tvAudioDuration == null) return missing(rootView, id);
      id = R.id.rv_plan;
      RecyclerView rvPlan = (RecyclerView) rootView.findViewById(id);
      if (rvPlan == null) return missing(rootView, id);
      // Only after all eight views are found is the root cast to LinearLayout and the instance
      // built.
      return new FragmentFollowupPlanDetailBinding((LinearLayout) rootView, tvPlanName, tvRemark, llVoiceMessage, llPlayRecord, voiceWaveView, progressLoading, tvAudioDuration, rvPlan);
   }

   /**
    * Declared with a return type so that bind can write return missing(...), yet it always throws
    * NullPointerException with the resource name of id.
    */
   private static FragmentFollowupPlanDetailBinding missing(View rootView, int id) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static FragmentFollowupPlanDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   public static FragmentFollowupPlanDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With a null parent the root gets no parent-derived layout parameters, and attachToParent
      // must then be false, or addView throws.
      View root = inflater.inflate(R.layout.fragment_followup_plan_detail, parent, false);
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
