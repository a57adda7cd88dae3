/*
 * Gives typed access to the item_order_image_count layout, whose root is a RoundableLayout holding
 * a tv_value TextView. inflate builds the tree and passes the root to bind, which casts it, looks
 * up tv_value, and either wraps the views or throws a NullPointerException naming the missing id.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class ItemOrderImageCountBinding implements ViewBinding {
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final RoundableLayout clBorder;

  @NonNull
  public final TextView tvValue;

  public ItemOrderImageCountBinding(@NonNull RoundableLayout rootView,
      @NonNull RoundableLayout clBorder, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderImageCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderImageCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes layout params; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_order_image_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderImageCountBinding bind(@NonNull View rootView) {
    // The root view doubles as the border layout.
    RoundableLayout clBorder2 = (RoundableLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RoundableLayout throws
    // ClassCastException even when tv_value exists; id then records the lookup for the error
    // message.
    int id;
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and clBorder2 are one reference, so changes made through clBorder apply to the
      // root view itself.
      return new ItemOrderImageCountBinding((RoundableLayout) rootView, clBorder2, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
