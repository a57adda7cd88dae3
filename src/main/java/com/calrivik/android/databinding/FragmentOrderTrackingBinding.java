/*
 * Gives typed access to the views of the fragment_order_tracking layout, so callers never look
 * them up by id themselves. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each of the ten required children in a fixed order and passes them all to the
 * constructor, and it can also be called directly on a tree inflated elsewhere. Every field is
 * final and set once, so a binding always refers to the one tree it was built from. A missing
 * child makes bind throw rather than return a partial binding.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Toolbar;
import com.calrivik.android.ui.component.LDSMap;
import com.calrivik.android.ui.component.OrderProgressComponent;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentOrderTrackingBinding implements ViewBinding {
  /**
   * The same view object bind received, narrowed to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundableLayout bottomSheet;

  @NonNull
  public final A101Button btnAddNote;

  @NonNull
  public final A101Button btnLiveSupport;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView etNoteTitle;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LDSMap map;

  @NonNull
  public final OrderProgressComponent orderProgress;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvNote;

  public FragmentOrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundableLayout bottomSheet, @NonNull A101Button btnAddNote,
      @NonNull A101Button btnLiveSupport, @NonNull View divider, @NonNull TextView etNoteTitle,
      @NonNull LinearLayout llButtons, @NonNull LDSMap map,
      @NonNull OrderProgressComponent orderProgress, @NonNull A101Toolbar toolbar,
      @NonNull TextView tvNote) {
    // Stores each view as given, with no lookup or null check, so code calling the constructor
    // directly must itself pass views from one tree.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAddNote = btnAddNote;
    this.btnLiveSupport = btnLiveSupport;
    this.divider = divider;
    this.etNoteTitle = etNoteTitle;
    this.llButtons = llButtons;
    this.map = map;
    this.orderProgress = orderProgress;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root instead
    // of parent, and parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      RoundableLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_add_note;
      A101Button btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btn_live_support;
      A101Button btnLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveSupport == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_note_title;
      TextView etNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.map;
      LDSMap map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.order_progress;
      OrderProgressComponent orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; a different root type
      // fails here with ClassCastException.
      return new FragmentOrderTrackingBinding((ConstraintLayout) rootView, bottomSheet, btnAddNote,
          btnLiveSupport, divider, etNoteTitle, llButtons, map, orderProgress, toolbar, tvNote);
    }
    // id still holds the last id tried. If bottom_sheet is found but btn_add_note is not, the
    // message ends with the resource name for btn_add_note in package:id/entry form, and any later
    // missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
