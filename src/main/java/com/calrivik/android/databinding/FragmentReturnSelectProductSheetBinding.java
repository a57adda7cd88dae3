/*
 * Wraps the view tree built from the fragment_return_select_product_sheet layout and exposes nine
 * of its descendants as typed, final fields. Both inflate overloads end in bind, and bind can also
 * be called on a tree that already exists. bind looks each view up by ID in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentReturnSelectProductSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; all other fields are views found
   * beneath it.
   */
  @NonNull
  public final RoundableLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivChoseGallery;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llChooseGallery;

  @NonNull
  public final LinearLayout llTakePhoto;

  @NonNull
  public final TextView tvChoseGallery;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each reference as given, with no lookup or null check, so only bind guarantees that
   * every field is non-null and comes from one tree.
   */
  public FragmentReturnSelectProductSheetBinding(@NonNull RoundableLayout rootView,
      @NonNull View divider1, @NonNull View indicator, @NonNull ImageView ivChoseGallery,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llChooseGallery,
      @NonNull LinearLayout llTakePhoto, @NonNull TextView tvChoseGallery,
      @NonNull TextView tvTakePhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.indicator = indicator;
    this.ivChoseGallery = ivChoseGallery;
    this.ivPlus = ivPlus;
    this.llChooseGallery = llChooseGallery;
    this.llTakePhoto = llTakePhoto;
    this.tvChoseGallery = tvChoseGallery;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnSelectProductSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params that suit that
   * parent without adding the view. Attaching is then done through addView. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentReturnSelectProductSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_select_product_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnSelectProductSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the failing ID. If iv_plus is
      // absent, divider1, indicator and ivChoseGallery are found and then dropped, and the message
      // names iv_plus.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_chose_gallery;
      ImageView ivChoseGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivChoseGallery == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_choose_gallery;
      LinearLayout llChooseGallery = ViewBindings.findChildViewById(rootView, id);
      if (llChooseGallery == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_chose_gallery;
      TextView tvChoseGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseGallery == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RoundableLayout throws
      // ClassCastException here.
      return new FragmentReturnSelectProductSheetBinding((RoundableLayout) rootView, divider1,
          indicator, ivChoseGallery, ivPlus, llChooseGallery, llTakePhoto, tvChoseGallery,
          tvTakePhoto, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
