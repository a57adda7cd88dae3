/*
 * Binds the component_masterpass_pin_view layout, which has a single required child: a
 * MasterPassEditText with id etPin. inflate adds the layout into a non-null parent and binds that
 * parent, so getRoot returns the caller's ViewGroup.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.calrivik.android.R;

public final class ComponentMasterpassPinViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MasterPassEditText etPin;

  public ComponentMasterpassPinViewBinding(@NonNull View rootView,
      @NonNull MasterPassEditText etPin) {
    this.rootView = rootView;
    this.etPin = etPin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMasterpassPinViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the only possible missing-view error names etPin.
      id = R.id.etPin;
      MasterPassEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      return new ComponentMasterpassPinViewBinding(rootView, etPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentMasterpassPinViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, because the two-argument inflate attaches whenever the parent is
    // non-null, which the check above guarantees.
    inflater.inflate(R.layout.component_masterpass_pin_view, parent);
    return bind(parent);
  }
}
