/*
 * Gives typed access to the fragment_order_rate layout: a ConstraintLayout root with an
 * A101Button, an A101Toolbar, a RoundableLayout, a LinearLayout and six TextView instances. Both
 * inflate overloads create the view tree and end in bind. bind resolves the ten children in a
 * fixed order and passes them to the constructor in that same order. A missing child stops the
 * lookups and surfaces as a NullPointerException naming the resource. A present child of the wrong
 * class surfaces as a ClassCastException at its assignment.
 */
package com.calrivik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrivik.android.R;
import com.calrivik.android.ui.component.A101Button;
import com.calrivik.android.ui.component.A101Toolbar;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class FragmentOrderRateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final A101Button btnSend;

  @NonNull
  public final RoundableLayout clAddress;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final A101Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDeliveryHour;

  @NonNull
  public final TextView tvOrderRateTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * The argument order must match the call in bind. Six parameters are TextView, so a swap among
   * them compiles and binds the wrong views.
   */
  public FragmentOrderRateBinding(ConstraintLayout rootView, A101Button btnSend,
      RoundableLayout clAddress, LinearLayout llStars,
      A101Toolbar toolbar, TextView tvAddress, TextView tvAddressTitle,
      TextView tvDeliveryHour, TextView tvOrderRateTitle,
      TextView tvTotal, TextView tvTotalTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clAddress = clAddress;
    this.llStars = llStars;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDeliveryHour = tvDeliveryHour;
    this.tvOrderRateTitle = tvOrderRateTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, with no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts, rather
    // than parent. Attaching happens separately, and only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_send;
      A101Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_address;
      // clAddress is a RoundableLayout inside the tree and is separate from the ConstraintLayout
      // root that getRoot returns.
      RoundableLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = ViewBindings.findChildViewById(rootView, id);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.toolbar;
      A101Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_hour;
      TextView tvDeliveryHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHour == null) {
        break missingId;
      }

      id = R.id.tv_order_rate_title;
      TextView tvOrderRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The ConstraintLayout cast on the root
      // comes last.
      return new FragmentOrderRateBinding((ConstraintLayout) rootView, btnSend, clAddress, llStars,
          toolbar, tvAddress, tvAddressTitle, tvDeliveryHour, tvOrderRateTitle, tvTotal,
          tvTotalTitle);
    }
    // The message carries the full resource name. A missing send button gives "Missing required
    // view with ID: com.calrivik.android:id/btn_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
