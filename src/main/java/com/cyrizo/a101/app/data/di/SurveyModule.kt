/*
 * Provides the survey repository to ViewModels. The "Campaign" SurveyService and the preference
 * helper build the remote data source, and the repository receives only that data source.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.SurveyService
import com.cyrizo.a101.app.data.remote.service.source.SurveyRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.SurveyRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.SurveyRepository
import com.cyrizo.a101.app.data.repository.impl.SurveyRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class SurveyModule {
    /**
     * The helper is requested by its concrete class PreferenceHelperImp, so Dagger needs a binding
     * for that exact type; a binding made only for an interface would not satisfy it.
     */
    @Provides
    fun provideSurveyRemoteDataSource(
        @Named("Campaign") surveyService: SurveyService,
        preferenceHelperImp: PreferenceHelperImp
    ): SurveyRemoteDataSource {
        return SurveyRemoteDataSourceImpl(surveyService, preferenceHelperImp)
    }

    @Provides
    fun provideSurveyRepository(surveyRemoteDataSource: SurveyRemoteDataSource):
            SurveyRepository {
        return SurveyRepositoryImpl(surveyRemoteDataSource)
    }
}
