package com.calrivik.android.ui.compose.online.otvinformation;

// Holds the shared key module factory instance.
public abstract class OtvInformationScreenViewModelKeyFactoryHolder {
  /**
   * Created once when the holder class loads; create() always hands out this object.
   */
  public static final OtvInformationScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtvInformationScreenViewModel_HiltModules_KeyModule_ProvideFactory();
}
