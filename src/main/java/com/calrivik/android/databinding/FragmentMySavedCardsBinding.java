/*
 * Wraps the fragment_my_saved_cards layout, whose root is a RoundableLayout, and keeps its four
 * identified children as final fields. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up every child before it calls the constructor, so an instance made that way
 * holds no null view. getRoot returns the same root that bind received.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.airbnb.lottie.LottieAnimationView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentMySavedCardsBinding implements ViewBinding {
  public final RoundableLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final LottieAnimationView progressLottieView;

  @NonNull
  public final RecyclerView rvSavedCards;

  @NonNull
  public final TextView tvPageTitle;

  public FragmentMySavedCardsBinding(RoundableLayout rootView, View indicator,
      LottieAnimationView progressLottieView, RecyclerView rvSavedCards,
      TextView tvPageTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.progressLottieView = progressLottieView;
    this.rvSavedCards = rvSavedCards;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not parent, and bind
    // needs that root; a non-null parent only supplies layout params. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_saved_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySavedCardsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        // break skips the return and lands on the throw with id still set to the failed lookup.
        // For example, with indicator present but progress_lottie_view absent, id is
        // R.id.progress_lottie_view when the message is built.
        break missingId;
      }

      id = R.id.progress_lottie_view;
      LottieAnimationView progressLottieView = ViewBindings.findChildViewById(rootView, id);
      if (progressLottieView == null) {
        break missingId;
      }

      id = R.id.rv_saved_cards;
      RecyclerView rvSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedCards == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a root that is not a RoundableLayout throws
      // ClassCastException only once every child has been found.
      return new FragmentMySavedCardsBinding((RoundableLayout) rootView, indicator,
          progressLottieView, rvSavedCards, tvPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
