/*
 * Keeps one shared factory instance, so create never allocates a new one.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.livesupport;

public abstract class LiveSupportViewModelFactoryHolder {
  public static final LiveSupportViewModel_Factory factory = new LiveSupportViewModel_Factory();
}
