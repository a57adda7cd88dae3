/*
 * Binds component_a101_line, whose children are a divider View, chevron and icon ImageViews, and
 * badge and value TextViews, to the parent the layout is inflated into. The parent doubles as the
 * binding root. inflate adds the content and then calls bind on that parent. bind checks the five
 * ids in field order and throws on the first that is absent.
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

public final class ComponentA101LineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Typed as plain View, so the divider id may belong to a view of any class without the lookup
   * failing on a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvValue;

  public ComponentA101LineBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull ImageView ivChevron, @NonNull ImageView ivIcon, @NonNull TextView tvBadge,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.tvBadge = tvBadge;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101LineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent, so bind is called with parent
    // rather than the returned view.
    inflater.inflate(R.layout.component_a101_line, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101LineBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new ComponentA101LineBinding(rootView, divider, ivChevron, ivIcon, tvBadge, tvValue);
    }
    // If divider and iv_chevron are found but iv_icon is not, id is R.id.iv_icon, the message
    // names it, and tv_badge and tv_value are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
