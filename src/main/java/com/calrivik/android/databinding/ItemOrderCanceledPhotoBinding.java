/*
 * Gives typed access to the item_order_canceled_photo layout. inflate builds the view tree and
 * passes its root to bind, which finds the close and image views by id and keeps them, with the
 * CardView root, in final fields, so callers skip further tree searches.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ItemOrderCanceledPhotoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  public ItemOrderCanceledPhotoBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCanceledPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCanceledPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params
    // without adding the view; adding happens below only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_canceled_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCanceledPhotoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception can name a missing one.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemOrderCanceledPhotoBinding((CardView) rootView, ivClose, ivImage);
    }
    // Reached only by a break, with id holding the first lookup that failed: if iv_close is found
    // but iv_image is not, the message carries the resource name for iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
