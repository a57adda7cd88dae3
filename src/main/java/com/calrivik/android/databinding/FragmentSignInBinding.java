/*
 * Holds typed references to the scroll root and ten children of the sign-in layout, including the
 * verify button, phone-number field, guideline, image and several text views. inflate inflates the
 * layout and passes its root to bind. bind finds each child by ID and stops with an exception at
 * the first one absent; otherwise it hands them all to the constructor. The fields are final and
 * set once, so a binding always points at one layout instance.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101PhoneNumberEditText;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Same view that bind received, returned unchanged by getRoot; bind requires a ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final A101Button btnVerify;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final A101PhoneNumberEditText etPhoneNumber;

  /**
   * Required like the other children, so a layout without this guideline fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvClarification;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvWithoutSignIn;

  public FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull A101Button btnVerify,
      @NonNull ConstraintLayout clPhoneNumber, @NonNull A101PhoneNumberEditText etPhoneNumber,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvClarification, @NonNull TextView tvDesc, @NonNull TextView tvSignInTitle,
      @NonNull TextView tvWithoutSignIn) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.clPhoneNumber = clPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline = guideline;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.tvClarification = tvClarification;
    this.tvDesc = tvDesc;
    this.tvSignInTitle = tvSignInTitle;
    this.tvWithoutSignIn = tvWithoutSignIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is
    // what bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // If tv_desc is absent, the seven lookups before it succeed and id is set to tv_desc. The
      // break then skips tv_sign_in_title and tv_without_sign_in, and the message names tv_desc.
      id = R.id.btn_verify;
      A101Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cl_phone_number;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      // A view with this ID but a different class fails with ClassCastException here, not with the
      // missing-view exception.
      A101PhoneNumberEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clarification;
      TextView tvClarification = ViewBindings.findChildViewById(rootView, id);
      if (tvClarification == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_without_sign_in;
      TextView tvWithoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutSignIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, after every child was
      // already found.
      return new FragmentSignInBinding((ScrollView) rootView, btnVerify, clPhoneNumber,
          etPhoneNumber, guideline, imageView, toolbar, tvClarification, tvDesc, tvSignInTitle,
          tvWithoutSignIn);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
