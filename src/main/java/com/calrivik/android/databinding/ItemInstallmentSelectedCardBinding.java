/*
 * Inflates the selected installment card layout and keeps typed references to its root
 * ConstraintLayout, an ImageView and three TextViews. Both inflate overloads pass through bind,
 * which checks the four children in declaration order and throws for the first one missing, so a
 * returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

public final class ItemInstallmentSelectedCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRadioButton;

  @NonNull
  public final TextView tvPerPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  public ItemInstallmentSelectedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRadioButton, @NonNull TextView tvPerPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivRadioButton = ivRadioButton;
    this.tvPerPrice = tvPerPrice;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentSelectedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentSelectedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; parent only supplies layout params. Attaching is done
    // below by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_installment_selected_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentSelectedCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block can report which view
    // was absent. iv_radio_button is checked first, so if it and tv_title are both missing, only
    // iv_radio_button is named.
    int id;
    missingId: {
      id = R.id.iv_radio_button;
      ImageView ivRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioButton == null) {
        break missingId;
      }

      id = R.id.tv_per_price;
      TextView tvPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the cast requires the inflated root to be
      // a ConstraintLayout.
      return new ItemInstallmentSelectedCardBinding((ConstraintLayout) rootView, ivRadioButton,
          tvPerPrice, tvTitle, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
