package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;

/**
 * Root is the parent given to inflate, so the badge, icon and name views are found among that
 * parent's views.
 */
public final class ComponentA101RadioButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public ComponentA101RadioButtonBinding(@NonNull View rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the given parent and binds the parent.
   *
   * @param parent
   *          The hierarchy's parent layout.
   *
   * @throws NullPointerException
   *           if {@code parent} is {@code null}.
   */
  @NonNull
  public static ComponentA101RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, because the @NonNull annotation is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    } else {
      // Inflates straight into parent, which attaches the views as part of this call.
      inflater.inflate(R.layout.component_a101_radio_button, parent);
      // Binding parent covers every view under it, not only those from this layout.
      return bind(parent);
    }
  }

  /**
   * Binds the given {@code View} to a new {@link ComponentA101RadioButtonBinding}.
   *
   * @param rootView
   *          The view to which to bind.
   *
   * @return A new binding instance for the {@code rootView}.
   *
   * @throws NullPointerException
   *           if a required child view is missing.
   */
  @NonNull
  public static ComponentA101RadioButtonBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error after a break names the first missing view in order
    // badge, icon, name.
    int id;
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ComponentA101RadioButtonBinding(rootView, ivBadge, ivIcon, tvName);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
