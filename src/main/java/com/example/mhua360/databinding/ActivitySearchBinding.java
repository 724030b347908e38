/*
 * Binds the activity_search layout to typed fields: inflate creates the view tree, bind finds
 * eleven required children by id, and the private constructor stores them with the LinearLayout
 * root. Among them are an EditText, three RecyclerViews and a SmartRefreshLayout from the scwang
 * refresh library. If any id is absent, bind throws a NullPointerException naming it, so no
 * instance exists with an unset field.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RecyclerView rvCartoon;

  @NonNull
  public final RecyclerView rvCartoonRecommended;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTip;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivClean, @NonNull ImageView ivSearch,
      @NonNull LinearLayout rlRoot, @NonNull RecyclerView rvCartoon,
      @NonNull RecyclerView rvCartoonRecommended, @NonNull RecyclerView rvVideoList,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivSearch = ivSearch;
    this.rlRoot = rlRoot;
    this.rvCartoon = rvCartoon;
    this.rvCartoonRecommended = rvCartoonRecommended;
    this.rvVideoList = rvVideoList;
    this.srLayout = srLayout;
    this.tvSearch = tvSearch;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path for both cases, and lets
    // a non-null parent still supply layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored in id before its lookup, so after a break id holds exactly the view that
    // was not found; if et_content is missing, nothing after it is searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_root;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv_cartoon;
      RecyclerView rvCartoon = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoon == null) {
        break missingId;
      }

      id = R.id.rv_cartoon_recommended;
      RecyclerView rvCartoonRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoonRecommended == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      // SmartRefreshLayout is found the same way as the platform views, because the generic return
      // type of findChildViewById adapts to the variable it is assigned to.
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      // Final check; passing it means all eleven views exist.
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // Casting to LinearLayout means rootView must be the layout's LinearLayout root, or a
      // ClassCastException follows.
      return new ActivitySearchBinding((LinearLayout) rootView, etContent, ivBack, ivClean,
          ivSearch, rlRoot, rvCartoon, rvCartoonRecommended, rvVideoList, srLayout, tvSearch,
          tvSearchTip);
    }
    // Turns the numeric id into its resource name, such as com.example.mhua360:id/tv_search_tip,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
