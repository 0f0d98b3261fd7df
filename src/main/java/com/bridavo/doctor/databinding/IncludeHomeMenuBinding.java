/*
 * Wraps one include_home_menu hierarchy with a LinearLayout root, holding four RelativeLayouts and
 * six TextViews found inside it, with the root itself also exposed as llHomeMenuRoot. Callers
 * either inflate a new hierarchy, which is then handed to bind, or bind an existing root. bind
 * looks up the ten children once, in declaration order, and throws with the resource name of the
 * first id that returns null, so a returned binding has every field filled and later code needs no
 * repeated lookups.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jupin.yishibang.doctor.R;

public final class IncludeHomeMenuBinding implements ViewBinding {
  /**
   * Refers to the same LinearLayout as llHomeMenuRoot; both come from the root passed to bind.
   */
  private final LinearLayout rootView;

  public final LinearLayout llHomeMenuRoot;

  public final RelativeLayout rlAskReply;

  public final RelativeLayout rlAskWait;

  public final RelativeLayout rlMineGuahao;

  public final RelativeLayout rlOpenRecipe;

  public final TextView tvAskReplayCount;

  public final TextView tvAskReplayTitle;

  public final TextView tvAskWaitCount;

  public final TextView tvAskWaitTitle;

  public final TextView tvGuahaoTitle;

  public final TextView tvRecipeTitle;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * llHomeMenuRoot.
   */
  private IncludeHomeMenuBinding(LinearLayout rootView, LinearLayout llHomeMenuRoot,
      RelativeLayout rlAskReply, RelativeLayout rlAskWait, RelativeLayout rlMineGuahao,
      RelativeLayout rlOpenRecipe, TextView tvAskReplayCount, TextView tvAskReplayTitle,
      TextView tvAskWaitCount, TextView tvAskWaitTitle, TextView tvGuahaoTitle,
      TextView tvRecipeTitle) {
    this.rootView = rootView;
    this.llHomeMenuRoot = llHomeMenuRoot;
    this.rlAskReply = rlAskReply;
    this.rlAskWait = rlAskWait;
    this.rlMineGuahao = rlMineGuahao;
    this.rlOpenRecipe = rlOpenRecipe;
    this.tvAskReplayCount = tvAskReplayCount;
    this.tvAskReplayTitle = tvAskReplayTitle;
    this.tvAskWaitCount = tvAskWaitCount;
    this.tvAskWaitTitle = tvAskWaitTitle;
    this.tvGuahaoTitle = tvGuahaoTitle;
    this.tvRecipeTitle = tvRecipeTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  public static IncludeHomeMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root instead of parent, so
    // bind searches the right view; attaching, when asked, happens through addView just after.
    View root = inflater.inflate(R.layout.include_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeHomeMenuBinding bind(View rootView) {

    int id;
    missingId: {
      // Cast directly from the root with no lookup and no null check; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout llHomeMenuRoot = (LinearLayout) rootView;

      id = R.id.rl_ask_reply;
      // The lookup result is cast to RelativeLayout, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      RelativeLayout rlAskReply = rootView.findViewById(id);
      if (rlAskReply == null) {
        break missingId;
      }

      id = R.id.rl_ask_wait;
      RelativeLayout rlAskWait = rootView.findViewById(id);
      if (rlAskWait == null) {
        break missingId;
      }

      id = R.id.rl_mine_guahao;
      RelativeLayout rlMineGuahao = rootView.findViewById(id);
      if (rlMineGuahao == null) {
        break missingId;
      }

      id = R.id.rl_open_recipe;
      RelativeLayout rlOpenRecipe = rootView.findViewById(id);
      if (rlOpenRecipe == null) {
        break missingId;
      }

      id = R.id.tv_ask_replay_count;
      TextView tvAskReplayCount = rootView.findViewById(id);
      if (tvAskReplayCount == null) {
        break missingId;
      }

      id = R.id.tv_ask_replay_title;
      TextView tvAskReplayTitle = rootView.findViewById(id);
      if (tvAskReplayTitle == null) {
        break missingId;
      }

      id = R.id.tv_ask_wait_count;
      TextView tvAskWaitCount = rootView.findViewById(id);
      if (tvAskWaitCount == null) {
        break missingId;
      }

      id = R.id.tv_ask_wait_title;
      TextView tvAskWaitTitle = rootView.findViewById(id);
      if (tvAskWaitTitle == null) {
        break missingId;
      }

      id = R.id.tv_guahao_title;
      TextView tvGuahaoTitle = rootView.findViewById(id);
      if (tvGuahaoTitle == null) {
        break missingId;
      }

      id = R.id.tv_recipe_title;
      TextView tvRecipeTitle = rootView.findViewById(id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      return new IncludeHomeMenuBinding((LinearLayout) rootView, llHomeMenuRoot, rlAskReply,
          rlAskWait, rlMineGuahao, rlOpenRecipe, tvAskReplayCount, tvAskReplayTitle, tvAskWaitCount,
          tvAskWaitTitle, tvGuahaoTitle, tvRecipeTitle);
    }
    // If, say, rl_open_recipe is missing, the three earlier lookups have passed, id still holds
    // rl_open_recipe, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
