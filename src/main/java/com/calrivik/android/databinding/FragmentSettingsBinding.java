/*
 * Holds typed references to the root, six A101Line rows and the toolbar of the settings layout.
 * inflate inflates the layout and hands its root to bind. bind finds each child by ID and fails on
 * the first one it cannot find; otherwise it passes all of them to the constructor, which only
 * stores them. getRoot returns the same root that bind received.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Line;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root passed to bind; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Line btnAboutUs;

  @NonNull
  public final A101Line btnCommunication;

  @NonNull
  public final A101Line btnCommunicationPreferences;

  @NonNull
  public final A101Line btnContracts;

  @NonNull
  public final A101Line btnRateUs;

  @NonNull
  public final A101Line btnSignOut;

  @NonNull
  public final A101Toolbar toolbar;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101Line btnAboutUs, @NonNull A101Line btnCommunication,
      @NonNull A101Line btnCommunicationPreferences, @NonNull A101Line btnContracts,
      @NonNull A101Line btnRateUs, @NonNull A101Line btnSignOut, @NonNull A101Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnCommunication = btnCommunication;
    this.btnCommunicationPreferences = btnCommunicationPreferences;
    this.btnContracts = btnContracts;
    this.btnRateUs = btnRateUs;
    this.btnSignOut = btnSignOut;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is
    // what bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order. If btn_contracts and toolbar are both absent, the first three
      // lookups succeed and id is left at btn_contracts, so the exception names btn_contracts and
      // toolbar is never checked.
      id = R.id.btn_about_us;
      A101Line btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_communication;
      A101Line btnCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunication == null) {
        break missingId;
      }

      id = R.id.btn_communication_preferences;
      A101Line btnCommunicationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunicationPreferences == null) {
        break missingId;
      }

      id = R.id.btn_contracts;
      A101Line btnContracts = ViewBindings.findChildViewById(rootView, id);
      if (btnContracts == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      A101Line btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnSignOut;
      A101Line btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnAboutUs, btnCommunication,
          btnCommunicationPreferences, btnContracts, btnRateUs, btnSignOut, toolbar);
    }
    // id holds the lookup that failed; getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
