/*
 * Supplies GetHandleDeeplinkUseCase objects that need no dependencies; get() and newInstance()
 * both build a new one per call.
 */
package com.cyrizo.a101.app.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHandleDeeplinkUseCase_Factory implements Factory<GetHandleDeeplinkUseCase> {
  @Override
  public GetHandleDeeplinkUseCase get() {
    return newInstance();
  }

  // Needs no inputs, so every call returns the one factory held in
  // GetHandleDeeplinkUseCaseFactoryHolder instead of allocating another.
  public static GetHandleDeeplinkUseCase_Factory create() {
    return GetHandleDeeplinkUseCaseFactoryHolder.INSTANCE;
  }

  public static GetHandleDeeplinkUseCase newInstance() {
    return new GetHandleDeeplinkUseCase();
  }
}
