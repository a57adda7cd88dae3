/*
 * Gives typed access to the fourteen views of the fragment_return_delivery_info layout: the
 * ConstraintLayout top view plus thirteen children found by id. Either inflate overload creates
 * the tree and passes it to bind. bind checks each child in a fixed order and builds the instance
 * only when all thirteen are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. The fields are final and set once, so a binding always
 * refers to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Bubble;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Toolbar;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentReturnDeliveryInfoBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final A101Button btnContinue;

  /**
   * Declared as RoundableLayout, so the view with id cl_bottom must be of that class despite the
   * cl prefix, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundableLayout clBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final A101Bubble infoBubble;

  @NonNull
  public final ImageView ivAddressIcon;

  /**
   * rvDaySlot and rvHourSlot are separate RecyclerViews under distinct ids, and each needs its own
   * adapter from the caller.
   */
  @NonNull
  public final RecyclerView rvDaySlot;

  @NonNull
  public final RecyclerView rvHourSlot;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressTitle;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvPickDaySlot;

  @NonNull
  public final TextView tvPickHourSlot;

  /**
   * Plain assignment with no validation; the guarantee that each view is non-null and from this
   * layout comes from bind.
   */
  public FragmentReturnDeliveryInfoBinding(@NonNull ConstraintLayout root,
      @NonNull A101Button btnContinue, @NonNull RoundableLayout clBottom, @NonNull View divider,
      @NonNull A101Bubble infoBubble, @NonNull ImageView ivAddressIcon,
      @NonNull RecyclerView rvDaySlot, @NonNull RecyclerView rvHourSlot,
      @NonNull A101Toolbar toolbar, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryAddressTitle, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvPickDaySlot, @NonNull TextView tvPickHourSlot) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.clBottom = clBottom;
    this.divider = divider;
    this.infoBubble = infoBubble;
    this.ivAddressIcon = ivAddressIcon;
    this.rvDaySlot = rvDaySlot;
    this.rvHourSlot = rvHourSlot;
    this.toolbar = toolbar;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPickDaySlot = tvPickDaySlot;
    this.tvPickHourSlot = tvPickHourSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentReturnDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attaching nothing, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's top view, which bind
    // casts. Attaching happens only in the step below. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_return_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnDeliveryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Thirteen lookups follow, each breaking out of the labelled block on null. For example, if
      // only rv_hour_slot were absent, the first six succeed and the error names rv_hour_slot.
      id = R.id.btn_continue;
      A101Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      RoundableLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so any view class with id divider passes; only its absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_bubble;
      A101Bubble infoBubble = ViewBindings.findChildViewById(rootView, id);
      if (infoBubble == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.rv_day_slot;
      RecyclerView rvDaySlot = ViewBindings.findChildViewById(rootView, id);
      if (rvDaySlot == null) {
        break missingId;
      }

      id = R.id.rv_hour_slot;
      RecyclerView rvHourSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvHourSlot == null) {
        break missingId;
      }

      // A view with id toolbar of another class would throw ClassCastException at this assignment
      // rather than reaching the null check.
      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_pick_day_slot;
      TextView tvPickDaySlot = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDaySlot == null) {
        break missingId;
      }

      id = R.id.tv_pick_hour_slot;
      TextView tvPickHourSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvPickHourSlot == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so the constructor receives no null
      // arguments on this path.
      return new FragmentReturnDeliveryInfoBinding((ConstraintLayout) rootView, btnContinue,
          clBottom, divider, infoBubble, ivAddressIcon, rvDaySlot, rvHourSlot, toolbar,
          tvDeliveryAddress, tvDeliveryAddressTitle, tvDeliveryTime, tvPickDaySlot,
          tvPickHourSlot);
    }
    // getResourceName gives the package:type/entry form, so the message shows a readable id such
    // as id/tv_delivery_time instead of the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
