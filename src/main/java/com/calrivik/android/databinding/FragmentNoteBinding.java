/*
 * Holds references to the views of the fragment_note layout under a RoundableLayout root: three
 * A101Button instances, one A101TextArea, two LinearLayout containers, six TextView instances and
 * one plain View. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every child by id before it builds the binding, so an instance from bind or inflate has
 * every field set. The constructor runs no checks of its own and stores the references it is
 * given.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101TextArea;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * Binding for fragment_note with thirteen required children. bind fails unless all of them are
 * present with the expected types.
 */
public final class FragmentNoteBinding implements ViewBinding {
  public final RoundableLayout rootView;

  @NonNull
  public final A101Button btnOk;

  @NonNull
  public final A101Button btnPrimary;

  @NonNull
  public final A101Button btnSecondary;

  @NonNull
  public final A101TextArea etNote;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvAddNoteDesc;

  @NonNull
  public final TextView tvAddNoteTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final TextView tvMax;

  /**
   * Many parameters share a type, so swapping two TextView arguments, such as tvNote and
   * tvNoteTitle, still compiles but binds each field to the other view. Keep this order identical
   * to the call in bind.
   */
  public FragmentNoteBinding(RoundableLayout rootView, A101Button btnOk,
      A101Button btnPrimary, A101Button btnSecondary,
      A101TextArea etNote, View indicator, LinearLayout linearLayout2,
      TextView tvAddNoteDesc, TextView tvAddNoteTitle,
      TextView tvDelete, TextView tvNote, TextView tvNoteTitle,
      LinearLayout viewDelete, @NonNull TextView tvMax) {
    this.tvMax = tvMax;
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.etNote = etNote;
    this.indicator = indicator;
    this.linearLayout2 = linearLayout2;
    this.tvAddNoteDesc = tvAddNoteDesc;
    this.tvAddNoteTitle = tvAddNoteTitle;
    this.tvDelete = tvDelete;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated RoundableLayout itself. With
    // true it would return parent instead, and bind would then try to cast parent as the root.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      A101Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      A101Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      A101Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.et_note;
      A101TextArea etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // The generic lookup is cast at this assignment. A view of another class under linearLayout2
      // throws ClassCastException here, while an absent view gives null and takes the break.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_add_note_desc;
      TextView tvAddNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNoteDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_note_title;
      TextView tvAddNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.view_delete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // tv_max is checked last. When it and an earlier view are both absent, the message names the
      // earlier one; for example, without btn_ok and tv_max the report names btn_ok.
      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups are non-null. The root cast can still throw
      // ClassCastException if fragment_note's root is not a RoundableLayout.
      return new FragmentNoteBinding((RoundableLayout) rootView, btnOk, btnPrimary, btnSecondary,
          etNote, indicator, linearLayout2, tvAddNoteDesc, tvAddNoteTitle, tvDelete, tvNote,
          tvNoteTitle, viewDelete, tvMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
