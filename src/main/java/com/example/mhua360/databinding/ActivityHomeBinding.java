/*
 * Binds the activity_home layout to typed fields: inflate builds the view tree from the layout,
 * then bind looks up thirteen required child views by id and hands them, with the root, to the
 * private constructor. A view missing from the tree stops bind with a NullPointerException naming
 * its resource, so a bound instance has every field set. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mhua360.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btHome;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivQs;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llQs;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvQs;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * Private, so instances come only from bind, which passes nothing null.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btHome,
      @NonNull ImageView ivHome, @NonNull ImageView ivMine, @NonNull ImageView ivQs,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llBottom, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llQs, @NonNull LinearLayout llVideo,
      @NonNull TextView tvQs, @NonNull TextView tvVideo, @NonNull ViewPager2 vpView) {
    this.rootView = rootView;
    this.btHome = btHome;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivQs = ivQs;
    this.ivVideo = ivVideo;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llQs = llQs;
    this.llVideo = llVideo;
    this.tvQs = tvQs;
    this.tvVideo = tvVideo;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, with the narrower return type.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches; a given parent only supplies layout
    // params. Attaching is done by addView below, so both paths end in bind.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first null one breaks out, so when several views are
    // absent only the earliest id is reported; with iv_mine and tv_qs both gone, for example, the
    // message names iv_mine.
    missingId: {
      id = R.id.bt_home;
      // The id is searched among rootView's descendants, so each required view must sit inside
      // this root.
      RelativeLayout btHome = ViewBindings.findChildViewById(rootView, id);
      if (btHome == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_qs;
      ImageView ivQs = ViewBindings.findChildViewById(rootView, id);
      if (ivQs == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_qs;
      LinearLayout llQs = ViewBindings.findChildViewById(rootView, id);
      if (llQs == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_qs;
      TextView tvQs = ViewBindings.findChildViewById(rootView, id);
      if (tvQs == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.vp_view;
      // Last lookup; once it succeeds, every local is non-null.
      ViewPager2 vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btHome, ivHome, ivMine, ivQs,
          ivVideo, llBottom, llHome, llMine, llQs, llVideo, tvQs, tvVideo, vpView);
    }
    // getResourceName gives the full name, such as com.example.mhua360:id/vp_view, so the message
    // shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
