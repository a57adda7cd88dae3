/*
 * Supplies the BuildVariant bound under the BuildVariantType qualifier by delegating to the
 * companion provider of A101HadiFrameworkModule. The empty scope metadata marks it unscoped, so
 * each get() calls the provider again.
 */
package com.calrivik.android.app.di;

import com.cyrizo.a101.app.integration.BuildVariant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.cyrizo.a101.app.data.di.BuildVariantType")
@DaggerGenerated
public final class A101HadiFrameworkModule_Companion_ProvideBuildVariantFactory implements Factory<BuildVariant> {
  @Override
  public BuildVariant get() {
    return provideBuildVariant();
  }

  /**
   * Returns the factory instance held in BuildVariantFactoryHolder instead of allocating one,
   * since this factory has no state.
   */
  public static A101HadiFrameworkModule_Companion_ProvideBuildVariantFactory create() {
    return BuildVariantFactoryHolder.buildVariantFactory;
  }

  public static BuildVariant provideBuildVariant() {
    // checkNotNullFromProvides throws NullPointerException if the provider returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(A101HadiFrameworkModule.Companion.provideBuildVariant());
  }
}
