/*
 * Binds the apply TextView, bordered ConstraintLayout and A101TextInputEditText input of
 * component_a_101_currency_edit_text to the parent they are inflated into. That parent is both the
 * container and the binding root, so getRoot returns the caller's own ViewGroup rather than a
 * newly created view. bind checks the three ids in field order and throws on the first one that is
 * absent.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101TextInputEditText;

public final class ComponentA101CurrencyEditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final A101TextInputEditText etInput;

  public ComponentA101CurrencyEditTextBinding(@NonNull View rootView, @NonNull TextView btnApply,
      @NonNull ConstraintLayout clBorder, @NonNull A101TextInputEditText etInput) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clBorder = clBorder;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101CurrencyEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null argument at run time, so the null check is made here
    // explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the layout's contents to it, which is why parent,
    // not the returned view, is passed to bind.
    inflater.inflate(R.layout.component_a_101_currency_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101CurrencyEditTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cl_border;
      ConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The view found under et_input must be an A101TextInputEditText or a subclass; any other
      // class makes this assignment throw ClassCastException.
      A101TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      return new ComponentA101CurrencyEditTextBinding(rootView, btnApply, clBorder, etInput);
    }
    // If btn_apply is found but cl_border is not, id is R.id.cl_border here and et_input is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
