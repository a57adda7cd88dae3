package com.calrivik.android.ui.compose.a101hadi.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies, so callers share one factory from the holder. Each get() still returns a
 * new PlusInterfaceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusInterfaceImpl_Factory implements Factory<PlusInterfaceImpl> {
  @Override
  public PlusInterfaceImpl get() {
    return newInstance();
  }

  public static PlusInterfaceImpl_Factory create() {
    return PlusInterfaceImplFactoryHolder.instance;
  }

  public static PlusInterfaceImpl newInstance() {
    return new PlusInterfaceImpl();
  }
}
