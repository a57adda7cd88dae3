/*
 * Binds component_a101_expity_date_edit_text, made up of a bordered ConstraintLayout, an
 * A101TextInputEditText input, a close ImageView and error and hint TextViews, to the parent it is
 * inflated into. inflate attaches the layout's contents to that parent and passes the parent to
 * bind. bind finds the five children in field order and either builds the binding or throws naming
 * the first absent id. getRoot therefore returns the caller's parent.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101TextInputEditText;

public final class ComponentA101ExpityDateEditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final A101TextInputEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments are stored without checks; bind only calls this after all five lookups have returned
   * non-null views.
   */
  public ComponentA101ExpityDateEditTextBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBorder, @NonNull A101TextInputEditText etInput,
      @NonNull ImageView ivClose, @NonNull TextView tvError, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvError = tvError;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101ExpityDateEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked when the code runs, so this explicit test is what rejects a null
    // parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Supplying parent to the two-argument inflate attaches the content, so the returned view is
    // discarded and parent is bound instead.
    inflater.inflate(R.layout.component_a101_expity_date_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101ExpityDateEditTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.cl_border;
      ConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.et_input;
      A101TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ComponentA101ExpityDateEditTextBinding(rootView, clBorder, etInput, ivClose,
          tvError, tvHint);
    }
    // If tv_error is absent while the three ids before it are present, id still holds
    // R.id.tv_error, the message names it, and tv_hint is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
