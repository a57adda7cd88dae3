/*
 * Gives typed, final access to the ten child views of the dialog_popup layout and its
 * RoundableLayout root. Both inflate overloads produce the view tree and delegate to bind, which
 * resolves every child id in turn. Only when all ten are present does it construct the holder;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent id.
 * Each field is required, so the layout must keep every one of these ids, including the
 * optional-text and tertiary views, or binding fails.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final A101Button btnPrimary;

  @NonNull
  public final A101Button btnSecondary;

  /**
   * Typed TextView, not A101Button, so the layout's btn_tertiary element must be a TextView or
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final TextView btnTertiary;

  @NonNull
  public final TextView footerDescription;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOptionalText;

  @NonNull
  public final TextView tvTitle;

  public DialogPopupBinding(@NonNull RoundableLayout rootView, @NonNull A101Button btnPrimary,
      @NonNull A101Button btnSecondary, @NonNull TextView btnTertiary,
      @NonNull TextView footerDescription, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llButtons, @NonNull TextView tvDescription,
      @NonNull TextView tvOptionalText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnTertiary = btnTertiary;
    this.footerDescription = footerDescription;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.tvDescription = tvDescription;
    this.tvOptionalText = tvOptionalText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    // A true flag requires a non-null parent; the view is added after inflation rather than by the
    // inflater itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block via break, skipping the return; falling out of the block
    // is the only route to the throw.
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

      id = R.id.btn_tertiary;
      TextView btnTertiary = ViewBindings.findChildViewById(rootView, id);
      if (btnTertiary == null) {
        break missingId;
      }

      id = R.id.footerDescription;
      TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_optional_text;
      TextView tvOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast comes after them, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new DialogPopupBinding((RoundableLayout) rootView, btnPrimary, btnSecondary,
          btnTertiary, footerDescription, ivClose, ivIcon, llButtons, tvDescription,
          tvOptionalText, tvTitle);
    }
    // Resolves the integer held in id to its resource name for the message; for example, a missing
    // ll_buttons yields text ending in id/ll_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
