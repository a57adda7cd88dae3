/*
 * Gives typed access to the ConstraintLayout root of fragment_masterpass_browser, its
 * LottieAnimationView and its MasterPassWebView. bind confirms both children exist before building
 * the binding, and the inflate overloads only create the view tree and defer to bind.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.calrivik.android.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * A class used to access the layout configuration and the set id values if needed in Kotlin/Java codes.
 */
public final class FragmentMasterpassBrowserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView progressLottieView;

  /**
   * Typed as MasterPassWebView, not a plain WebView. The lookup in bind casts to this type, so a
   * plain WebView under R.id.webView fails with ClassCastException.
   */
  @NonNull
  public final MasterPassWebView webView;

  public FragmentMasterpassBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressLottieView, @NonNull MasterPassWebView webView) {
    this.root = rootView;
    this.progressLottieView = progressLottieView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMasterpassBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterpassBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate runs with attachToRoot false so the returned view is this layout's root; addView
    // runs afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_masterpass_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterpassBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_lottie_view;
      LottieAnimationView progressLottieView = ViewBindings.findChildViewById(rootView, id);
      if (progressLottieView == null) {
        break missingId;
      }

      id = R.id.webView;
      MasterPassWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentMasterpassBrowserBinding((ConstraintLayout) rootView, progressLottieView,
          webView);
    }
    // If progress_lottie_view is absent, the web view is never looked up, and the message names
    // progress_lottie_view via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
