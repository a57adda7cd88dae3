/*
 * View-binding holder for the loading list item, wrapping the root LinearLayout and the Lottie
 * animation view inside it. Both inflate overloads end in bind, which looks up the animation view
 * by id and throws at once if the layout lacks it.
 */
package com.cyrizo.a101.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrizo.a101.R;

public final class ItemA101PlusLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  public ItemA101PlusLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemA101PlusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemA101PlusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_a101_plus_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemA101PlusLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: if the view is found the method returns early, and breaking out falls
    // through to the error path with the missing id still held in id.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast assumes the root of item_a101_plus_loading is a LinearLayout.
      return new ItemA101PlusLoadingBinding((LinearLayout) rootView, animationView);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
