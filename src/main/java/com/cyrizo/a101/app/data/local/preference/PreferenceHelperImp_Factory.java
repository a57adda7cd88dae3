/*
 * Creates PreferenceHelperImp through its constructor from an application Context and a preference
 * file name, each taken from a provider. The singleton scope in the metadata is only recorded
 * here, since this class builds a new helper on every get(), so sharing has to come from the
 * Dagger wrapper around it.
 */
package com.cyrizo.a101.app.data.local.preference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier applies to the Context input, so the helper is given the
 * application context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PreferenceHelperImp_Factory implements Factory<PreferenceHelperImp> {
  public final Provider<Context> contextProvider;

  public final Provider<String> prefFileNameProvider;

  public PreferenceHelperImp_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public PreferenceHelperImp get() {
    // The context is resolved before the file name, and each call creates a new helper.
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static PreferenceHelperImp_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new PreferenceHelperImp_Factory(contextProvider, prefFileNameProvider);
  }

  public static PreferenceHelperImp newInstance(Context context, String prefFileName) {
    // Calls the constructor directly with no null check, unlike the module factories, which check
    // their results.
    return new PreferenceHelperImp(context, prefFileName);
  }
}
