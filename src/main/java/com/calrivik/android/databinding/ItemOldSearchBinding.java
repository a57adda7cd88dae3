/*
 * Wraps the old search item layout, whose root is a single TextView, so the root itself is the
 * only bound view and no child lookups are needed.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.R;

public final class ItemOldSearchBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemOldSearchBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; attaching is the separate addView step.
    View root = inflater.inflate(R.layout.item_old_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldSearchBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only checks are this explicit null test and the TextView
    // cast, which throws ClassCastException if the inflated root has another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOldSearchBinding((TextView) rootView);
  }
}
