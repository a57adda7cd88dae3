package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.R;

/**
 * Wraps fragment_faq and exposes only its root view.
 */
public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentFaqBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since the annotation alone does not stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFaqBinding((ConstraintLayout) rootView);
  }
}
