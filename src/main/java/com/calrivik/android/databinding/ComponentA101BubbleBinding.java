/*
 * Binds the start icon and value text of a bubble layout that is inflated straight into a caller's
 * parent, which becomes the binding root. inflate attaches the children and delegates to bind.
 * bind returns the binding only if both views are found, and otherwise throws with the resource
 * name of the missing ID.
 */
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
import java.lang.NullPointerException;
import java.lang.String;

public final class ComponentA101BubbleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvValue;

  private ComponentA101BubbleBinding(@NonNull View rootView, @NonNull ImageView ivStart, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101BubbleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root both inflates and attaches the children, which bind then searches
    // for within parent.
    inflater.inflate(R.layout.component_a101_bubble, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101BubbleBinding bind(@NonNull View rootView) {
    int id;
    // If iv_start is missing, the break skips the tv_value lookup entirely, so only the first
    // absent ID is ever reported.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ComponentA101BubbleBinding(rootView, ivStart, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
