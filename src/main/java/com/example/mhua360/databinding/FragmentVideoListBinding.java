/*
 * Binds the video-list fragment layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * bind looks up only the RecyclerView by id. The refresh layout is the root itself, so it is
 * exposed twice, through getRoot and srLayout.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.mhua360.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentVideoListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvVideoList, @NonNull SmartRefreshLayout srLayout) {
    this.rootView = rootView;
    this.rvVideoList = rvVideoList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the optional addView below, so parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_video_list;
      // This is the only lookup that can fail; a missing rv_video_list makes bind throw with that
      // id's name.
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      // srLayout is the root cast, not a child lookup, so it can't be missing. The cast throws
      // ClassCastException if the root is another type.
      SmartRefreshLayout srLayout = (SmartRefreshLayout) rootView;

      return new FragmentVideoListBinding((SmartRefreshLayout) rootView, rvVideoList, srLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
