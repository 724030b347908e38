/*
 * Gives typed access to the dialog_ad_task layout: three ConstraintLayout containers and nine
 * TextViews under a LinearLayout root. Callers get an instance from inflate, which inflates the
 * layout without attaching it and then calls bind, or from bind on a tree that is already
 * inflated. bind checks the twelve IDs in order. It either returns a fully filled binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

public final class DialogAdTaskBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to LinearLayout; getRoot hands back this same object each
   * time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clCommend;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final TextView tvCommend;

  @NonNull
  public final TextView tvCommendBtn;

  @NonNull
  public final TextView tvCommendSubhead;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskBtn;

  @NonNull
  public final TextView tvTaskSubhead;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipBtn;

  @NonNull
  public final TextView tvVipSubhead;

  /**
   * Private, so every instance comes through bind, which has already checked each of the twelve
   * views for null.
   */
  private DialogAdTaskBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clCommend, @NonNull ConstraintLayout clVip,
      @NonNull TextView tvCommend, @NonNull TextView tvCommendBtn, @NonNull TextView tvCommendSubhead,
      @NonNull TextView tvTask, @NonNull TextView tvTaskBtn, @NonNull TextView tvTaskSubhead,
      @NonNull TextView tvVip, @NonNull TextView tvVipBtn, @NonNull TextView tvVipSubhead) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.clCommend = clCommend;
    this.clVip = clVip;
    this.tvCommend = tvCommend;
    this.tvCommendBtn = tvCommendBtn;
    this.tvCommendSubhead = tvCommendSubhead;
    this.tvTask = tvTask;
    this.tvTaskBtn = tvTaskBtn;
    this.tvTaskSubhead = tvTaskSubhead;
    this.tvVip = tvVip;
    this.tvVipBtn = tvVipBtn;
    this.tvVipSubhead = tvVipSubhead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout parameters are not built against any container, and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the dialog's own root, which it then
    // casts to LinearLayout. Inflating with attachToRoot true would return the parent instead, and
    // that cast would then apply to the parent.
    View root = inflater.inflate(R.layout.dialog_ad_task, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was just searched for
    // and not found.
    missingId: {
      id = R.id.cl_ad;
      // The assignment casts the result to ConstraintLayout, so a view with this ID of another
      // type throws a ClassCastException instead of being reported as missing.
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cl_commend;
      ConstraintLayout clCommend = ViewBindings.findChildViewById(rootView, id);
      if (clCommend == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.tv_commend;
      TextView tvCommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCommend == null) {
        break missingId;
      }

      id = R.id.tv_commend_btn;
      TextView tvCommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendBtn == null) {
        break missingId;
      }

      id = R.id.tv_commend_subhead;
      TextView tvCommendSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvCommendSubhead == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_btn;
      TextView tvTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_subhead;
      TextView tvTaskSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSubhead == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_btn;
      TextView tvVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_subhead;
      TextView tvVipSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSubhead == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root is cast last, so a missing
      // child is reported before a root of the wrong type.
      return new DialogAdTaskBinding((LinearLayout) rootView, clAd, clCommend, clVip, tvCommend,
          tvCommendBtn, tvCommendSubhead, tvTask, tvTaskBtn, tvTaskSubhead, tvVip, tvVipBtn,
          tvVipSubhead);
    }
    // For example, if tv_task_btn were absent, then tv_task was the last view found and the
    // message would end in id/tv_task_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
