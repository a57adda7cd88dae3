/*
 * Holds typed references to the root ConstraintLayout of item_saved_card and its three TextViews.
 * inflate builds the layout, adds it to a parent when asked, then calls bind. bind looks up
 * tv_card_name, tv_delete_card and tv_masked_card in that order and constructs the binding only
 * when all three are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class ItemSavedCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDeleteCard;

  @NonNull
  public final TextView tvMaskedCard;

  /**
   * Stores the references without checks. All three text parameters are TextView, so their order
   * must match the call in bind, because a swap would still compile.
   */
  public ItemSavedCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardName,
      @NonNull TextView tvDeleteCard, @NonNull TextView tvMaskedCard) {
    this.rootView = rootView;
    this.tvCardName = tvCardName;
    this.tvDeleteCard = tvDeleteCard;
    this.tvMaskedCard = tvMaskedCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root to parent only when attachToParent is true. In
   * that case parent must be non-null.
   */
  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_delete_card;
      TextView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      id = R.id.tv_masked_card;
      TextView tvMaskedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskedCard == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException after all three lookups have succeeded.
      return new ItemSavedCardBinding((ConstraintLayout) rootView, tvCardName, tvDeleteCard,
          tvMaskedCard);
    }
    // id holds whichever lookup broke out of the block, so a missing tv_delete_card is reported
    // even when tv_card_name was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
