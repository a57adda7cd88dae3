/*
 * Binds the single tag ImageView under a ConstraintLayout root, either by inflating the layout or
 * by wrapping an existing view. inflate always creates a new root, adds it to the parent only when
 * attachToParent is true, and then binds it. bind throws a NullPointerException naming iv_tag if
 * that child is absent.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrivik.android.R;

/**
 * ViewBinding for <b>item_tag</b> layout file.
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  private ItemTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout params from a parent on the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws a ClassCastException
      // here.
      return new ItemTagBinding((ConstraintLayout) rootView, ivTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
