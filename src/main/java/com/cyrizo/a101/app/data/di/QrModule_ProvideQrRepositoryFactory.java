/*
 * Turns a QrRemoteDataSource into a QrRepository through QrModule.provideQrRepository. It pulls a
 * value from the source provider on every get() and never caches the repository itself.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.QrRemoteDataSource;
import com.cyrizo.a101.app.data.repository.QrRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrModule_ProvideQrRepositoryFactory implements Factory<QrRepository> {
  public final QrModule module;

  public final Provider<QrRemoteDataSource> sourceProvider;

  public QrModule_ProvideQrRepositoryFactory(QrModule module,
      Provider<QrRemoteDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public QrRepository get() {
    return provideQrRepository(module, sourceProvider.get());
  }

  public static QrModule_ProvideQrRepositoryFactory create(QrModule module,
      Provider<QrRemoteDataSource> sourceProvider) {
    return new QrModule_ProvideQrRepositoryFactory(module, sourceProvider);
  }

  public static QrRepository provideQrRepository(QrModule instance, QrRemoteDataSource source) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws NullPointerException
    // otherwise, so a module that returns null fails here when the repository is resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideQrRepository(source));
  }
}
