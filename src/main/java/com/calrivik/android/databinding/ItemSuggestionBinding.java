/*
 * Binds a product ImageView and a title TextView under a ConstraintLayout root. A caller either
 * uses an inflate overload, which creates the root, optionally adds it to a parent and then binds
 * it, or calls bind on a view it already has. bind checks iv_product and then tv_title, and throws
 * a NullPointerException with the resource name of the missing ID.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrivik.android.R;

/**
 * ViewBinding for <b>item_suggestion</b> layout file.
 */
public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvTitle;

  private ItemSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSuggestionBinding((ConstraintLayout) rootView, ivProduct, tvTitle);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
