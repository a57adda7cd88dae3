/*
 * Does for BaseFragment what the dialog injector does for BaseDialogFragment. It is a
 * MembersInjector holding a Provider of FirebaseAnalyticsHelper, and its injectMembers fetches one
 * value and passes it to the static injectAnalyticsHelper for a plain field write. The type
 * parameter T only carries the fragment's ViewBinding type through and takes no part in injection.
 */
package com.calrivik.android.ui.base;

import androidx.viewbinding.ViewBinding;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BaseFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public BaseFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BaseFragment<T>> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new BaseFragment_MembersInjector<T>(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // One provider lookup happens per fragment injected; the result is not kept in this class.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.base.BaseFragment.analyticsHelper")
  public static <T extends ViewBinding> void injectAnalyticsHelper(BaseFragment<T> instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
