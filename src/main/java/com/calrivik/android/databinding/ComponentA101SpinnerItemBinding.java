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

/**
 * The root layout doubles as the container view, so rootView and clContainer always point to the
 * same object.
 */
public final class ComponentA101SpinnerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemTick;

  public ComponentA101SpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider, @NonNull TextView itemName,
      @NonNull ImageView itemTick) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.itemName = itemName;
    this.itemTick = itemTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified XML resource without a parent.
   */
  @NonNull
  public static ComponentA101SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified XML resource and adds it to
   * {@code parent} if {@code attachToParent} is set.
   */
  @NonNull
  public static ComponentA101SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment is left to attachToParent.
    View root = inflater.inflate(R.layout.component_a101_spinner_item, parent, false);
    // Setting attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101SpinnerItemBinding}.
   *
   * @param rootView
   *          The view to which to bind.
   *
   * @return A new binding instance for the {@code rootView}.
   *
   * @throws NullPointerException
   *           if a required child view is missing.
   */
  @NonNull
  public static ComponentA101SpinnerItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException, never with the missing-view message.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // Only divider, itemName and itemTick are looked up. The container is the root itself and
    // needs no search.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemTick;
      ImageView itemTick = ViewBindings.findChildViewById(rootView, id);
      if (itemTick == null) {
        break missingId;
      }

      return new ComponentA101SpinnerItemBinding(rootView_, clContainer, divider, itemName,
          itemTick);
    }
    // Only reached through a break, so id names the first of the three child views not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
