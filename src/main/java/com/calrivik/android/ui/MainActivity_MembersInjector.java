/*
 * Fills MainActivity's gson field. injectMembers takes a Gson from the stored provider and passes
 * it to injectGson, which assigns the field directly.
 */
package com.calrivik.android.ui;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<Gson> gsonProvider;

  public MainActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Gson> gsonProvider) {
    return new MainActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  // Static, so it works without an injector instance. The field must be visible from this package
  // for the assignment to compile, and the annotation names the exact field this method writes.
  @InjectedFieldSignature("com.calrivik.android.ui.MainActivity.gson")
  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
