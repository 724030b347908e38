/*
 * Binds a video-list row: like icon and count, title, user avatar and name, and a video cover, all
 * under a LinearLayout root. bind fetches six children by id in a fixed order and throws, naming
 * the first one missing. The root is also exposed as rootLayout, so that field and getRoot return
 * the same view.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.mhua360.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeNumTv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageFilterView userIconIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageFilterView videoCoverIv;

  private ItemVideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView likeIv, @NonNull TextView likeNumTv, @NonNull LinearLayout rootLayout, @NonNull TextView titleTv, @NonNull ImageFilterView userIconIv, @NonNull TextView userNameTv, @NonNull ImageFilterView videoCoverIv) {
    this.rootView = rootView;
    this.likeIv = likeIv;
    this.likeNumTv = likeNumTv;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
    this.userIconIv = userIconIv;
    this.userNameTv = userNameTv;
    this.videoCoverIv = videoCoverIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the addView below performs it, so parent must
    // exist when it is true.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup so a break reports the right one. With likeNumTv missing,
      // the message names likeNumTv and titleTv is never looked up.
      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeNumTv;
      TextView likeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTv == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than searched, so this step never breaks out. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userIconIv;
      ImageFilterView userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // videoCoverIv is checked last, so it is reported missing only when the five earlier ids
      // were all found.
      id = R.id.videoCoverIv;
      ImageFilterView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      return new ItemVideoListBinding((LinearLayout) rootView, likeIv, likeNumTv, rootLayout, titleTv, userIconIv, userNameTv, videoCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
