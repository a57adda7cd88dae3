/*
 * Binds a phone-number input layout that is inflated straight into a caller's container, exposing
 * a border, the input field, an error text and a hint text. inflate attaches the layout to the
 * given parent and then binds that parent. As a result, the binding's root is the caller's
 * container, not a newly created view.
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
import com.fredporciuncula.phonemoji.PhonemojiTextInputEditText;

public final class ComponentPhoneNumberEditTextBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container was passed to inflate or bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final PhonemojiTextInputEditText etInput;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  public ComponentPhoneNumberEditTextBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBorder, @NonNull PhonemojiTextInputEditText etInput,
      @NonNull TextView tvError, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.etInput = etInput;
    this.tvError = tvError;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null; this check fails with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so no addView call is needed.
    inflater.inflate(R.layout.component_phone_number_edit_text, parent);
    // Binding parent rather than the inflated view means the lookups search the whole container.
    // Another child there with one of these ids could be matched first.
    return bind(parent);
  }

  @NonNull
  public static ComponentPhoneNumberEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_border;
      ConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.et_input;
      PhonemojiTextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ComponentPhoneNumberEditTextBinding(rootView, clBorder, etInput, tvError, tvHint);
    }
    // Turns the id of the first missing child into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
