/*
 * Binds the tompay_dialog layout to typed fields for its button, three images, text views and two
 * linear containers. inflate reads the layout and passes the root to bind. bind looks up nine
 * child IDs in a fixed order and stops at the first one that is missing. Only a complete set
 * produces a binding. Otherwise a NullPointerException names the ID that failed, and later IDs are
 * not checked.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;

public final class TompayDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnPrimary;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvApproveInstruction;

  @NonNull
  public final TextView tvPaymentTransferred;

  @NonNull
  public final LinearLayout tvPleaseWait;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout tvTotalPrice;

  /**
   * The argument order must match the call in bind; several neighbouring parameters share a type,
   * so a swap would still compile.
   */
  public TompayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull A101Button btnPrimary,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivLogo,
      @NonNull TextView tvApproveInstruction, @NonNull TextView tvPaymentTransferred,
      @NonNull LinearLayout tvPleaseWait, @NonNull TextView tvPrice,
      @NonNull LinearLayout tvTotalPrice) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.tvApproveInstruction = tvApproveInstruction;
    this.tvPaymentTransferred = tvPaymentTransferred;
    this.tvPleaseWait = tvPleaseWait;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TompayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TompayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attachToRoot false keeps the returned view as
    // the dialog's own root. Attaching happens in the next step, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tompay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TompayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that failed. For
    // example, if btn_primary is found but ivClose is not, the break happens with id equal to
    // R.id.ivClose, and the message names ivClose.
    missingId: {
      id = R.id.btn_primary;
      // Lookups run in declaration order; to add a view, put its lookup here and its argument in
      // the same place in the constructor call.
      A101Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvApproveInstruction;
      TextView tvApproveInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveInstruction == null) {
        break missingId;
      }

      id = R.id.tvPaymentTransferred;
      TextView tvPaymentTransferred = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTransferred == null) {
        break missingId;
      }

      id = R.id.tvPleaseWait;
      // The lookup result is assigned to the declared type, so a view of a different class under
      // this ID fails with a ClassCastException rather than null.
      LinearLayout tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      LinearLayout tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new TompayDialogBinding((ConstraintLayout) rootView, btnPrimary, ivClose, ivIcon,
          ivLogo, tvApproveInstruction, tvPaymentTransferred, tvPleaseWait, tvPrice, tvTotalPrice);
    }
    // getResourceName maps the integer ID to its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
