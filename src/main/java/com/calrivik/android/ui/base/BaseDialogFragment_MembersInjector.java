/*
 * Fills the analyticsHelper field of a BaseDialogFragment through Dagger's MembersInjector
 * contract. create or the constructor stores a Provider of FirebaseAnalyticsHelper. injectMembers
 * asks that provider for a value and hands it to the static injectAnalyticsHelper, which makes the
 * single field assignment.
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
public final class BaseDialogFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseDialogFragment<T>> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public BaseDialogFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BaseDialogFragment<T>> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new BaseDialogFragment_MembersInjector<T>(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    // The provider is asked on every call, so each injected dialog gets whatever instance the
    // provider yields at that moment; nothing is cached here.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.base.BaseDialogFragment.analyticsHelper")
  public static <T extends ViewBinding> void injectAnalyticsHelper(BaseDialogFragment<T> instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    // Writes the field directly, so analyticsHelper cannot be private in BaseDialogFragment.
    instance.analyticsHelper = analyticsHelper;
  }
}
