/*
 * Sets the analytics helper field of an InfoFragment. injectMembers asks the provider for a value
 * on each call and passes it to the static injectFirebaseAnalyticsHelper. Callers that already
 * hold a helper can use injectFirebaseAnalyticsHelper directly and skip the provider.
 */
package com.calrivik.android.ui.info;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public InfoFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new InfoFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // The provider's scope decides whether fragments share one helper or each get their own.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.info.InfoFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(InfoFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a plain field write, so the field in InfoFragment must not be private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
