/*
 * Builds the recipe data chain for ViewModels: the Campaign RecipeService and the singleton
 * PreferenceHelperImp go into RecipeRemoteDataSourceImpl, which RecipeRepositoryImpl wraps.
 * Neither provider is scoped, so each injection creates new data-source and repository objects
 * over shared singletons.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.RecipeService
import com.cyrizo.a101.app.data.remote.service.source.RecipeRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.RecipeRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.RecipeRepository
import com.cyrizo.a101.app.data.repository.impl.RecipeRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@InstallIn(ViewModelComponent::class)
@Module
class RecipeModule {

    /**
     * Takes the concrete PreferenceHelperImp from NetworkModule's singleton binding; the
     * "Campaign" qualifier must match RecipeService's only binding.
     */
    @Provides
    fun provideRecipeRemoteDataSource(
        @Named("Campaign") recipeService: RecipeService,
        preferenceHelperImp: PreferenceHelperImp
    ): RecipeRemoteDataSource {
        return RecipeRemoteDataSourceImpl(recipeService, preferenceHelperImp)
    }

    @Provides
    fun provideRecipeRepository(
        recipeRemoteDataSource: RecipeRemoteDataSource
    ): RecipeRepository {
        return RecipeRepositoryImpl(
            recipeRemoteDataSource
        )
    }
}
