/*
 * Holds typed references to the root and sixteen children of the sign-up layout: the accept
 * button, three checkboxes, a top container, a divider, four et views, two radio buttons with
 * their group, the toolbar and two text views. inflate inflates the layout and passes its root to
 * bind. bind finds every child by ID and throws on the first one absent; otherwise it gives them
 * all to the constructor. The constructor only stores the views, and the fields are final, so one
 * binding stays tied to one layout instance.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101BorderedTextView;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Checkbox;
import com.calrivik.android.ui.component.A101EditText;
import com.calrivik.android.ui.component.A101RadioButton;
import com.calrivik.android.ui.component.A101RadioGroup;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; bind requires a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnAccept;

  @NonNull
  public final A101Checkbox chkElectronicMail;

  @NonNull
  public final A101Checkbox chkMembership;

  @NonNull
  public final A101Checkbox chkTomPayElectronicMessage;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as a plain View, so a view of any class that carries the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final A101BorderedTextView etBirthday;

  @NonNull
  public final A101EditText etEmail;

  @NonNull
  public final A101EditText etName;

  @NonNull
  public final A101EditText etSurname;

  /**
   * Both radio buttons and their group are looked up from the root independently; bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final A101RadioButton radioButtonMan;

  @NonNull
  public final A101RadioButton radioButtonWoman;

  @NonNull
  public final A101RadioGroup radioGroup;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvClarification;

  @NonNull
  public final TextView tvGender;

  /**
   * Only assigns fields and performs no lookups or null checks, so the required-view rule is
   * enforced in bind.
   */
  public FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Button btnAccept, @NonNull A101Checkbox chkElectronicMail,
      @NonNull A101Checkbox chkMembership, @NonNull A101Checkbox chkTomPayElectronicMessage,
      @NonNull ConstraintLayout clTop, @NonNull View divider,
      @NonNull A101BorderedTextView etBirthday, @NonNull A101EditText etEmail,
      @NonNull A101EditText etName, @NonNull A101EditText etSurname,
      @NonNull A101RadioButton radioButtonMan, @NonNull A101RadioButton radioButtonWoman,
      @NonNull A101RadioGroup radioGroup, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvClarification, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.chkElectronicMail = chkElectronicMail;
    this.chkMembership = chkMembership;
    this.chkTomPayElectronicMessage = chkTomPayElectronicMessage;
    this.clTop = clTop;
    this.divider = divider;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etSurname = etSurname;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
    this.tvClarification = tvClarification;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind received rather than doing a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself, which bind needs; a parent here
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups follow field order, and each one sets id first. If et_email and tv_gender are both
      // absent, seven lookups succeed and id becomes et_email; the break then skips the remaining
      // eight, so only et_email is named.
      id = R.id.btn_accept;
      A101Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.chk_electronic_mail;
      A101Checkbox chkElectronicMail = ViewBindings.findChildViewById(rootView, id);
      if (chkElectronicMail == null) {
        break missingId;
      }

      id = R.id.chk_membership;
      A101Checkbox chkMembership = ViewBindings.findChildViewById(rootView, id);
      if (chkMembership == null) {
        break missingId;
      }

      id = R.id.chk_tom_pay_electronic_message;
      A101Checkbox chkTomPayElectronicMessage = ViewBindings.findChildViewById(rootView, id);
      if (chkTomPayElectronicMessage == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      // A view with this ID but another class throws ClassCastException on assignment instead of
      // reaching the missing-view path.
      A101BorderedTextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_email;
      A101EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.tv_clarification;
      TextView tvClarification = ViewBindings.findChildViewById(rootView, id);
      if (tvClarification == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      // tv_gender is checked last, so reaching the constructor below means all sixteen lookups
      // returned non-null.
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all sixteen children were found.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnAccept, chkElectronicMail,
          chkMembership, chkTomPayElectronicMessage, clTop, divider, etBirthday, etEmail, etName,
          etSurname, radioButtonMan, radioButtonWoman, radioGroup, toolbar, tvClarification,
          tvGender);
    }
    // id names the lookup that failed; getResourceName renders it as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
