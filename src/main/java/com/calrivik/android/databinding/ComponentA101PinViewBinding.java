package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101TextInputEditText;

/**
 * This binding has no view of its own as root. Its root is the parent that the layout was inflated
 * into.
 */
public final class ComponentA101PinViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout dotArea;

  @NonNull
  public final A101TextInputEditText etPin;

  public ComponentA101PinViewBinding(@NonNull View rootView, @NonNull LinearLayout dotArea,
      @NonNull A101TextInputEditText etPin) {
    this.rootView = rootView;
    this.dotArea = dotArea;
    this.etPin = etPin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent and binds the parent.
   *
   * @param parent
   *          The hierarchy's parent layout.
   *
   * @throws NullPointerException
   *           if {@code parent} is {@code null}.
   */
  @NonNull
  public static ComponentA101PinViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into a
    // clear error before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      // The two-argument form attaches the inflated views to parent immediately.
      inflater.inflate(R.layout.component_a101_pin_view, parent);
      // The parent is bound because the inflated views now live directly inside it. Lookups
      // therefore cover everything under parent, not only what this layout added.
      return bind(parent);
    }
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101PinViewBinding}.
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
  public static ComponentA101PinViewBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the thrown message names the first missing view.
    int id;
    missingId: {
      id = R.id.dotArea;
      LinearLayout dotArea = ViewBindings.findChildViewById(rootView, id);
      if (dotArea == null) {
        break missingId;
      }

      id = R.id.etPin;
      A101TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      return new ComponentA101PinViewBinding(rootView, dotArea, etPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
