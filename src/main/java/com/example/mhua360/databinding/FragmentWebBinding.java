/*
 * Binds the fragment_web layout, whose root is a LinearLayout, to four typed fields: the ImageView
 * ivBack, the RelativeLayout rlRoot, the TextView tvTitle and the WebView wbView. inflate inflates
 * the layout, can attach it to a parent, and then calls bind. bind finds each id in order and
 * throws on the first one it cannot find.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.mhua360.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * The WebView is only located here; the binding applies no settings, client or URL to it.
   */
  @NonNull
  public final WebView wbView;

  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvTitle, @NonNull WebView wbView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
    this.wbView = wbView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root itself is returned; attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the error path below reports the failing view; for
    // example, it reports R.id.wb_view if only the WebView is absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wb_view;
      WebView wbView = ViewBindings.findChildViewById(rootView, id);
      if (wbView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all four lookups succeed.
      return new FragmentWebBinding((LinearLayout) rootView, ivBack, rlRoot, tvTitle, wbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
