/*
 * Gives typed access to the views of the fragment_product_detail_attr layout, all under a
 * ConstraintLayout root. These are a video area of image views and a WebView, a description
 * WebView, a RecyclerView and a loading animation view. The inflate overloads create the tree and
 * call bind, which looks up the nine required children in order. bind constructs the binding only
 * when none of them is missing. The fields are final, so a binding never switches to another tree.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.airbnb.lottie.LottieAnimationView;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentProductDetailAttrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout besides rootView; the constructor takes both as the same type, so
   * only their argument order tells them apart.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoTransition;

  @NonNull
  public final LottieAnimationView progressLottieView;

  @NonNull
  public final RoundableLayout rlVideoImages;

  @NonNull
  public final RecyclerView rvInstallments;

  @NonNull
  public final WebView wvDesc;

  @NonNull
  public final WebView wvVideo;

  public FragmentProductDetailAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView ivVideoImage,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoTransition,
      @NonNull LottieAnimationView progressLottieView, @NonNull RoundableLayout rlVideoImages,
      @NonNull RecyclerView rvInstallments, @NonNull WebView wvDesc, @NonNull WebView wvVideo) {
    // Stores the views without checking them; the argument order must match the parameter list,
    // since several parameters share a type.
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.ivVideoImage = ivVideoImage;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoTransition = ivVideoTransition;
    this.progressLottieView = progressLottieView;
    this.rlVideoImages = rlVideoImages;
    this.rvInstallments = rvInstallments;
    this.wvDesc = wvDesc;
    this.wvVideo = wvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always this layout's root. Attaching, when
    // asked, happens below on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_product_detail_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailAttrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_video;
      // findChildViewById searches beneath rootView rather than matching rootView itself, so this
      // nested ConstraintLayout is found by its own id.
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_image;
      ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_transition;
      ImageView ivVideoTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTransition == null) {
        break missingId;
      }

      id = R.id.progress_lottie_view;
      LottieAnimationView progressLottieView = ViewBindings.findChildViewById(rootView, id);
      if (progressLottieView == null) {
        break missingId;
      }

      id = R.id.rl_video_images;
      RoundableLayout rlVideoImages = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoImages == null) {
        break missingId;
      }

      id = R.id.rv_installments;
      RecyclerView rvInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallments == null) {
        break missingId;
      }

      id = R.id.wv_desc;
      // Both WebViews are required; the two lookups differ only in id, and either one missing
      // aborts bind.
      WebView wvDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvDesc == null) {
        break missingId;
      }

      id = R.id.wv_video;
      WebView wvVideo = ViewBindings.findChildViewById(rootView, id);
      if (wvVideo == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new FragmentProductDetailAttrBinding((ConstraintLayout) rootView, clVideo, ivVideoImage,
          ivVideoPlay, ivVideoTransition, progressLottieView, rlVideoImages, rvInstallments, wvDesc,
          wvVideo);
    }
    // If cl_video is absent, id is still R.id.cl_video, the first id tried, and no other lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
