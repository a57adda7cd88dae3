/*
 * Binds the item_return_product layout to typed, final fields so callers can reach each child view
 * without further lookups. The inflate methods build the layout with a LayoutInflater and pass its
 * root to bind. bind looks up twenty-eight child ids one after another and passes every view it
 * finds to the constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException that names it, so a binding returned by bind has every field set. An
 * instance holds only these view references, and they cannot change after construction.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101BasketButton;
import com.calrivik.android.ui.component.A101BorderedTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemReturnProductBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's A101BasketButton. The lookup in bind assigns to this type, so the view with
   * id btn_basket must be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final A101BasketButton btnBasket;

  @NonNull
  public final ImageView btnPhotoAdd;

  /**
   * This is a MaterialCardView, not a ConstraintLayout like clBottom and clProduct, even though
   * all three share the cl prefix.
   */
  @NonNull
  public final MaterialCardView clBorder;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clProduct;

  /**
   * cvFirst, cvSecond and cvThird are each followed by an ivX and an ivXClose ImageView. bind
   * looks up all nine views independently from the root, so the layout can nest them at any depth.
   */
  @NonNull
  public final CardView cvFirst;

  /**
   * Despite the cv prefix this is a RelativeLayout, matching its lookup in bind. The other cv
   * fields are CardView.
   */
  @NonNull
  public final RelativeLayout cvPhotoAdd;

  @NonNull
  public final CardView cvSecond;

  @NonNull
  public final CardView cvThird;

  /**
   * Held as a plain View, so the divider id accepts any view type without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFirstClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSecondClose;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivThirdClose;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as the app's A101BorderedTextView. Every other tv field is a plain TextView.
   */
  @NonNull
  public final A101BorderedTextView tvReason;

  @NonNull
  public final TextView tvReasonDesc;

  @NonNull
  public final TextView tvReasonInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each reference as given, with no null checks; bind is the path that ensures every
   * argument is non-null. Many parameters share a type, so a swapped argument in the call at the
   * end of bind would still compile and bind the wrong view. Keep the two parameter lists in the
   * same order.
   */
  public ItemReturnProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull A101BasketButton btnBasket, @NonNull ImageView btnPhotoAdd,
      @NonNull MaterialCardView clBorder, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clProduct, @NonNull CardView cvFirst,
      @NonNull RelativeLayout cvPhotoAdd, @NonNull CardView cvSecond, @NonNull CardView cvThird,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFirstClose, @NonNull ImageView ivIcon, @NonNull ImageView ivInfo,
      @NonNull ImageView ivRemove, @NonNull ImageView ivSecond, @NonNull ImageView ivSecondClose,
      @NonNull ImageView ivThird, @NonNull ImageView ivThirdClose, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llInfo, @NonNull TextView tvDiscountPrice, @NonNull TextView tvPrice,
      @NonNull A101BorderedTextView tvReason, @NonNull TextView tvReasonDesc,
      @NonNull TextView tvReasonInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBasket = btnBasket;
    this.btnPhotoAdd = btnPhotoAdd;
    this.clBorder = clBorder;
    this.clBottom = clBottom;
    this.clProduct = clProduct;
    this.cvFirst = cvFirst;
    this.cvPhotoAdd = cvPhotoAdd;
    this.cvSecond = cvSecond;
    this.cvThird = cvThird;
    this.divider = divider;
    this.guideline = guideline;
    this.ivFirst = ivFirst;
    this.ivFirstClose = ivFirstClose;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivRemove = ivRemove;
    this.ivSecond = ivSecond;
    this.ivSecondClose = ivSecondClose;
    this.ivThird = ivThird;
    this.ivThirdClose = ivThirdClose;
    this.llImage = llImage;
    this.llInfo = llInfo;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvReasonDesc = tvReasonDesc;
    this.tvReasonInfo = tvReasonInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance that bind received, typed as ConstraintLayout so callers can
   * use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The inflater therefore has no parent to build layout
   * params from the root's layout_ attributes, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from the XML. The inflater is
   * always told not to attach, and attaching happens afterwards only when attachToParent is true.
   */
  @NonNull
  public static ItemReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_return_product, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required id is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, including a root inflated elsewhere.
   * Lookups run in the order below, so when several ids are missing only the first one is
   * reported; for example, btn_basket is reported before btn_photo_add.
   */
  @NonNull
  public static ItemReturnProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends with a return, so control leaves it without returning only through a break.
    // At that point id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.btn_basket;
      // findChildViewById searches the root's children and their descendants for the id and
      // returns null when nothing matches. The result is cast to the declared type on assignment.
      A101BasketButton btnBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnBasket == null) {
        break missingId;
      }

      // Each step sets id before it looks the view up, so a break leaves id naming exactly the
      // view that was not found.
      id = R.id.btn_photo_add;
      ImageView btnPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoAdd == null) {
        break missingId;
      }

      id = R.id.cl_border;
      MaterialCardView clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_product;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.cv_first;
      CardView cvFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvFirst == null) {
        break missingId;
      }

      id = R.id.cv_photo_add;
      RelativeLayout cvPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoAdd == null) {
        break missingId;
      }

      id = R.id.cv_second;
      CardView cvSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvSecond == null) {
        break missingId;
      }

      id = R.id.cv_third;
      CardView cvThird = ViewBindings.findChildViewById(rootView, id);
      if (cvThird == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_first_close;
      ImageView ivFirstClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_second_close;
      ImageView ivSecondClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondClose == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_third_close;
      ImageView ivThirdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdClose == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      // The view must be an A101BorderedTextView, not just any TextView. Otherwise the typed
      // assignment throws ClassCastException instead of reaching the missing-view error.
      A101BorderedTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_desc;
      TextView tvReasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_reason_info;
      TextView tvReasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemReturnProductBinding((ConstraintLayout) rootView, btnBasket, btnPhotoAdd,
          clBorder, clBottom, clProduct, cvFirst, cvPhotoAdd, cvSecond, cvThird, divider, guideline,
          ivFirst, ivFirstClose, ivIcon, ivInfo, ivRemove, ivSecond, ivSecondClose, ivThird,
          ivThirdClose, llImage, llInfo, tvDiscountPrice, tvPrice, tvReason, tvReasonDesc,
          tvReasonInfo, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_title
    // gives a message ending in id/tv_title. It throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
