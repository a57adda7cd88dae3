/*
 * Looks up the views of the dialog_dropdown_selection layout once and keeps them as final fields:
 * eight child widgets under a RoundableLayout root. inflate creates the view tree and hands it to
 * bind. bind resolves each child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. Callers then reach the widgets through the fields instead
 * of repeated lookups.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101BorderedSpinner;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Checkbox;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class DialogDropdownSelectionBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final A101Button btnPrimary;

  @NonNull
  public final A101Button btnSecondary;

  @NonNull
  public final A101Checkbox cbOrderCancellation;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final A101BorderedSpinner spinner;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  public DialogDropdownSelectionBinding(@NonNull RoundableLayout rootView,
      @NonNull A101Button btnPrimary, @NonNull A101Button btnSecondary,
      @NonNull A101Checkbox cbOrderCancellation, @NonNull View divider, @NonNull ImageView ivClose,
      @NonNull A101BorderedSpinner spinner, @NonNull TextView tvCancel,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cbOrderCancellation = cbOrderCancellation;
    this.divider = divider;
    this.ivClose = ivClose;
    this.spinner = spinner;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDropdownSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDropdownSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_dropdown_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDropdownSelectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error code below. The
    // label shares its name with the String local there, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.btn_primary;
      // The result is cast to the declared type at assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the null branch.
      A101Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      A101Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.cb_order_cancellation;
      A101Checkbox cbOrderCancellation = ViewBindings.findChildViewById(rootView, id);
      if (cbOrderCancellation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinner;
      A101BorderedSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogDropdownSelectionBinding((RoundableLayout) rootView, btnPrimary,
          btnSecondary, cbOrderCancellation, divider, ivClose, spinner, tvCancel, tvDescription);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_cancel, for example, is reported by a name ending in id/tv_cancel rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
