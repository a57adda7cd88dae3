/*
 * Binds the eight views of component_a101_edit_text: a bordered ConstraintLayout, an
 * A101TextInputEditText input, two ImageViews, a RelativeLayout and three TextViews, all added to
 * a parent that then acts as the root. Callers reach it through inflate, which adds the layout's
 * contents to the parent and binds that parent. They can also call bind on any view whose tree
 * already holds these ids. bind checks the eight ids in field order and stops at the first missing
 * one.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101TextInputEditText;

public final class ComponentA101EditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final A101TextInputEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout rlEmailValid;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvVerifyEmail;

  /**
   * bind passes its arguments in field order; adding a view means changing the field, this
   * signature and the lookup chain together.
   */
  public ComponentA101EditTextBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBorder, @NonNull A101TextInputEditText etInput,
      @NonNull ImageView ivClose, @NonNull ImageView ivTick,
      @NonNull RelativeLayout rlEmailValid, @NonNull TextView tvError, @NonNull TextView tvHint,
      @NonNull TextView tvVerifyEmail) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivTick = ivTick;
    this.rlEmailValid = rlEmailValid;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvVerifyEmail = tvVerifyEmail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at run time, so a null parent is stopped here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches to parent, so the content becomes children of the caller's
    // view and bind searches from parent.
    inflater.inflate(R.layout.component_a101_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101EditTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Each lookup's result is cast to the variable's type, so a view of the wrong class throws
      // ClassCastException instead of reaching the exception below.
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

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.rl_email_valid;
      RelativeLayout rlEmailValid = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailValid == null) {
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

      id = R.id.tv_verify_email;
      TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      return new ComponentA101EditTextBinding(rootView, clBorder, etInput, ivClose, ivTick,
          rlEmailValid, tvError, tvHint, tvVerifyEmail);
    }
    // If cl_border, et_input and iv_close are found but iv_tick is not, id equals R.id.iv_tick,
    // the message names it, and the four ids after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
