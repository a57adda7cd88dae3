/*
 * Binds the five child views of a bordered text field layout that is inflated straight into a
 * caller-supplied parent, so the parent itself serves as the binding's root. Callers use inflate
 * to add the layout's children to an existing ViewGroup, or bind when those children are already
 * there. Both paths end in bind, which finds each required view by ID and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrivik.android.R;
import java.lang.NullPointerException;
import java.lang.String;

public final class ComponentA101BorderedTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvValue;

  private ComponentA101BorderedTextViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clBorder, @NonNull ImageView ivStart, @NonNull TextView tvError, @NonNull TextView tvHint, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.ivStart = ivStart;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101BorderedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout has no root of its own here: its children are
    // added into parent, and parent becomes the root. A null parent is therefore rejected up front
    // with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once,
    // so bind(parent) below can find them among parent's children.
    inflater.inflate(R.layout.component_a101_bordered_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101BorderedTextViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and control breaks out of the
    // labeled block, id still holds the ID of the missing view. Lookups run in field order, and
    // only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.cl_border;
      ConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ComponentA101BorderedTextViewBinding(rootView, clBorder, ivStart, tvError, tvHint, tvValue);
    }
    // Reached only after a break. The numeric ID is turned into its resource name, of the form
    // package:id/tv_hint, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
