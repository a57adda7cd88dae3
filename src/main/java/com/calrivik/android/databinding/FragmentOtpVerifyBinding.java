/*
 * Gives typed access to the views of the fragment_otp_verify layout, a ConstraintLayout root with
 * nine required children. Both inflate overloads create the tree and pass its root to bind. bind
 * finds each child in turn, stops at the first absent id, and builds the binding only once every
 * lookup has succeeded. It shares the pinView id with the fragment_otp layout but reads it as an
 * A101PinView, so each layout must place the matching class under that id. The fields are final
 * and set only by the constructor.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101PinView;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentOtpVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnVerify;

  /**
   * A Guideline is a View too, so it is looked up and held like the others even though it only
   * positions its siblings.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llRemainingTime;

  @NonNull
  public final A101PinView pinView;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  public FragmentOtpVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Button btnVerify, @NonNull Guideline guideline,
      @NonNull LinearLayout llRemainingTime, @NonNull A101PinView pinView,
      @NonNull A101Toolbar toolbar, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvResendCode, @NonNull TextView tvSecond, @NonNull TextView tvTitle) {
    // Takes the views as given; nothing here checks that they share the root passed first.
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.guideline = guideline;
    this.llRemainingTime = llRemainingTime;
    this.pinView = pinView;
    this.toolbar = toolbar;
    this.tvRemainingTime = tvRemainingTime;
    this.tvResendCode = tvResendCode;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself; parent, if any,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.fragment_otp_verify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_verify;
      A101Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_remaining_time;
      LinearLayout llRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingTime == null) {
        break missingId;
      }

      id = R.id.pinView;
      // The assignment casts the found view to A101PinView; a different class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      A101PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentOtpVerifyBinding((ConstraintLayout) rootView, btnVerify, guideline,
          llRemainingTime, pinView, toolbar, tvRemainingTime, tvResendCode, tvSecond, tvTitle);
    }
    // With btn_verify, guideline and ll_remaining_time present but pinView missing, id is
    // R.id.pinView and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
