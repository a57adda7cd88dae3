/*
 * Binds the recycler view and A101Toolbar of fragment_communication to final fields of one
 * instance. inflate builds the tree from the layout and passes it to bind. bind finds both
 * children by id and throws naming the first one missing; otherwise it wraps them together with
 * the ConstraintLayout root.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Toolbar;

public final class FragmentCommunicationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommunication;

  @NonNull
  public final A101Toolbar toolbar;

  public FragmentCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommunication, @NonNull A101Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCommunication = rvCommunication;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters come from no
    // container; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up only after the recycler view was found, so when both are absent the
    // exception names rvCommunication.
    missingId: {
      id = R.id.rvCommunication;
      RecyclerView rvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunication == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCommunicationBinding((ConstraintLayout) rootView, rvCommunication,
          toolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
