/*
 * Builds the app-wide networking graph for Hilt: two Retrofit instances, one per base URL, each
 * with its own OkHttpClient that runs InfoInterceptor and a Chucker interceptor under 60-second
 * timeouts and certificate pinning for two hosts. Every API interface is created from one of the
 * two Retrofits and exposed under the matching @Named qualifier ("Auth" or "Campaign"), so an
 * injection site must ask for that same name. It also supplies the singleton PreferenceHelperImp,
 * bound to the PreferenceHelper interface, backed by the preference file named at the end.
 */
package com.cyrizo.a101.app.data.di

import android.app.Application
import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.cyrizo.a101.app.data.local.preference.PreferenceHelper
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.InfoInterceptor
import com.cyrizo.a101.app.data.remote.service.api.AccountService
import com.cyrizo.a101.app.data.remote.service.api.CampaignService
import com.cyrizo.a101.app.data.remote.service.api.ConsentService
import com.cyrizo.a101.app.data.remote.service.api.FaqService
import com.cyrizo.a101.app.data.remote.service.api.HomepageService
import com.cyrizo.a101.app.data.remote.service.api.ProductService
import com.cyrizo.a101.app.data.remote.service.api.PublicService
import com.cyrizo.a101.app.data.remote.service.api.QrService
import com.cyrizo.a101.app.data.remote.service.api.RecipeService
import com.cyrizo.a101.app.data.remote.service.api.ShoppingHistoryService
import com.cyrizo.a101.app.data.remote.service.api.StoreService
import com.cyrizo.a101.app.data.remote.service.api.StoryService
import com.cyrizo.a101.app.data.remote.service.api.SurveyService
import com.cyrizo.a101.app.data.remote.service.api.TransactionHistoryService
import com.cyrizo.a101.app.data.remote.service.api.UsageDetailService
import com.cyrizo.a101.app.data.remote.service.api.YearSummaryService
import com.cyrizo.a101.app.integration.BuildVariant
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * API access requires 2 different base URL.
     */
    @BaseUrlSource
    @Provides
    fun provideBaseUrl(@BuildVariantType buildVariant: BuildVariant): String = BaseUrlProvider.getBaseUrl(buildVariant)

    /**
     * Base URL for the Campaign Retrofit; both URLs come from BaseUrlProvider using the same
     * injected build variant, so switching the variant moves both together.
     */
    @CampaignBaseUrlSource
    @Provides
    fun provideCampaignBaseUrl(@BuildVariantType buildVariant: BuildVariant): String = BaseUrlProvider.getCampaignBaseUrl(buildVariant)

    @Provides
    @Named("Auth")
    @Singleton
    fun provideRetrofitAuth(
            @A101PlusOkHttpClient okHttpClient: OkHttpClient,
            @BaseUrlSource baseUrl: String
    ): Retrofit {
        // Gson decodes bodies and the coroutine adapter lets service methods return Deferred;
        // these steps match the Campaign builder except for the URL.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideRetrofitCampaign(
            @A101PlusOkHttpClient okHttpClient: OkHttpClient,
            @CampaignBaseUrlSource baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
    }

    /**
     * Four services (this, PublicService, ConsentService, StoreService) come from the Auth
     * Retrofit and the other twelve from Campaign; the qualifier on each provider must match the
     * Retrofit it takes, or its calls go to the other base URL.
     */
    @Provides
    @Named("Auth")
    @Singleton
    fun provideAccountService(@Named("Auth") retrofit: Retrofit): AccountService =
            retrofit.create(AccountService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideProductService(@Named("Campaign") retrofit: Retrofit): ProductService =
            retrofit.create(ProductService::class.java)

    @Provides
    @Named("Auth")
    @Singleton
    fun providePublicService(@Named("Auth") retrofit: Retrofit): PublicService =
            retrofit.create(PublicService::class.java)

    @Provides
    @Named("Auth")
    @Singleton
    fun provideConsentService(@Named("Auth") retrofit: Retrofit): ConsentService =
            retrofit.create(ConsentService::class.java)

    /**
     * Dagger keys bindings by return type plus qualifier, not by method name, so the doubled
     * "Service" in this name, like the one in provideUsageDetailSService, has no effect.
     */
    @Provides
    @Named("Campaign")
    @Singleton
    fun provideHomepageServiceService(@Named("Campaign") retrofit: Retrofit): HomepageService =
            retrofit.create(HomepageService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideQrService(@Named("Campaign") retrofit: Retrofit): QrService =
        retrofit.create(QrService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideRecipeService(@Named("Campaign") retrofit: Retrofit): RecipeService =
        retrofit.create(RecipeService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideTransactionHistoryService(@Named("Campaign") retrofit: Retrofit): TransactionHistoryService =
        retrofit.create(TransactionHistoryService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideShoppingHistoryService(@Named("Campaign") retrofit: Retrofit): ShoppingHistoryService =
        retrofit.create(ShoppingHistoryService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideUsageDetailSService(@Named("Campaign") retrofit: Retrofit): UsageDetailService =
        retrofit.create(UsageDetailService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideYearSummaryService(@Named("Campaign") retrofit: Retrofit): YearSummaryService =
        retrofit.create(YearSummaryService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideSurveyService(@Named("Campaign") retrofit: Retrofit): SurveyService =
        retrofit.create(SurveyService::class.java)

    @Provides
    @Named("Auth")
    @Singleton
    fun provideStoreService(@Named("Auth") retrofit: Retrofit): StoreService =
        retrofit.create(StoreService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideFaqService(@Named("Campaign") retrofit: Retrofit): FaqService =
        retrofit.create(FaqService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideCampaignService(@Named("Campaign") retrofit: Retrofit): CampaignService =
        retrofit.create(CampaignService::class.java)

    @Provides
    @Named("Campaign")
    @Singleton
    fun provideStoryHistoryService(@Named("Campaign") retrofit: Retrofit): StoryService =
        retrofit.create(StoryService::class.java)

    /**
     * Unscoped, so each OkHttpClient built gets its own InfoInterceptor; it constructs a separate
     * PreferenceHelperImp with the same file name instead of injecting the singleton from
     * providePrefHelperForReal.
     */
    @Provides
    @A101PlusInfoInterceptor
    fun provideInfoInterceptor(@ApplicationContext context: Context): InfoInterceptor =
            InfoInterceptor(PreferenceHelperImp(context, providePrefFileName()))

    /**
     * Captures the HTTP calls of the application.
     */
    @Provides
    @A101PlusChuckerInterceptor
    fun provideChuckInterceptor(application: Application): ChuckerInterceptor {
        // Records each call in Chucker's collector, truncating bodies above 250,000 bytes; with
        // alwaysReadResponseBody false, Chucker does not force reading response bodies the app
        // leaves unconsumed.
        return ChuckerInterceptor.Builder(application)
                .collector(ChuckerCollector(application))
                .maxContentLength(250_000L)
                .redactHeaders(emptySet())
                .alwaysReadResponseBody(false)
                .build()
    }

    /**
     * Unscoped: each of the two Retrofit singletons receives its own client built here.
     */
    @Provides
    @A101PlusOkHttpClient  // auth, campaign...
    fun provideOkHttpClient(
            @A101PlusInfoInterceptor infoInterceptor: InfoInterceptor,
            @A101PlusChuckerInterceptor chuckInterceptor: ChuckerInterceptor
    ): OkHttpClient{
        // InfoInterceptor is added first, so it handles each request before Chucker, and Chucker
        // records the request as InfoInterceptor passes it on. A TLS connection to either pinned
        // host succeeds only if its certificate chain matches at least one pin listed for that
        // host; otherwise the call fails with SSLPeerUnverifiedException.
        return OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(infoInterceptor)
                .addInterceptor(chuckInterceptor)
                .certificatePinner(CertificatePinner.Builder()
                        .add("promo.store.example", "sha256/jo4RkkJr2hSO7/fYHoxCAsdSlYo=")
                        .add("promo.store.example", "sha256/2jmj7l5rSw0yVb/vlWAYkK/YBwk=")
                        .add("promo.store.example", "sha256/mCPVUHzSubXZ0YgNLrfh2HsY+gPOyAQ/dPxnY8U2jWI=")
                        .add("promo.store.example", "sha256//juXjHsYBPFsiCAcFLvuIm8SFlkbyxcVWKzw6NqAfAw=")
                        .add("promo.store.example", "sha256/B5GzMw8SIMtoPzgy0b5cxf3HghyqEzR/yhXgDlZeBHg=")
                        .add("promo.store.example", "sha256/MxYroqFZnJiDmwJZYWf5WamSTWGWrs9MlFBkj7uier0=")
                        .add("promo.store.example", "sha256/kYUs5YhSlicd0hTsspSKVlxebJ8Rb1xZ44bzKQeZJ84=")
                        .add("login.store.example", "sha256/jo4RkkJr2hSO7/fYHoxCAsdSlYo=")
                        .add("login.store.example", "sha256/2jmj7l5rSw0yVb/vlWAYkK/YBwk=")
                        .add("login.store.example", "sha256/mCPVUHzSubXZ0YgNLrfh2HsY+gPOyAQ/dPxnY8U2jWI=")
                        .add("login.store.example", "sha256//juXjHsYBPFsiCAcFLvuIm8SFlkbyxcVWKzw6NqAfAw=")
                        .add("login.store.example", "sha256/B5GzMw8SIMtoPzgy0b5cxf3HghyqEzR/yhXgDlZeBHg=")
                        .add("login.store.example", "sha256/MxYroqFZnJiDmwJZYWf5WamSTWGWrs9MlFBkj7uier0=")
                        .add("login.store.example", "sha256/kYUs5YhSlicd0hTsspSKVlxebJ8Rb1xZ44bzKQeZJ84=")
                        .build())
                .build()
    }

    /**
     * The one app-wide PreferenceHelperImp; QrModule and RecipeModule inject this concrete type
     * directly.
     */
    @Provides
    @Singleton
    fun providePrefHelperForReal(@ApplicationContext context: Context): PreferenceHelperImp =
            PreferenceHelperImp(context, providePrefFileName())

    /**
     * Unscoped, but it only returns the scoped instance, so code asking for PreferenceHelper or
     * PreferenceHelperImp shares one object.
     */
    @Provides
    internal fun providePrefHelper(appPreferenceHelper: PreferenceHelperImp): PreferenceHelper = appPreferenceHelper

    /**
     * Default shared preference file name
     */
    @Provides
    internal fun providePrefFileName(): String = "a101-mes-pref"
}
