/*
 * Holds typed references to the nineteen views of the fragment_mine layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout, can attach it to a parent, and pass the
 * root to bind. bind looks up each child id in turn and either builds the binding with all of them
 * or throws, naming the first id it could not find. After construction every field is final and
 * non-null, so the fragment reads views from the fields without further lookups.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The inflated root, private and reached only through getRoot, typed LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material ShapeableImageView, so callers can use its shape appearance API through this field;
   * ivDefaultAvatar below is a separate plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDefaultAvatar;

  @NonNull
  public final ImageView ivVipHat;

  /**
   * Seven LinearLayout rows run from llLogout to llVip; bind only finds them and sets no click
   * listeners.
   */
  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPrivateAgree;

  @NonNull
  public final LinearLayout llQuit;

  @NonNull
  public final LinearLayout llTeenager;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final LinearLayout llVip;

  /**
   * This is android.widget.Switch, not an AppCompat or Material switch; bind attaches no change
   * listener, so its checked state is whatever the layout or the caller sets.
   */
  @NonNull
  public final Switch switchRecommend;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTeenagerStatus;

  @NonNull
  public final TextView tvTeenagerTip;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateTip;

  /**
   * Private and reached only from bind; it has nineteen view parameters, many of one type, so the
   * order must track bind's call exactly or fields get swapped with no compile error.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivDefaultAvatar, @NonNull ImageView ivVipHat,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llPrivateAgree,
      @NonNull LinearLayout llQuit, @NonNull LinearLayout llTeenager,
      @NonNull LinearLayout llUpdate, @NonNull LinearLayout llUserAgree,
      @NonNull LinearLayout llVip, @NonNull Switch switchRecommend, @NonNull TextView tvDuration,
      @NonNull TextView tvNick, @NonNull TextView tvRecommend, @NonNull TextView tvTeenagerStatus,
      @NonNull TextView tvTeenagerTip, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateTip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivDefaultAvatar = ivDefaultAvatar;
    this.ivVipHat = ivVipHat;
    this.llLogout = llLogout;
    this.llPrivateAgree = llPrivateAgree;
    this.llQuit = llQuit;
    this.llTeenager = llTeenager;
    this.llUpdate = llUpdate;
    this.llUserAgree = llUserAgree;
    this.llVip = llVip;
    this.switchRecommend = switchRecommend;
    this.tvDuration = tvDuration;
    this.tvNick = tvNick;
    this.tvRecommend = tvRecommend;
    this.tvTeenagerStatus = tvTeenagerStatus;
    this.tvTeenagerTip = tvTeenagerTip;
    this.tvUpdate = tvUpdate;
    this.tvUpdateTip = tvUpdateTip;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Asking to attach with a null parent throws a NullPointerException on the next line, because
    // parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root that contains all nineteen ids; otherwise it throws rather than
   * returning a partial binding.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block jumps to the error path below, and because id is set
    // before each lookup it names the view that failed; for example, if ll_teenager is absent, id
    // stays R.id.ll_teenager and no later ids are checked.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_default_avatar;
      ImageView ivDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_hat;
      ImageView ivVipHat = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHat == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_private_agree;
      LinearLayout llPrivateAgree = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateAgree == null) {
        break missingId;
      }

      id = R.id.ll_quit;
      LinearLayout llQuit = ViewBindings.findChildViewById(rootView, id);
      if (llQuit == null) {
        break missingId;
      }

      id = R.id.ll_teenager;
      LinearLayout llTeenager = ViewBindings.findChildViewById(rootView, id);
      if (llTeenager == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      // The Switch type comes from the local declaration through the generic lookup, so a view of
      // another type at this id throws ClassCastException here instead of yielding null.
      Switch switchRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommend == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_teenager_status;
      TextView tvTeenagerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenagerStatus == null) {
        break missingId;
      }

      id = R.id.tv_teenager_tip;
      TextView tvTeenagerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenagerTip == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      // Built only after all nineteen lookups succeed; the root cast to LinearLayout comes last,
      // so a wrong root type surfaces as a ClassCastException after the children were found.
      return new FragmentMineBinding((LinearLayout) rootView, ivAvatar, ivBg, ivDefaultAvatar,
          ivVipHat, llLogout, llPrivateAgree, llQuit, llTeenager, llUpdate, llUserAgree, llVip,
          switchRecommend, tvDuration, tvNick, tvRecommend, tvTeenagerStatus, tvTeenagerTip,
          tvUpdate, tvUpdateTip);
    }
    // Converts the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
