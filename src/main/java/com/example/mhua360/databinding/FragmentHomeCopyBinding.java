/*
 * Holds typed references to the views of the fragment_home_copy layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout, can add it to a parent, and hands
 * the root to bind. bind looks up twenty-two child views by id in a fixed order and throws on the
 * first one it cannot find. Once bind returns, every public field is final and set, so callers
 * read views from the fields instead of searching the tree again. getRoot gives back the same root
 * that bind received.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeCopyBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot, which keeps its
   * declared type RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner widget from the youth banner library, found under id banner; bannerVip below is a
   * second, separate Banner under id banner_vip.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerVip;

  /**
   * Typed TextView, so callers get only TextView methods here, whatever subclass the layout places
   * at et_content.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * A RelativeLayout found by id inside the root; it is a separate reference from rootView, which
   * bind never looks up by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Six RecyclerViews follow, from rvBoy to rvRecent; bind only finds them and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvBoy;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvFine;

  @NonNull
  public final RecyclerView rvGirl;

  @NonNull
  public final RecyclerView rvHandpick;

  @NonNull
  public final RecyclerView rvRecent;

  /**
   * SmartRefreshLayout under id sr_layout; bind only stores the reference and attaches no refresh
   * listener.
   */
  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView tvFine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipMore;

  /**
   * FrameLayout under id video_frame; like every other field, bind cannot succeed unless it is
   * found.
   */
  @NonNull
  public final FrameLayout videoFrame;

  /**
   * Private, so instances come only from bind; many parameters share a type, so a swapped argument
   * would still compile and silently bind the wrong view, and the order must match the call in
   * bind exactly.
   */
  private FragmentHomeCopyBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Banner bannerVip, @NonNull TextView etContent, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llVideo,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvBoy, @NonNull RecyclerView rvClass,
      @NonNull RecyclerView rvFine, @NonNull RecyclerView rvGirl, @NonNull RecyclerView rvHandpick,
      @NonNull RecyclerView rvRecent, @NonNull SmartRefreshLayout srLayout,
      @NonNull TextView tvFine, @NonNull TextView tvMore, @NonNull TextView tvRecent,
      @NonNull TextView tvRecommend, @NonNull TextView tvVideo, @NonNull TextView tvVip,
      @NonNull TextView tvVipMore, @NonNull FrameLayout videoFrame) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerVip = bannerVip;
    this.etContent = etContent;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llVideo = llVideo;
    this.rlRoot = rlRoot;
    this.rvBoy = rvBoy;
    this.rvClass = rvClass;
    this.rvFine = rvFine;
    this.rvGirl = rvGirl;
    this.rvHandpick = rvHandpick;
    this.rvRecent = rvRecent;
    this.srLayout = srLayout;
    this.tvFine = tvFine;
    this.tvMore = tvMore;
    this.tvRecent = tvRecent;
    this.tvRecommend = tvRecommend;
    this.tvVideo = tvVideo;
    this.tvVip = tvVip;
    this.tvVipMore = tvVipMore;
    this.videoFrame = videoFrame;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; this is the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHomeCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than the
    // parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_home_copy, parent, false);
    // A true flag with a null parent throws a NullPointerException here, because parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a view that cannot be found throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Turns an already inflated view into a binding; the view must be a RelativeLayout and contain
   * every required id, or this throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentHomeCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the shared local before the lookup, so a break leaves id holding
    // exactly the view that was not found; for example, if banner is found but banner_vip is not,
    // control leaves the block with id equal to R.id.banner_vip and no later ids are checked.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the views inside rootView, not rootView itself.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_vip;
      Banner bannerVip = ViewBindings.findChildViewById(rootView, id);
      if (bannerVip == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv_boy;
      RecyclerView rvBoy = ViewBindings.findChildViewById(rootView, id);
      if (rvBoy == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_fine;
      RecyclerView rvFine = ViewBindings.findChildViewById(rootView, id);
      if (rvFine == null) {
        break missingId;
      }

      id = R.id.rv_girl;
      RecyclerView rvGirl = ViewBindings.findChildViewById(rootView, id);
      if (rvGirl == null) {
        break missingId;
      }

      id = R.id.rv_handpick;
      RecyclerView rvHandpick = ViewBindings.findChildViewById(rootView, id);
      if (rvHandpick == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_fine;
      TextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_more;
      TextView tvVipMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMore == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast to RelativeLayout comes after
      // them, so a wrong root type shows up as a ClassCastException only after the children were
      // found.
      return new FragmentHomeCopyBinding((RelativeLayout) rootView, banner, bannerVip, etContent,
          ivSearch, llSearch, llVideo, rlRoot, rvBoy, rvClass, rvFine, rvGirl, rvHandpick,
          rvRecent, srLayout, tvFine, tvMore, tvRecent, tvRecommend, tvVideo, tvVip, tvVipMore,
          videoFrame);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of printing a raw integer; only the first absent id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
