package com.calrivik.android.ui.compose.online.addtobasket;

/** Holds the shared key module factory instance. */
public abstract class AddToBasketViewModelKeyFactoryHolder {
  /**
   * Created when the holder class loads; every create() call returns this object.
   */
  public static final AddToBasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToBasketViewModel_HiltModules_KeyModule_ProvideFactory();
}
