/*
 * Provides the navigation actions available from the order summary screen. One is a plain action
 * to the orders list that carries no arguments. The other is a global info action that passes its
 * four values unchanged to ItemHomeDirections.globalToInfo.
 */
package com.calrivik.android.ui.ordersummary;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calrivik.android.ItemHomeDirections;
import com.calrivik.android.R;

public class OrderSummaryFragmentDirections {
  @NonNull
  public static NavDirections actionOrderSummaryFragmentToMyOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderSummaryFragment_to_myOrdersFragment);
  }

  @NonNull
  public static ItemHomeDirections.GlobalToInfo globalToInfo(@Nullable String orderId,
      @Nullable String successTitle, @Nullable String successDesc, int infoType) {
    return ItemHomeDirections.globalToInfo(orderId, successTitle, successDesc, infoType);
  }
}
