/*
 * Inflates the installment card layout and exposes its root ConstraintLayout plus seven child
 * views, among them a RecyclerView and a RoundableLayout. The inflate overloads funnel into bind,
 * which resolves the children in a fixed order and throws NullPointerException naming the first
 * absent id, so construction only happens with every view present. getRoot returns the same
 * ConstraintLayout that bind was given.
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

public final class ItemInstallmentCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View divInstallment2;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final RoundableLayout rlInstallments;

  @NonNull
  public final RecyclerView rvInstallments;

  @NonNull
  public final TextView tvMontlyTitle;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Assigns the resolved views as given and checks nothing for null, so direct callers must pass
   * views that bind would accept.
   */
  public ItemInstallmentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull View divInstallment2, @NonNull ImageView ivBank,
      @NonNull RoundableLayout rlInstallments, @NonNull RecyclerView rvInstallments,
      @NonNull TextView tvMontlyTitle, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.divInstallment2 = divInstallment2;
    this.ivBank = ivBank;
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
  public static ItemInstallmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, shapes the root's layout params even though attachment is left to
    // addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_installment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentCardBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. It is reassigned before each findChildViewById
    // call so that, after a break, it identifies the child that came back null.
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

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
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

      // The root is cast to ConstraintLayout only after all seven children resolve. A root of
      // another type throws ClassCastException here.
      return new ItemInstallmentCardBinding((ConstraintLayout) rootView, clTop, divInstallment2,
          ivBank, rlInstallments, rvInstallments, tvMontlyTitle, tvTotalTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a layout without iv_bank breaks at that lookup and reports iv_bank's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
