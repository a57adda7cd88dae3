/*
 * Returns the String from providePrefFileName$framework_release on the NetworkModule singleton,
 * which takes no inputs. A single shared factory instance is used.
 */
package com.cyrizo.a101.app.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvidePrefFileName$framework_releaseFactory implements Factory<String> {
  @Override
  public String get() {
    return providePrefFileName$framework_release();
  }

  public static NetworkModule_ProvidePrefFileName$framework_releaseFactory create() {
    // The holder class is initialised on the first create() call and builds its instance once, so
    // every caller shares one factory.
    return InstanceHolder.INSTANCE;
  }

  public static String providePrefFileName$framework_release() {
    // Only a null return is rejected here; the value of the name is not checked.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePrefFileName$framework_release());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidePrefFileName$framework_releaseFactory INSTANCE = new NetworkModule_ProvidePrefFileName$framework_releaseFactory();
  }
}
