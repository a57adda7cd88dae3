/*
 * Wraps the info layout: a RoundableLayout root holding two A101Button instances, an indicator
 * view, an icon, and title and description texts. Callers inflate, or bind an existing root, and
 * then read the final fields. bind checks all six children before the constructor runs, so a
 * returned binding never has a missing view.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/**
 * A class used to access the layout configuration and the set id values if needed in Kotlin/Java codes.
 */
public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; because of the cast in bind, the layout's root must be a
   * RoundableLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RoundableLayout root;

  @NonNull
  public final A101Button btnPrimary;

  @NonNull
  public final A101Button btnSecondary;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public FragmentInfoBinding(@NonNull RoundableLayout rootView, @NonNull A101Button btnPrimary,
      @NonNull A101Button btnSecondary, @NonNull View indicator, @NonNull ImageView ivIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.indicator = indicator;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent layout parameters; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Lookups run in ID-name order, btn_primary first and tv_title last, and stop at the first
    // missing one, so only that view is reported even when several are absent.
    int id;
    missingId: {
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

      id = R.id.indicator;
      // This lookup only asks for a View, so any view class under this ID is accepted. For the
      // typed lookups around it, a view of the wrong class fails at assignment with
      // ClassCastException.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      return new FragmentInfoBinding((RoundableLayout) rootView, btnPrimary, btnSecondary,
          indicator, ivIcon, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
