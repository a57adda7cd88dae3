/*
 * Builds the product data chain for ViewModels: the Campaign ProductService is wrapped in
 * ProductRemoteDataSourceImpl, which ProductRepositoryImpl then wraps. Nothing here is scoped, so
 * each injection gets new data-source and repository objects over the singleton service.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.remote.service.api.ProductService
import com.cyrizo.a101.app.data.remote.service.source.ProductRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.ProductRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.ProductRepository
import com.cyrizo.a101.app.data.repository.impl.ProductRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

/**
 * ViewModelComponent bindings are reachable from ViewModel injection only, not from singletons.
 */
@InstallIn(ViewModelComponent::class)
@Module
class ProductModule {

    /**
     * Dropping the "Campaign" qualifier leaves no matching binding and fails at compile time.
     */
    @Provides
    fun provideProductRemoteDataSource(
            @Named("Campaign") productService: ProductService
    ): ProductRemoteDataSource {
        return ProductRemoteDataSourceImpl(productService)
    }

    @Provides
    fun provideProductRepository(
            productRemoteDataSource: ProductRemoteDataSource
    ): ProductRepository {
        return ProductRepositoryImpl(
                productRemoteDataSource
        )
    }
}
