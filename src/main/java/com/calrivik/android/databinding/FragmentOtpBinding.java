/*
 * Gives typed access to the views of the fragment_otp layout, whose top element is a
 * RoundableLayout rather than a ConstraintLayout. The inflate overloads build the tree and
 * delegate to bind. bind resolves eleven required children one by one and only then calls the
 * constructor, so a returned binding never holds a null view. Lookups run in declaration order, so
 * a failure always names the first absent id. The fields are final references into that single
 * tree.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.MasterPassPinView;
import com.airbnb.lottie.LottieAnimationView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Typed as RoundableLayout, so getRoot returns that type and callers can use its methods without
   * a cast.
   */
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final A101Button btnVerify;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRemainingTime;

  @NonNull
  public final MasterPassPinView pinView;

  @NonNull
  public final LottieAnimationView progressLottieView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  public FragmentOtpBinding(@NonNull RoundableLayout rootView,
      @NonNull A101Button btnVerify, @NonNull View indicator, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llRemainingTime, @NonNull MasterPassPinView pinView,
      @NonNull LottieAnimationView progressLottieView, @NonNull TextView tvDescription,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvResendCode, @NonNull TextView tvSecond,
      @NonNull TextView tvTitle) {
    // Assignments only; bind is the path that ensures every argument was found under one root.
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.indicator = indicator;
    this.ivIcon = ivIcon;
    this.llRemainingTime = llRemainingTime;
    this.pinView = pinView;
    this.progressLottieView = progressLottieView;
    this.tvDescription = tvDescription;
    this.tvRemainingTime = tvRemainingTime;
    this.tvResendCode = tvResendCode;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root element have no container to build params
    // from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; when the flag is set, the root is
    // added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_verify;
      A101Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_remaining_time;
      LinearLayout llRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingTime == null) {
        break missingId;
      }

      // This id is spelled pinView rather than in snake_case like its neighbours, and the lookup
      // needs that exact spelling in the layout.
      id = R.id.pinView;
      // The assignment casts the found view to MasterPassPinView, so a view of another class under
      // this id throws ClassCastException rather than yielding null.
      MasterPassPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progress_lottie_view;
      LottieAnimationView progressLottieView = ViewBindings.findChildViewById(rootView, id);
      if (progressLottieView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Reached only when all eleven lookups succeeded; the cast requires the inflated root to be
      // a RoundableLayout.
      return new FragmentOtpBinding((RoundableLayout) rootView, btnVerify, indicator, ivIcon,
          llRemainingTime, pinView, progressLottieView, tvDescription, tvRemainingTime,
          tvResendCode, tvSecond, tvTitle);
    }
    // Example: if btn_verify through pinView are found but progress_lottie_view is absent, id is
    // R.id.progress_lottie_view here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
