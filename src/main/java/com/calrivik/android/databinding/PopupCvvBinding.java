/*
 * Connects the popup_cvv layout to typed fields. inflate reads the layout and hands its root to
 * bind. bind treats the root as the info container and looks up one text view beneath it. A
 * missing text view ends in a NullPointerException naming its ID.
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

public final class PopupCvvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tvCvvInfo;

  @NonNull
  public final TextView txtInfo;

  public PopupCvvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tvCvvInfo, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.tvCvvInfo = tvCvvInfo;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; with attachToParent true the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.popup_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCvvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws before any lookup runs.
      ConstraintLayout tvCvvInfo = (ConstraintLayout) rootView;

      id = R.id.txt_info;
      // findChildViewById returns null when no view under the root carries this ID, which triggers
      // the break below.
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new PopupCvvBinding((ConstraintLayout) rootView, tvCvvInfo, txtInfo);
    }
    // Only txt_info can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
