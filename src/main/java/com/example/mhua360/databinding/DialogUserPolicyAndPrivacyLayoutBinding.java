/*
 * Wraps the privacy-policy dialog layout, a LinearLayout root holding agree, disagree and policy
 * text views, and exposes those three as final fields. Either inflate path builds the view tree
 * and hands it to bind. bind resolves the children in the order agree, disagree, policy info and
 * fails at the first one absent.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.mhua360.R;

public final class DialogUserPolicyAndPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userAgree;

  @NonNull
  public final TextView userDisagree;

  @NonNull
  public final TextView userPolicyInfo;

  private DialogUserPolicyAndPrivacyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView userAgree, @NonNull TextView userDisagree, @NonNull TextView userPolicyInfo) {
    this.rootView = rootView;
    this.userAgree = userAgree;
    this.userDisagree = userDisagree;
    this.userPolicyInfo = userPolicyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPolicyAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPolicyAndPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflater call and applied by hand afterwards, so the
    // parent only lends layout parameters. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_user_policy_and_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPolicyAndPrivacyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_agree;
      TextView userAgree = ViewBindings.findChildViewById(rootView, id);
      if (userAgree == null) {
        break missingId;
      }

      id = R.id.user_disagree;
      TextView userDisagree = ViewBindings.findChildViewById(rootView, id);
      if (userDisagree == null) {
        break missingId;
      }

      id = R.id.user_policy_info;
      TextView userPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyInfo == null) {
        break missingId;
      }

      return new DialogUserPolicyAndPrivacyLayoutBinding((LinearLayout) rootView, userAgree, userDisagree, userPolicyInfo);
    }
    // getResourceName turns the stored id into its full resource name for the message. For
    // example, when user_disagree is absent the block breaks with id still set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
