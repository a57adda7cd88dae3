/*
 * Exposes one shared preference-file-name factory instance, created once when the class is first
 * initialized, so callers reuse it instead of building their own.
 */
package com.cyrizo.a101.app.data.di;

public abstract class PrefFileNameHolder {
  public static final NetworkModule_ProvidePrefFileName$framework_releaseFactory prefFileName = new NetworkModule_ProvidePrefFileName$framework_releaseFactory();
}
