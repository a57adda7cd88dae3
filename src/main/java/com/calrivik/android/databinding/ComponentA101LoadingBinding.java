/*
 * Binds component_a101_loading, a FrameLayout root holding one LottieAnimationView with id
 * progress_lottie_view. The layout is inflated as its own root, optionally added to a parent, and
 * passed to bind. bind either wraps both views or throws naming the missing id.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ComponentA101LoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView progressLottieView;

  public ComponentA101LoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView progressLottieView) {
    this.rootView = rootView;
    this.progressLottieView = progressLottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentA101LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater derive the root's LayoutParams from
    // parent; attachToParent true then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.component_a101_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentA101LoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.progress_lottie_view;
      LottieAnimationView progressLottieView = ViewBindings.findChildViewById(rootView, id);
      if (progressLottieView == null) {
        break missingId;
      }

      // The view given to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new ComponentA101LoadingBinding((FrameLayout) rootView, progressLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
