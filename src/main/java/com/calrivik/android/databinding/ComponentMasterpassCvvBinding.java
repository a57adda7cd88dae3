/*
 * Binds the component_masterpass_cvv layout. It has the same border, close, error and hint views
 * as the card-number binding, plus an info image and a MasterPassEditText with id et_mp_cvv. bind
 * needs all six children under the given root. inflate places the layout inside a required parent
 * and binds that parent.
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

import cardtek.masterpass.attributes.MasterPassEditText;

import com.calrivik.android.R;

public final class ComponentMasterpassCvvBinding implements ViewBinding {
  /**
   * Points at the parent passed to inflate or at the view passed to bind, and getRoot returns that
   * same object.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final MasterPassEditText etMpCvv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  public ComponentMasterpassCvvBinding(@NonNull View rootView, @NonNull ConstraintLayout clBorder,
      @NonNull MasterPassEditText etMpCvv, @NonNull ImageView ivClose, @NonNull ImageView ivInfo,
      @NonNull TextView tvError, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.etMpCvv = etMpCvv;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.tvError = tvError;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMasterpassCvvBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order. If both iv_info and tv_hint are absent, the exception
    // names iv_info, because the block is left at the first failure.
    missingId: {
      id = R.id.cl_border;
      ConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.et_mp_cvv;
      MasterPassEditText etMpCvv = ViewBindings.findChildViewById(rootView, id);
      if (etMpCvv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      return new ComponentMasterpassCvvBinding(rootView, clBorder, etMpCvv, ivClose, ivInfo,
          tvError, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in id/tv_error when only the error text is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentMasterpassCvvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because the annotation alone does not stop a null caller.
    // Without it, the failure would surface later without naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_masterpass_cvv, parent);
    // Binding parent matters here, since the two-argument inflate returns parent once it attaches.
    // The new children live in parent's subtree.
    return bind(parent);
  }
}
