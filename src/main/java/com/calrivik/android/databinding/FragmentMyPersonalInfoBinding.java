/*
 * Gives typed access to the views of the fragment_my_personal_info layout: text inputs, a birthday
 * field, a radio group with two choices, buttons, a scroll container and text views. Callers
 * create it through an inflate overload, which inflates the layout and passes the root to bind.
 * bind finds all nineteen required children by id in a fixed order and calls the constructor only
 * when none is missing. If one is missing, it throws with that view's resource name. The fields
 * are final and assigned once, and getRoot hands back the top ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101BorderedTextView;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101EditText;
import com.calrivik.android.ui.component.A101RadioButton;
import com.calrivik.android.ui.component.A101RadioGroup;
import com.calrivik.android.ui.component.A101Toolbar;

/**
 * rootView is the layout's top ConstraintLayout; the other nineteen fields are views found beneath
 * it and stay fixed for the life of the binding.
 */
public final class FragmentMyPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnAccept;

  @NonNull
  public final A101Button btnSignIn;

  @NonNull
  public final ConstraintLayout clAnonymous;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final A101BorderedTextView etBirthday;

  @NonNull
  public final A101EditText etEmail;

  @NonNull
  public final A101EditText etMsisdn;

  @NonNull
  public final A101EditText etName;

  @NonNull
  public final A101EditText etSurname;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final A101RadioButton radioButtonMan;

  @NonNull
  public final A101RadioButton radioButtonWoman;

  @NonNull
  public final A101RadioGroup radioGroup;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the lookup order in bind, so a new view must be added in the same
   * place in the fields, parameters, lookups and constructor call.
   */
  public FragmentMyPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Button btnAccept, @NonNull A101Button btnSignIn,
      @NonNull ConstraintLayout clAnonymous, @NonNull ConstraintLayout clTop,
      @NonNull A101BorderedTextView etBirthday, @NonNull A101EditText etEmail,
      @NonNull A101EditText etMsisdn, @NonNull A101EditText etName, @NonNull A101EditText etSurname,
      @NonNull ImageView ivIcon, @NonNull NestedScrollView nested,
      @NonNull A101RadioButton radioButtonMan, @NonNull A101RadioButton radioButtonWoman,
      @NonNull A101RadioGroup radioGroup, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvDescription,
      @NonNull TextView tvGender, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnSignIn = btnSignIn;
    this.clAnonymous = clAnonymous;
    this.clTop = clTop;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etMsisdn = etMsisdn;
    this.etName = etName;
    this.etSurname = etSurname;
    this.ivIcon = ivIcon;
    this.nested = nested;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDescription = tvDescription;
    this.tvGender = tvGender;
    this.tvTitle = tvTitle;
  }

  /**
   * Gives the caller the root ConstraintLayout, the view that is attached to a container or
   * returned as a fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false yields layout params suited to parent while still returning
    // the new root, not parent.
    View root = inflater.inflate(R.layout.fragment_my_personal_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a view is missing the exception comes after the root
    // was added to parent.
    return bind(root);
  }

  /**
   * rootView must contain every required id and be a ConstraintLayout itself, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentMyPersonalInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id is
    // left naming the view that was not found and the error path below can report it.
    missingId: {
      id = R.id.btn_accept;
      A101Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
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

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not an A101BorderedTextView throws ClassCastException here instead of breaking
      // out.
      A101BorderedTextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_email;
      A101EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_msisdn;
      A101EditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.et_name;
      A101EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_surname;
      A101EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      // With radioButtonMan missing, ten lookups succeed first, id equals R.id.radioButtonMan at
      // the break, and radioButtonWoman and radioGroup are never looked up.
      id = R.id.radioButtonMan;
      A101RadioButton radioButtonMan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMan == null) {
        break missingId;
      }

      id = R.id.radioButtonWoman;
      A101RadioButton radioButtonWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWoman == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      A101RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned a view.
      return new FragmentMyPersonalInfoBinding((ConstraintLayout) rootView, btnAccept, btnSignIn,
          clAnonymous, clTop, etBirthday, etEmail, etMsisdn, etName, etSurname, ivIcon, nested,
          radioButtonMan, radioButtonWoman, radioGroup, toolbar, tvDeleteAccount, tvDescription,
          tvGender, tvTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException means callers never receive a binding with any null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
