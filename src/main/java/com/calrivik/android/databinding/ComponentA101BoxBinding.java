/*
 * Holds the two icons, the middle container and the two text views of a box component whose layout
 * is inflated directly into a given parent, which then acts as the root returned by getRoot.
 * inflate adds the children to the parent and hands the parent to bind. bind looks up every
 * required view by ID and fails with a NullPointerException naming the first one that is absent.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calrivik.android.R;
import java.lang.NullPointerException;
import java.lang.String;

public final class ComponentA101BoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ComponentA101BoxBinding(@NonNull View rootView, @NonNull ImageView ivEnd, @NonNull ImageView ivStart, @NonNull LinearLayout llMiddle, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.llMiddle = llMiddle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101BoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the merged children nowhere to go, so it is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_a101_box, parent);
    // The parent, not a newly inflated view, is bound because the layout's views now sit directly
    // inside it.
    return bind(parent);
  }

  @NonNull
  public static ComponentA101BoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break out of this block leaves the missing
    // view's ID there for the error message. Views are checked in the order iv_end, iv_start,
    // ll_middle, tv_title, tv_value.
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      // The generic result is cast to LinearLayout on assignment. A view with this ID but of
      // another type therefore fails with a ClassCastException instead of this block's
      // NullPointerException.
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ComponentA101BoxBinding(rootView, ivEnd, ivStart, llMiddle, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
