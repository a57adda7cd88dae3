/*
 * Wraps a layout whose root, an A101Button, is the only bound view, so the binding holds no
 * children and bind does no id lookups.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;

public final class ItemAddNewCardBinding implements ViewBinding {
  @NonNull
  public final A101Button rootView;

  public ItemAddNewCardBinding(@NonNull A101Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public A101Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewCardBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null view, so bind checks for null
    // itself. The following cast then requires the root to be an A101Button.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddNewCardBinding((A101Button) rootView);
  }
}
