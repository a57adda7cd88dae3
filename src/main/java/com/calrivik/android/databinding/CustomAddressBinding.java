/*
 * Wraps a layout whose root is a ConstraintLayout and which has no child views bound by id, so the
 * binding holds only its root.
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

public final class CustomAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CustomAddressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddressBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root that is not a
    // ConstraintLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomAddressBinding((ConstraintLayout) rootView);
  }
}
