/*
 * Holds typed references to the root ConstraintLayout of item_rv_invoice and its three TextViews.
 * inflate builds the layout, adds it to a parent when asked, then calls bind. bind looks up
 * tv_invoice_no_desc, tv_invoice_no_title and tv_invoice_view in that order and creates the
 * binding only when all three are found. A missing id ends bind with a NullPointerException that
 * names the first absent view.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ItemRvInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInvoiceNoDesc;

  @NonNull
  public final TextView tvInvoiceNoTitle;

  @NonNull
  public final TextView tvInvoiceView;

  /**
   * Keeps the given references unchanged. The three TextView parameters share a type, so swapping
   * the desc and title arguments would compile and bind the wrong views.
   */
  public ItemRvInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInvoiceNoDesc, @NonNull TextView tvInvoiceNoTitle,
      @NonNull TextView tvInvoiceView) {
    this.rootView = rootView;
    this.tvInvoiceNoDesc = tvInvoiceNoDesc;
    this.tvInvoiceNoTitle = tvInvoiceNoTitle;
    this.tvInvoiceView = tvInvoiceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached. When attachToParent is true it is added afterwards,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemRvInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_invoice_no_desc;
      TextView tvInvoiceNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNoDesc == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no_title;
      TextView tvInvoiceNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_view;
      TextView tvInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceView == null) {
        break missingId;
      }

      return new ItemRvInvoiceBinding((ConstraintLayout) rootView, tvInvoiceNoDesc,
          tvInvoiceNoTitle, tvInvoiceView);
    }
    // Reached only after a break, with id set to the lookup that returned null. For example, a
    // layout without tv_invoice_view gives a message ending in id/tv_invoice_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
