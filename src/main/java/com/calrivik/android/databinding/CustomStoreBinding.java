/*
 * Binds the custom_store layout, whose only exposed view is its ConstraintLayout root; callers
 * inflate a fresh view or bind one already inflated, and getRoot returns that same instance.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.R;

public final class CustomStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CustomStoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStoreBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming the argument. Without it, a null would pass
    // the cast below, since casting null succeeds in Java, and would be stored in the field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomStoreBinding((ConstraintLayout) rootView);
  }
}
