package com.calrivik.android.ui.compose.online.order.refund.camera;

// Holds the shared key module factory instance.
public abstract class CameraViewModelKeyFactoryHolder {
  /**
   * Built once when the holder class loads; create() always returns it.
   */
  public static final CameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraViewModel_HiltModules_KeyModule_ProvideFactory();
}
