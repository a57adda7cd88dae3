/*
 * Binds the basket button component, whose layout is inflated straight into a required parent, so
 * the parent itself becomes the binding's root. bind looks up five child views in a fixed order.
 * The first one missing stops the lookup and is named in a NullPointerException.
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
import com.airbnb.lottie.LottieAnimationView;
import com.calrivik.android.R;
import java.lang.NullPointerException;
import java.lang.String;

public final class ComponentA101BasketButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View view;

  private ComponentA101BasketButtonBinding(@NonNull View rootView, @NonNull LottieAnimationView animationView, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull TextView tvValue, @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvValue = tvValue;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentA101BasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // an exception naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root with no flag attaches the inflated content to parent, which is
    // then handed to bind as the root view.
    inflater.inflate(R.layout.component_a101_basket_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentA101BasketButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id holding that view's ID, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ComponentA101BasketButtonBinding(rootView, animationView, ivMinus, ivPlus, tvValue, view);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
