/*
 * Holds one shared key-set factory instance, which the previous-order-detail key factory's
 * create() method returns to every caller.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail;

public abstract class OnlinePreviousOrderDetailKeyHolder {
  public static final OnlinePreviousOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory keyFactory = new OnlinePreviousOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
