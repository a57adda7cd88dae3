/*
 * Binds three wheel pickers and a highlight view that are inflated directly into a caller's
 * container. inflate attaches the layout to the given parent and binds the parent itself, so
 * getRoot returns that container. bind can also be called on a container that already holds these
 * views. The four children are resolved in a fixed order, and the first missing one ends binding
 * with a NullPointerException.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

import sh.tyy.wheelpicker.core.TextWheelPickerView;

public final class ComponentTripleA101PickerBinding implements ViewBinding {
  /**
   * Plain View, since it is whichever container the caller supplied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextWheelPickerView leftPicker;

  @NonNull
  public final TextWheelPickerView midPicker;

  @NonNull
  public final TextWheelPickerView rightPicker;

  public ComponentTripleA101PickerBinding(@NonNull View rootView, @NonNull View highlightView,
      @NonNull TextWheelPickerView leftPicker, @NonNull TextWheelPickerView midPicker,
      @NonNull TextWheelPickerView rightPicker) {
    this.rootView = rootView;
    this.highlightView = highlightView;
    this.leftPicker = leftPicker;
    this.midPicker = midPicker;
    this.rightPicker = rightPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTripleA101PickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation does not prevent a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated layout to parent at once; no overload here leaves it detached.
    inflater.inflate(R.layout.component_triple_a101_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTripleA101PickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run over the parent's whole set of children, so another child there with one of
      // these ids may be returned instead.
      id = R.id.highlightView;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.left_picker;
      TextWheelPickerView leftPicker = ViewBindings.findChildViewById(rootView, id);
      if (leftPicker == null) {
        break missingId;
      }

      id = R.id.mid_picker;
      TextWheelPickerView midPicker = ViewBindings.findChildViewById(rootView, id);
      if (midPicker == null) {
        break missingId;
      }

      id = R.id.right_picker;
      TextWheelPickerView rightPicker = ViewBindings.findChildViewById(rootView, id);
      if (rightPicker == null) {
        break missingId;
      }

      return new ComponentTripleA101PickerBinding(rootView, highlightView, leftPicker, midPicker,
          rightPicker);
    }
    // For example, a missing middle wheel gives "Missing required view with ID:
    // com.calrivik.android:id/mid_picker".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
