/*
 * Binds the fragment_onboarding layout: a ConstraintLayout root holding an A101Button, a
 * DotsIndicator, an ImageView, a Guideline and a ViewPager2. inflate produces the root view, and
 * bind looks up the five children by id. It constructs the binding only once all five are found
 * and otherwise throws NullPointerException with the missing resource name.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnContinue;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final Guideline line;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentOnboardingBinding(ConstraintLayout rootView,
      A101Button btnContinue, DotsIndicator dotsIndicator,
      ImageView ivArrow, Guideline line, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dotsIndicator = dotsIndicator;
    this.ivArrow = ivArrow;
    this.line = line;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the ConstraintLayout root. parent, if
    // non-null, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_continue;
      A101Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      // The Guideline is required like every other child, so removing it from the layout makes
      // bind throw even though a Guideline draws nothing.
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. It runs after the five lookups, so
      // a missing child is reported before any cast failure.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnContinue, dotsIndicator,
          ivArrow, line, viewPager);
    }
    // If dots_indicator is missing while btn_continue exists, id was last set to
    // R.id.dots_indicator, and the message ends with id/dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
