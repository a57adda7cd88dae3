/*
 * Binds the component_a101_search_edit_text layout, whose views are added straight into a
 * caller-supplied parent. inflate adds the layout's views to the parent and then binds the parent
 * itself, so the parent becomes the root. bind looks up five children by id in order and throws at
 * the first one missing.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101TextInputEditText;

public final class ComponentA101SearchEditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final A101TextInputEditText etInput;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseBackground;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Keeps the five child views and the root exactly as passed; it neither looks them up nor checks
   * them.
   */
  public ComponentA101SearchEditTextBinding(@NonNull View rootView,
      @NonNull A101TextInputEditText etInput, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseBackground,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBarcode = ivBarcode;
    this.ivClose = ivClose;
    this.ivCloseBackground = ivCloseBackground;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent and binds the parent.
   *
   * @param parent
   *          The hierarchy's parent layout.
   *
   * @throws NullPointerException
   *           if {@code parent} is {@code null}.
   */
  @NonNull
  public static ComponentA101SearchEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so an explicit check gives a clear
    // NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      // The two-argument inflate attaches the layout's views to parent because parent is non-null.
      inflater.inflate(R.layout.component_a101_search_edit_text, parent);
      // The parent, not a new view, is bound, so getRoot later returns the caller's own ViewGroup.
      return bind(parent);
    }
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101SearchEditTextBinding}.
   *
   * @param rootView
   *          The view to which to bind.
   *
   * @return A new binding instance for the {@code rootView}.
   *
   * @throws NullPointerException
   *           if a required child view is missing.
   */
  @NonNull
  public static ComponentA101SearchEditTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the id of the first absent child; if
    // iv_close is missing, ivCloseBackground and ivIcon are never searched.
    missingId: {
      id = R.id.et_input;
      A101TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_background;
      ImageView ivCloseBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBackground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new ComponentA101SearchEditTextBinding(rootView, etInput, ivBarcode, ivClose,
          ivCloseBackground, ivIcon);
    }
    // getResourceName gives the full name of the missing id, such as package:id/iv_barcode, which
    // is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
