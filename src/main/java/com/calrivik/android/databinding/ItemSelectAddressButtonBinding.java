/*
 * Wraps item_select_address_button, whose root is itself an A101Button, so the binding has no
 * child lookups. bind rejects a null view and casts the view it receives. inflate creates the view
 * detached, adds it to parent when asked, then binds it.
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

public final class ItemSelectAddressButtonBinding implements ViewBinding {
  @NonNull
  public final A101Button rootView;

  public ItemSelectAddressButtonBinding(@NonNull A101Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public A101Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_address_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is an A101Button or a subclass of it.
    return new ItemSelectAddressButtonBinding((A101Button) rootView);
  }
}
