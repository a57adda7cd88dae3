/*
 * Binds the icon and name label of a button layout whose views are inflated into an existing
 * parent. The parent is the root, and there is no variant that inflates without one. bind finds
 * iv_icon and then tv_name, and throws a NullPointerException with the resource name of whichever
 * is absent first.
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

public final class ComponentA101ButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ComponentA101ButtonBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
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
  public static ComponentA101ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the inflation target and the root passed to bind, so it must exist before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_a101_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101ButtonBinding bind(@NonNull View rootView) {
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

      return new ComponentA101ButtonBinding(rootView, ivIcon, tvName);
    }
    // getResourceName turns the stored numeric ID into its name, so the message identifies the
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
