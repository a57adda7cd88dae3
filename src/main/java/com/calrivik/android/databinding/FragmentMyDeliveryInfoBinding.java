/*
 * Binds the views of the fragment_my_delivery_info layout to typed final fields: thirty-three
 * required children plus the root. Both inflate overloads funnel into bind. bind looks up each
 * child in a fixed order, stops at the first one that is absent and throws with that view's
 * resource name. A complete set goes to the constructor, which only stores it. Four text views are
 * declared, assigned and looked up after the rest, but they follow the same required-view rule as
 * every other field, and getRoot returns the cast root.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101BorderedTextView;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Checkbox;
import com.calrivik.android.ui.component.A101TextArea;
import com.calrivik.android.ui.component.A101Toolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

/** Exposes helpers for reading and binding views declared in `fragment_my_delivery_info.xml`. */
public final class FragmentMyDeliveryInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the root handed to bind, so the layout's root
   * element must be a ConstraintLayout, or bind fails with ClassCastException after all lookups
   * have succeeded.
   */
  public final ConstraintLayout rootView;

  public final A101Button btnChangeSlot;

  public final A101Button btnContinue;

  public final A101Checkbox chkUseDifferentAddress;

  /**
   * Typed as RoundableLayout from an external library, so the view with id cl_bottom must be that
   * class or a subclass; the name's prefix says nothing about its type.
   */
  public final RoundableLayout clBottom;

  public final ConstraintLayout clDelivery;

  public final ConstraintLayout clInvoiceAddress;

  public final ConstraintLayout clNote;

  public final ConstraintLayout clOptions;

  public final View divider;

  public final View divider2;

  public final A101TextArea etNote;

  public final ImageView ivAddressIcon;

  public final ImageView ivTimeIcon;

  public final NestedScrollView nestedDeliveryInfo;

  public final SwitchMaterial swContractlessDelivery;

  public final SwitchMaterial swRing;

  public final A101Toolbar toolbar;

  public final TextView tvAddNote;

  public final TextView tvContractlessDeliveryDesc;

  public final TextView tvContractlessDeliveryTitle;

  public final TextView tvDelivery;

  public final TextView tvDeliveryAddress;

  public final TextView tvDeliveryAddressTitle;

  public final TextView tvDeliveryTime;

  public final TextView tvDiscountPrice;

  public final A101BorderedTextView tvInvoiceAddress;

  public final TextView tvRingDesc;

  public final TextView tvRingTitle;

  public final TextView tvTotal;

  @NonNull
  public final TextView tvInvoiceAdrEqualCheck;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvDiffrentDeliveryAdr;

  @NonNull
  public final TextView tvNoteCount;

  /**
   * bind supplies each argument only after its null check; any other caller gets no such check,
   * because this only assigns.
   */
  public FragmentMyDeliveryInfoBinding(ConstraintLayout rootView, A101Button btnChangeSlot,
      A101Button btnContinue, A101Checkbox chkUseDifferentAddress, RoundableLayout clBottom,
      ConstraintLayout clDelivery, ConstraintLayout clInvoiceAddress, ConstraintLayout clNote,
      ConstraintLayout clOptions, View divider, View divider2, A101TextArea etNote,
      ImageView ivAddressIcon, ImageView ivTimeIcon, NestedScrollView nestedDeliveryInfo,
      SwitchMaterial swContractlessDelivery, SwitchMaterial swRing, A101Toolbar toolbar,
      TextView tvAddNote, TextView tvContractlessDeliveryDesc,
      TextView tvContractlessDeliveryTitle, TextView tvDelivery, TextView tvDeliveryAddress,
      TextView tvDeliveryAddressTitle, TextView tvDeliveryTime, TextView tvDiscountPrice,
      A101BorderedTextView tvInvoiceAddress, TextView tvRingDesc, TextView tvRingTitle,
      TextView tvTotal, @NonNull TextView tvInvoiceAdrEqualCheck, @NonNull TextView tvDeliveryTitle, @NonNull TextView tvDiffrentDeliveryAdr, @NonNull TextView tvNoteCount) {
    // The four later-declared fields are assigned first. This does not affect the result, because
    // every field is final and is assigned exactly once before the constructor returns.
    this.tvNoteCount = tvNoteCount;
    this.tvDiffrentDeliveryAdr = tvDiffrentDeliveryAdr;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvInvoiceAdrEqualCheck = tvInvoiceAdrEqualCheck;
    this.rootView = rootView;
    this.btnChangeSlot = btnChangeSlot;
    this.btnContinue = btnContinue;
    this.chkUseDifferentAddress = chkUseDifferentAddress;
    this.clBottom = clBottom;
    this.clDelivery = clDelivery;
    this.clInvoiceAddress = clInvoiceAddress;
    this.clNote = clNote;
    this.clOptions = clOptions;
    this.divider = divider;
    this.divider2 = divider2;
    this.etNote = etNote;
    this.ivAddressIcon = ivAddressIcon;
    this.ivTimeIcon = ivTimeIcon;
    this.nestedDeliveryInfo = nestedDeliveryInfo;
    this.swContractlessDelivery = swContractlessDelivery;
    this.swRing = swRing;
    this.toolbar = toolbar;
    this.tvAddNote = tvAddNote;
    this.tvContractlessDeliveryDesc = tvContractlessDeliveryDesc;
    this.tvContractlessDeliveryTitle = tvContractlessDeliveryTitle;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvInvoiceAddress = tvInvoiceAddress;
    this.tvRingDesc = tvRingDesc;
    this.tvRingTitle = tvRingTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller is
    // responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. With attachToParent true, addView
    // below dereferences parent, so that flag must be paired with a non-null container.
    View root = inflater.inflate(R.layout.fragment_my_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyDeliveryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this block, bypassing the return and reaching the throw below
    // with id left at the lookup that failed; the lookups after it are never attempted.
    missingId: {
      id = R.id.btn_change_slot;
      // findChildViewById is generic over the target type. A view that exists under this id but
      // has a different class fails with ClassCastException at this assignment, instead of
      // breaking to the missing-view error.
      A101Button btnChangeSlot = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSlot == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      A101Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.chk_use_different_address;
      A101Checkbox chkUseDifferentAddress = ViewBindings.findChildViewById(rootView, id);
      if (chkUseDifferentAddress == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      RoundableLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_delivery;
      ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clDelivery == null) {
        break missingId;
      }

      id = R.id.cl_invoice_address;
      ConstraintLayout clInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.cl_note;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.cl_options;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so unlike the typed lookups this one and divider2 cannot fail on
      // the view's class, only on its absence.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_note;
      A101TextArea etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours use underscores, so a rename in the layout must
      // keep R.id.nestedDeliveryInfo, or this lookup stops compiling.
      id = R.id.nestedDeliveryInfo;
      NestedScrollView nestedDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (nestedDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.sw_contractless_delivery;
      SwitchMaterial swContractlessDelivery = ViewBindings.findChildViewById(rootView, id);
      if (swContractlessDelivery == null) {
        break missingId;
      }

      id = R.id.sw_ring;
      SwitchMaterial swRing = ViewBindings.findChildViewById(rootView, id);
      if (swRing == null) {
        break missingId;
      }

      // The coupons binding uses the same toolbar id; lookups search only under the given root, so
      // each binding finds the toolbar in its own hierarchy.
      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      TextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_contractless_delivery_desc;
      TextView tvContractlessDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractlessDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tv_contractless_delivery_title;
      TextView tvContractlessDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractlessDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_title;
      TextView tvDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_address;
      A101BorderedTextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.tv_ring_desc;
      TextView tvRingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRingDesc == null) {
        break missingId;
      }

      id = R.id.tv_ring_title;
      TextView tvRingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The four extra text views are checked last. When one of them and an earlier view are both
      // absent, the error names the earlier one: with tv_total and tv_note_count missing, the
      // message reports tv_total.
      id = R.id.tv_invoice_adr_equal_check;
      TextView tvInvoiceAdrEqualCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAdrEqualCheck == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      // The constructor takes thirty-three views positionally, and many share a type such as
      // TextView or ConstraintLayout. A swapped argument still compiles but binds a field to the
      // wrong view, so this order must match the constructor's parameter list exactly.
      id = R.id.tv_diffrent_delivery_adr;

      TextView tvDiffrentDeliveryAdr = ViewBindings.findChildViewById(rootView, id);

      if (tvDiffrentDeliveryAdr == null) {

        break missingId;

      }


      // The final required lookup; getting past its check means all thirty-three children were
      // found.
      id = R.id.tv_note_count;


      TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);


      if (tvNoteCount == null) {


        break missingId;


      }



      // Arguments run in the constructor's order, with the four late text views at the end,
      // matching where their fields and parameters were added.
      return new FragmentMyDeliveryInfoBinding((ConstraintLayout) rootView, btnChangeSlot,
          btnContinue, chkUseDifferentAddress, clBottom, clDelivery, clInvoiceAddress, clNote,
          clOptions, divider, divider2, etNote, ivAddressIcon, ivTimeIcon, nestedDeliveryInfo,
          swContractlessDelivery, swRing, toolbar, tvAddNote, tvContractlessDeliveryDesc,
          tvContractlessDeliveryTitle, tvDelivery, tvDeliveryAddress, tvDeliveryAddressTitle,
          tvDeliveryTime, tvDiscountPrice, tvInvoiceAddress, tvRingDesc, tvRingTitle, tvTotal, tvInvoiceAdrEqualCheck, tvDeliveryTitle, tvDiffrentDeliveryAdr, tvNoteCount);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the exception
    // text identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
