/*
 * Binds the component_masterpass_card_number layout: a ConstraintLayout, a MasterPassEditText, a
 * close image and two text views. inflate differs from the two-step form used by the active-orders
 * and curve bindings. It adds the layout's views straight into a required parent and then binds
 * that parent, so rootView is the caller's ViewGroup rather than a view created here.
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

public final class ComponentMasterpassCardNumberBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent inflate was given, or whatever view the
   * caller passed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final MasterPassEditText etMpNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  public ComponentMasterpassCardNumberBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBorder, @NonNull MasterPassEditText etMpNumber,
      @NonNull ImageView ivClose, @NonNull TextView tvError, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.etMpNumber = etMpNumber;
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
  public static ComponentMasterpassCardNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_border;
      ConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.et_mp_number;
      // A view with this id that is not a MasterPassEditText fails with ClassCastException, not
      // with the missing-view exception.
      MasterPassEditText etMpNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMpNumber == null) {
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

      return new ComponentMasterpassCardNumberBinding(rootView, clBorder, etMpNumber, ivClose,
          tvError, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentMasterpassCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. A null parent is therefore rejected here with an
    // exception naming the argument, instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent. The children land directly under
    // parent, so the lookups in bind search parent's subtree.
    inflater.inflate(R.layout.component_masterpass_card_number, parent);
    return bind(parent);
  }
}
