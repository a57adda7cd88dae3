package com.calrivik.android.ui.compose.online.order.summary;

// Holds the shared key module factory instance.
public abstract class OrderSummaryViewModelKeyFactoryHolder {
  /**
   * Built once when the holder class loads; create() always returns this object.
   */
  public static final OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
}
