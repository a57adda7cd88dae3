/*
 * Supplies a StoryService. The module method it calls is named provideStoryHistoryService and
 * receives the Retrofit fetched from the provider on each get().
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.StoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideStoryHistoryServiceFactory implements Factory<StoryService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStoryHistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoryService get() {
    // Each call goes through the module again, so two get() calls can return two different
    // StoryService objects unless the module itself reuses one.
    return provideStoryHistoryService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideStoryHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStoryHistoryServiceFactory(retrofitProvider);
  }

  public static StoryService provideStoryHistoryService(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoryHistoryService(retrofit));
  }
}
