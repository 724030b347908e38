/*
 * Holds typed references to the views of the activity_vip layout, so callers reach them without
 * their own ID lookups. An instance comes only from bind. Callers either use bind on an existing
 * view tree or use inflate, which inflates the layout and then calls bind. bind finds every listed
 * ID before it builds the object, so a returned binding never holds a null view. If any ID is
 * absent, bind throws instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the view passed to bind, cast to
   * RelativeLayout, so bind fails with a ClassCastException if the layout's root is some other
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVipHat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuyAgreement;

  @NonNull
  public final LinearLayout llVip;

  /**
   * This is a separate lookup from rootView: it is found by the rl_root ID inside the tree passed
   * to bind, not taken from that tree's top view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvVipBanner;

  @NonNull
  public final RecyclerView rvVipMh;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayVip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeAgreement;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipGroup;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, so bind is the only path to an instance, and bind passes each argument only after
   * checking that it is non-null.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivVipHat,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBuyAgreement,
      @NonNull LinearLayout llVip, @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvVipBanner, @NonNull RecyclerView rvVipMh, @NonNull TextView tvContent,
      @NonNull TextView tvDuration, @NonNull TextView tvNick, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPay, @NonNull TextView tvPayVip, @NonNull TextView tvPrice,
      @NonNull TextView tvRechargeAgreement, @NonNull TextView tvStart, @NonNull TextView tvTitle,
      @NonNull TextView tvVipGroup, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivVipHat = ivVipHat;
    this.llBottom = llBottom;
    this.llBuyAgreement = llBuyAgreement;
    this.llVip = llVip;
    this.rlRoot = rlRoot;
    this.rvList = rvList;
    this.rvVipBanner = rvVipBanner;
    this.rvVipMh = rvVipMh;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvNick = tvNick;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvPayVip = tvPayVip;
    this.tvPrice = tvPrice;
    this.tvRechargeAgreement = tvRechargeAgreement;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvVipGroup = tvVipGroup;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Returns the same top view on every call: the one stored at construction, which is the view to
   * attach to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so the inflater can build matching layout parameters for the root. Attaching is
    // done by addView below, because inflating with attachToRoot true would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so when a search returns null the break
    // leaves id naming exactly that view. The return at the end of the block is reached only if
    // all 23 lookups succeed.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. For example, if both
      // iv_back and tv_pay were absent, only iv_back would be reported.
      id = R.id.iv_avatar;
      // The assignment also casts to the declared type, so a view with this ID that is not a
      // ShapeableImageView surfaces as a ClassCastException rather than as a missing ID.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_hat;
      ImageView ivVipHat = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHat == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_buy_agreement;
      LinearLayout llBuyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAgreement == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_vip_banner;
      RecyclerView rvVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvVipBanner == null) {
        break missingId;
      }

      id = R.id.rv_vip_mh;
      RecyclerView rvVipMh = ViewBindings.findChildViewById(rootView, id);
      if (rvVipMh == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_vip;
      TextView tvPayVip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agreement;
      TextView tvRechargeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_group;
      TextView tvVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGroup == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast of rootView comes only after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityVipBinding((RelativeLayout) rootView, ivAvatar, ivBack, ivBg, ivVipHat,
          llBottom, llBuyAgreement, llVip, rlRoot, rvList, rvVipBanner, rvVipMh, tvContent,
          tvDuration, tvNick, tvOriginalPrice, tvPay, tvPayVip, tvPrice, tvRechargeAgreement,
          tvStart, tvTitle, tvVipGroup, tvVipTitle);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so a missing
    // tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing. A layout that lacks any of these IDs
    // fails on every bind of it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
