/*
 * Wraps the fragment_full_screen_image layout in a typed holder. inflate builds the view tree from
 * the layout and hands it to bind. bind looks up the page indicator, back image, image list and
 * pager by id, then passes them with the root to the constructor. Every field is final and set
 * once, so a binding stays tied to the one tree it was built from.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivik.android.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentFullScreenImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references and checks nothing; bind is where the presence and type of each
   * view are verified before this runs.
   */
  public FragmentFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvImages, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.rvImages = rvImages;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // for the root; the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.fragment_full_screen_image, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on the first missing view it names it in the error.
    int id;
    // Labeled block: a null lookup breaks out to the throw below with id still holding that view's
    // id, so only the first missing view is reported.
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast throws ClassCastException if the
      // root of the tree is not a ConstraintLayout.
      return new FragmentFullScreenImageBinding((ConstraintLayout) rootView, indicator, ivBack,
          rvImages, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing back image
    // gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
