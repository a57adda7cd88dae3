/*
 * Binds the bordered spinner component. The layout is inflated into a required parent, which then
 * serves as the binding's root, and bind requires both the auto-complete text view and its text
 * input layout. Each is looked up by ID, and the first one missing is reported by resource name in
 * a NullPointerException.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrivik.android.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.NullPointerException;
import java.lang.String;

public final class ComponentA101BorderedSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextInputLayout ilDropdown;

  private ComponentA101BorderedSpinnerBinding(@NonNull View rootView, @NonNull MaterialAutoCompleteTextView autoCompleteTextView, @NonNull TextInputLayout ilDropdown) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.ilDropdown = ilDropdown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101BorderedSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this explicit check fails fast with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_a101_bordered_spinner, parent);
    // The parent is bound rather than a separate inflated view, because inflating with a root
    // attaches the content to that root.
    return bind(parent);
  }

  @NonNull
  public static ComponentA101BorderedSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.auto_complete_text_view;
      MaterialAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.il_dropdown;
      TextInputLayout ilDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ilDropdown == null) {
        break missingId;
      }

      return new ComponentA101BorderedSpinnerBinding(rootView, autoCompleteTextView, ilDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
