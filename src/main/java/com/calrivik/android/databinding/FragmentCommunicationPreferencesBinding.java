/*
 * Wraps the root of fragment_communication_preferences in a binding that has no child fields, so
 * the layout is reached only through getRoot.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrivik.android.R;

public final class FragmentCommunicationPreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentCommunicationPreferencesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_communication_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only validation; a root
    // that is not a ConstraintLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCommunicationPreferencesBinding((ConstraintLayout) rootView);
  }
}
