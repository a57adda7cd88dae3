package com.calrivik.android.ui.compose.a101hadi.impl;

/**
 * Holds the one shared factory, created once when this class loads.
 */
public abstract class PlusInterfaceImplFactoryHolder {
  public static final PlusInterfaceImpl_Factory instance = new PlusInterfaceImpl_Factory();
}
