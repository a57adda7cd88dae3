/*
 * Binds the invoice bottom-sheet layout, giving typed access to its indicator, the RecyclerView
 * rv_invoice and the title text. inflate creates the view tree and bind checks that all three
 * children exist. The constructor then keeps them in final fields for the binding's lifetime.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * A class used to access the layout configuration and the set id values if needed in Kotlin/Java codes.
 */
public final class FragmentInvoiceBottomSheetBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout root;

  @NonNull
  public final View indicator;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView tvInvoiceTitle;

  public FragmentInvoiceBottomSheetBinding(@NonNull RoundableLayout rootView,
      @NonNull View indicator, @NonNull RecyclerView rvInvoice, @NonNull TextView tvInvoiceTitle) {
    this.root = rootView;
    this.indicator = indicator;
    this.rvInvoice = rvInvoice;
    this.tvInvoiceTitle = tvInvoiceTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInvoiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout parameters
    // suited to that parent, while inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_invoice_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBottomSheetBinding bind(@NonNull View rootView) {
    // When all three children are found, the labelled block returns early; the code after it runs
    // only when a break left id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      // rootView must itself be a RoundableLayout; the three children are found below it, never as
      // the root.
      return new FragmentInvoiceBottomSheetBinding((RoundableLayout) rootView, indicator, rvInvoice,
          tvInvoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
