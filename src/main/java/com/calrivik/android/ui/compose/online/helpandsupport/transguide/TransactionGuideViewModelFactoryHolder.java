/*
 * Keeps one shared factory instance, so create never allocates a new one.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide;

public abstract class TransactionGuideViewModelFactoryHolder {
  public static final TransactionGuideViewModel_Factory factory = new TransactionGuideViewModel_Factory();
}
