/*
 * Binds the icon ImageView and name TextView of component_a101_checkbox, whose contents are
 * inflated straight into a caller-supplied parent that then serves as the binding's root. inflate
 * adds the layout to that parent and hands the same parent to bind, which finds both children by
 * id or throws naming the missing one.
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

public final class ComponentA101CheckboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public ComponentA101CheckboxBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is needed because @NonNull is only an annotation and is not enforced when the
    // method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the inflated content to parent, so the returned view is
    // ignored and bind searches parent itself.
    inflater.inflate(R.layout.component_a101_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101CheckboxBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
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

      return new ComponentA101CheckboxBinding(rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
