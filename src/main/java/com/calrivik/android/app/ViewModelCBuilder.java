/*
 * Collects the two runtime inputs a view-model component needs, a SavedStateHandle and a
 * ViewModelLifecycle, and then assembles the component. Each setter rejects null at once and
 * returns the builder so calls can be chained. build() refuses to go on until both have been set.
 * It then makes fresh instances of sixteen data modules and hands them, with the parent singleton
 * and activity-retained components and the handle, to ViewModelComponentImpl.
 */
package com.calrivik.android.app;

import androidx.lifecycle.SavedStateHandle;

import com.cyrizo.a101.app.data.di.AccountModule;
import com.cyrizo.a101.app.data.di.CampaignModule;
import com.cyrizo.a101.app.data.di.ConsentModule;
import com.cyrizo.a101.app.data.di.FaqModule;
import com.cyrizo.a101.app.data.di.HomepageModule;
import com.cyrizo.a101.app.data.di.ProductModule;
import com.cyrizo.a101.app.data.di.PublicModule;
import com.cyrizo.a101.app.data.di.QrModule;
import com.cyrizo.a101.app.data.di.RecipeModule;
import com.cyrizo.a101.app.data.di.ShoppingHistoryModule;
import com.cyrizo.a101.app.data.di.StoreModule;
import com.cyrizo.a101.app.data.di.StoryModule;
import com.cyrizo.a101.app.data.di.SurveyModule;
import com.cyrizo.a101.app.data.di.TransactionHistoryModule;
import com.cyrizo.a101.app.data.di.UsageDetailModule;
import com.cyrizo.a101.app.data.di.YearSummaryModule;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
  /**
   * These parent components are fixed at construction and shared by every view-model component
   * this builder creates.
   */
  public final SingletonComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Stays null until savedStateHandle() is called, and build() fails while it is still null.
   */
  public SavedStateHandle savedStateHandle;

  /**
   * Stays null until viewModelLifecycle() is called, and build() checks it in the same way as the
   * handle.
   */
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // checkNotNull throws NullPointerException on a null handle, so a bad value fails at this call
    // and not later in build().
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
    // was never called. For example, calling build() after only savedStateHandle() fails on
    // ViewModelLifecycle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // New module instances are made on every build, so no module state carries over from one
    // view-model component to the next.
    AccountModule accountModule = new AccountModule();
    CampaignModule campaignModule = new CampaignModule();
    ConsentModule consentModule = new ConsentModule();
    FaqModule faqModule = new FaqModule();
    HomepageModule homepageModule = new HomepageModule();
    ProductModule productModule = new ProductModule();
    PublicModule publicModule = new PublicModule();
    QrModule qrModule = new QrModule();
    RecipeModule recipeModule = new RecipeModule();
    ShoppingHistoryModule shoppingHistoryModule = new ShoppingHistoryModule();
    StoreModule storeModule = new StoreModule();
    StoryModule storyModule = new StoryModule();
    SurveyModule surveyModule = new SurveyModule();
    TransactionHistoryModule transactionHistoryModule = new TransactionHistoryModule();
    UsageDetailModule usageDetailModule = new UsageDetailModule();
    YearSummaryModule yearSummaryModule = new YearSummaryModule();
    // The arguments must follow the ViewModelComponentImpl constructor's parameter order: both
    // parents, the sixteen modules in this order, and the handle last.
    return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, accountModule, campaignModule,
        consentModule, faqModule, homepageModule, productModule, publicModule, qrModule, recipeModule,
        shoppingHistoryModule, storeModule, storyModule, surveyModule, transactionHistoryModule,
        usageDetailModule, yearSummaryModule, savedStateHandle);
  }
}
