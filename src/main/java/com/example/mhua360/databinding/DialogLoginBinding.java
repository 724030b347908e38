/*
 * Binds the dialog_login layout to typed fields under a LinearLayout root: the agreement checkbox,
 * close icon, agreement text, agreement error text and login button. inflate creates the views,
 * and bind looks each one up by id in a fixed order. Callers therefore get either every view or an
 * exception naming the first one that is absent.
 */
package com.example.mhua360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.mhua360.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeErr;

  @NonNull
  public final TextView tvLoginBtnLogin;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement, @NonNull ImageView ivLoginClose, @NonNull TextView tvAgree, @NonNull TextView tvAgreeErr, @NonNull TextView tvLoginBtnLogin) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivLoginClose = ivLoginClose;
    this.tvAgree = tvAgree;
    this.tvAgreeErr = tvAgreeErr;
    this.tvLoginBtnLogin = tvLoginBtnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand lets bind run on the
    // same root in both cases. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree_err;
      TextView tvAgreeErr = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeErr == null) {
        break missingId;
      }

      id = R.id.tv_login_btn_login;
      TextView tvLoginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtnLogin == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, cbAgreement, ivLoginClose, tvAgree, tvAgreeErr, tvLoginBtnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
