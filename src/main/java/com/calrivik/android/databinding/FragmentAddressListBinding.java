/*
 * Gives callers typed references to the thirteen views of the address list layout plus its root,
 * so no repeated lookups are needed. The inflate methods build the layout and hand its root to
 * bind, and bind may also be called on a root that is already inflated. bind resolves each id in
 * turn and throws on the first one that is missing, so a returned binding holds only non-null
 * views. Nothing besides these final references is kept.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of any other class
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnAddNewAddress;

  @NonNull
  public final A101Button btnNewAddress;

  @NonNull
  public final A101Button btnSignIn;

  @NonNull
  public final ConstraintLayout clAnonymous;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final ImageView ivAnonymousIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvAnonymousDescription;

  @NonNull
  public final TextView tvAnonymousTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks. Only bind guarantees that the references are non-null and of the right
   * type.
   */
  public FragmentAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Button btnAddNewAddress, @NonNull A101Button btnNewAddress,
      @NonNull A101Button btnSignIn, @NonNull ConstraintLayout clAnonymous,
      @NonNull ConstraintLayout clNoAddress, @NonNull ImageView ivAnonymousIcon,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvAddressList, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvAnonymousDescription, @NonNull TextView tvAnonymousTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.btnNewAddress = btnNewAddress;
    this.btnSignIn = btnSignIn;
    this.clAnonymous = clAnonymous;
    this.clNoAddress = clNoAddress;
    this.ivAnonymousIcon = ivAnonymousIcon;
    this.ivIcon = ivIcon;
    this.rvAddressList = rvAddressList;
    this.toolbar = toolbar;
    this.tvAnonymousDescription = tvAnonymousDescription;
    this.tvAnonymousTitle = tvAnonymousTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params, and the
    // caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent only supplies layout params. Passing
    // attachToParent as true with a null parent throws a NullPointerException at addView, and the
    // root is added before bind can fail.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing id in lookup order, so only that id is named even if several views
   * are absent.
   */
  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Id names mix styles, such as btnAddNewAddress beside btn_new_address. Each constant must
      // match the layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.btnAddNewAddress;
      A101Button btnAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewAddress == null) {
        break missingId;
      }

      // The generic result is cast to A101Button, so a view with this id but another class fails
      // with a ClassCastException instead of the missing-view exception.
      id = R.id.btn_new_address;
      A101Button btnNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAddress == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      A101Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cl_anonymous;
      ConstraintLayout clAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (clAnonymous == null) {
        break missingId;
      }

      id = R.id.cl_no_address;
      ConstraintLayout clNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (clNoAddress == null) {
        break missingId;
      }

      id = R.id.iv_anonymous_icon;
      ImageView ivAnonymousIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymousIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvAddressList;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_description;
      TextView tvAnonymousDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousDescription == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_title;
      TextView tvAnonymousTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are matched by position: three A101Button values lead and four TextView values
      // close the list. A swap among same-typed neighbours would compile yet bind the wrong view,
      // so this order must match the constructor.
      return new FragmentAddressListBinding((ConstraintLayout) rootView, btnAddNewAddress,
          btnNewAddress, btnSignIn, clAnonymous, clNoAddress, ivAnonymousIcon, ivIcon, rvAddressList,
          toolbar, tvAnonymousDescription, tvAnonymousTitle, tvDescription, tvTitle);
    }
    // Reached only after a break, with id holding the view that was not found. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
