/*
 * Fills the two FirebaseAnalyticsHelper fields of MyPersonalInfoFragment from two separate
 * providers. The base fragment's analyticsHelper is set through BaseFragment_MembersInjector, and
 * the fragment's own firebaseAnalyticsHelper is set directly. Whether both fields get the same
 * object depends on the providers passed in, not on this class.
 */
package com.calrivik.android.ui.mypersonalinfo;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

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
public final class MyPersonalInfoFragment_MembersInjector implements MembersInjector<MyPersonalInfoFragment> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyPersonalInfoFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyPersonalInfoFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyPersonalInfoFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyPersonalInfoFragment instance) {
    // The base class field is set before the subclass field. Each call asks both providers again,
    // so repeated injection may hand out new objects.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.mypersonalinfo.MyPersonalInfoFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyPersonalInfoFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain field write, so the target field must stay visible to this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
