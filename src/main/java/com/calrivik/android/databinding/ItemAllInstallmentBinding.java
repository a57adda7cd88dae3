/*
 * Holds typed references to the child views of the item_all_installment layout, so callers reach
 * them without repeated lookups. Both inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind looks up each required child by id in a fixed order and passes
 * the results to the constructor. The object keeps no state beyond its final view fields, so one
 * instance belongs to one inflated tree. An absent child stops the lookups at that id and raises a
 * NullPointerException naming it.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemAllInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divInstallment2;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RoundableLayout rlInstallments;

  @NonNull
  public final RecyclerView rvInstallments;

  @NonNull
  public final TextView tvMontlyTitle;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Stores each supplied view as given; when called through bind, every argument was found in the
   * same tree and checked for null first.
   */
  public ItemAllInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull View divInstallment2, @NonNull View divider,
      @NonNull ImageView ivBank, @NonNull ImageView ivPlus,
      @NonNull RoundableLayout rlInstallments, @NonNull RecyclerView rvInstallments,
      @NonNull TextView tvMontlyTitle, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.divInstallment2 = divInstallment2;
    this.divider = divider;
    this.ivBank = ivBank;
    this.ivPlus = ivPlus;
    this.rlInstallments = rlInstallments;
    this.rvInstallments = rvInstallments;
    this.tvMontlyTitle = tvMontlyTitle;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout_width and
    // layout_height, so whatever parent later receives the view decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params suited to it; attachToRoot
    // stays false and the view is added by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_all_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllInstallmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.div_installment_2;
      View divInstallment2 = ViewBindings.findChildViewById(rootView, id);
      if (divInstallment2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.rl_installments;
      RoundableLayout rlInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallments == null) {
        break missingId;
      }

      id = R.id.rv_installments;
      RecyclerView rvInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallments == null) {
        break missingId;
      }

      id = R.id.tv_montly_title;
      TextView tvMontlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMontlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException even after all nine lookups succeeded.
      return new ItemAllInstallmentBinding((ConstraintLayout) rootView, clTop, divInstallment2,
          divider, ivBank, ivPlus, rlInstallments, rvInstallments, tvMontlyTitle, tvTotalTitle);
    }
    // id still holds the failed lookup's value; if iv_bank were the first absent view, the message
    // would read "Missing required view with ID: " followed by a name of the form
    // package:id/iv_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
