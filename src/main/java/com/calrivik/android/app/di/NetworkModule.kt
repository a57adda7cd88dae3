/*
 * Builds the app-wide networking graph for Hilt. Two OkHttpClient singletons are chosen by
 * qualifier and fed into Retrofit builders: one is plain, and the other adds PlusInfoInterceptor
 * and a token Authenticator. Each Retrofit builder points one service interface at its own base
 * URL. The Plus client's Authenticator is provided in this same module, so the Plus services
 * depend on RioRepository and DataStoreHelper through it. A separate Rio client is configured with
 * SSL pins and a Gson that decodes polymorphic components, and RioManager wraps that same Rio
 * instance. Firebase Remote Config is also provided here, with its minimum fetch interval set.
 */
package com.calrivik.android.app.di

import android.app.Application
import android.content.Context
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PlusTokenAuthenticator
import com.calrivik.android.common.util.DefaultOkHttpClient
import com.calrivik.android.common.util.backendUrl
import com.calrivik.android.common.util.PlusAccessTokenAuthenticator
import com.calrivik.android.common.util.PlusOkHttpClient
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.PolymorphicDeserializer
import com.calrivik.android.data.remote.model.output.superapp.A101HadiComponent
import com.calrivik.android.data.remote.model.output.superapp.CampaignComponent
import com.calrivik.android.data.remote.model.output.superapp.ChannelComponent
import com.calrivik.android.data.remote.model.output.superapp.CorpRecommendationComponent
import com.calrivik.android.data.remote.model.output.superapp.ExploreTabRecomComponent
import com.calrivik.android.data.remote.model.output.superapp.GenericAny
import com.calrivik.android.data.remote.model.output.superapp.NearbyStoreComponent
import com.calrivik.android.data.remote.model.output.superapp.PromotionComponent
import com.calrivik.android.data.remote.model.output.superapp.RecommendationComponent
import com.calrivik.android.data.remote.model.output.superapp.SingleTopBannerComponent
import com.calrivik.android.data.remote.model.output.superapp.SubscribeComponent
import com.calrivik.android.data.remote.model.output.superapp.WideRecommendationComponent
import com.calrivik.android.data.remote.persona.PersonaService
import com.calrivik.android.data.remote.plus.PlusInfoInterceptor
import com.calrivik.android.data.remote.plus.hadi.HadiService
import com.calrivik.android.data.remote.plus.plusqr.PlusQrService
import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventService
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawLabsDashboardSearchService
import com.calrivik.android.data.remote.wawlabs.kapida.search.WawlabsKapidaService
import com.calrivik.android.data.remote.wawlabs.online.WawlabsBarcodeService
import com.calrivik.android.data.remote.wawlabs.online.WawlabsOnlineService
import com.calrivik.android.data.util.RioManager
import com.calrivik.android.domain.repository.RioRepository
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import com.selradex.rio.Rio
import com.selradex.rio.service.RioNetworkConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.Pair
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * NetworkModule provides network related services to our other layers. Dagger suggests to provide them at Application
 * level so they're being provided once and used everywhere in our application.
 *
 */
@InstallIn(SingletonComponent::class)
@Module
@Suppress("TooManyFunctions")
object NetworkModule {

    /**
     * Built from the Application so it has an Android context, and scoped as a singleton so every
     * consumer shares one instance.
     */
    @Provides
    @Singleton
    fun provideChuckInterceptor(application: Application): ChuckerInterceptor =
        ChuckerInterceptor.Builder(application).build()

    /**
     * Shared client for services that need no Plus authentication. The maps, Wawlabs and Persona
     * providers below request it through the DefaultOkHttpClient qualifier.
     */
    @Provides
    @Singleton
    @DefaultOkHttpClient
    fun provideOkHttpClient(chuckInterceptor: ChuckerInterceptor): OkHttpClient {
        // All three timeouts are raised to 60 seconds from OkHttp's 10-second defaults. A slow
        // backend can therefore hold each phase for up to a minute before the call fails with a
        // timeout exception.
        return OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Client behind PlusQrService and HadiService. OkHttp consults the authenticator only when a
     * response comes back 401, and a null result from it ends the retry and returns the 401 to the
     * caller.
     */
    @Provides
    @Singleton
    @PlusOkHttpClient
    fun providePlusOkHttpClient(
        chuckInterceptor: ChuckerInterceptor,
        @PlusAccessTokenAuthenticator
        authenticator: Authenticator,
    ): OkHttpClient {
        // PlusInfoInterceptor is an application interceptor, so OkHttp runs it once per call. The
        // follow-up request built by the authenticator after a 401 is sent without passing through
        // it again.
        return OkHttpClient.Builder()
            .addInterceptor(PlusInfoInterceptor())
            .authenticator(authenticator)
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Exposed under the PlusAccessTokenAuthenticator qualifier so that providePlusOkHttpClient
     * receives it. Building it requires Hilt to supply both RioRepository and DataStoreHelper.
     */
    @Provides
    @Singleton
    @PlusAccessTokenAuthenticator
    fun providePlusTokenAuthenticator(
        rioRepository: RioRepository,
        dataStoreHelper: DataStoreHelper,
    ): Authenticator {
        return PlusTokenAuthenticator(
            rioRepository,
            dataStoreHelper,
        )
    }

    /**
     * The only provider here that returns a Retrofit rather than a service. It carries no
     * qualifier, so an injected plain Retrofit is this maps API client running on the default
     * OkHttpClient.
     */
    @Provides
    @Singleton
    fun provideGoogleRetrofit(
        @DefaultOkHttpClient
        okHttpClient: OkHttpClient,
    ): Retrofit {
        // Retrofit requires the base URL path to end in a slash. Relative endpoint paths in the
        // service interface then resolve under the api/ segment instead of replacing it.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://maps.googleapis.com/maps/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Uses the same base URL and Plus client as provideHadiRetrofit but builds its own Retrofit.
     * Both services still share the singleton OkHttpClient, its connection pool and its
     * authenticator.
     */
    @Provides
    @Singleton
    fun providePlusQrRetrofit(
        @PlusOkHttpClient
        okHttpClient: OkHttpClient,
    ): PlusQrService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://campaign.plus.retailer.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PlusQrService::class.java)
    }

    @Provides
    @Singleton
    fun provideHadiRetrofit(
        @PlusOkHttpClient
        okHttpClient: OkHttpClient,
    ): HadiService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://campaign.plus.retailer.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(HadiService::class.java)
    }

    /**
     * Rio gets its own SSL pinning and Gson setup and does not use either OkHttpClient provided
     * above.
     */
    @Provides
    @Singleton
    fun provideRIO(chuckerInterceptor: ChuckerInterceptor, @ApplicationContext context: Context): Rio {
        // Each pair is a host pattern and its pin. The single entry uses a wildcard host pattern.
        val sslPins: ArrayList<Pair<String, String>> = ArrayList()
        sslPins.add(Pair("*.retailer.example", "sha256/a+R4RannAWhEsrBaYSLaMJ323U3FPKq+am5fNJAqd7o="))

        // GenericAny values are read through PolymorphicDeserializer, which is built with eleven
        // tag-to-class pairs. A tag not listed here has no component class mapped in this builder,
        // so a new component type needs its own addEvent line.
        val gson = GsonBuilder().registerTypeAdapter(
            GenericAny::class.java,
            PolymorphicDeserializer.Builder()
                .addEvent("channelComponent", ChannelComponent::class.java)
                .addEvent("campaignComponent", CampaignComponent::class.java)
                .addEvent("promotionComponent", PromotionComponent::class.java)
                .addEvent("subscribeComponent", SubscribeComponent::class.java)
                .addEvent("nearestStoresComponent", NearbyStoreComponent::class.java)
                .addEvent("lpSingleTopBanner", SingleTopBannerComponent::class.java)
                .addEvent("recommendationComponent", RecommendationComponent::class.java)
                .addEvent("lpExploreTabRecom", ExploreTabRecomComponent::class.java)
                .addEvent("corpRecommendationComponent", CorpRecommendationComponent::class.java)
                .addEvent("wideRecommendationComponent", WideRecommendationComponent::class.java)
                .addEvent("a101HadiComponent", A101HadiComponent::class.java)
                .build(),
        ).create()
        // Pinning is switched on explicitly alongside the pin list, and the custom domain and the
        // Gson above reach Rio only through this config.
        val config = RioNetworkConfig.Builder()
            .setSslPins(sslPins)
            .setGson(gson)
            .setCustomDomain("rio.retailer.example")
            .setSslPinningEnabled(true)
            .build()

        // tr-TR is the BCP 47 language tag for Turkish as used in Turkey. Logging is disabled
        // inside also, so the caller receives Rio already configured.
        return Rio(
            context,
            "YOUR_RIO_PROJECT_ID",
            "tr-TR",
            config,
        ).also {
            it.logEnable(false)
        }
    }

    /**
     * Each Wawlabs service below gets its own host but shares the default client, so none of them
     * carries the Plus interceptor or token authenticator.
     */
    @Provides
    @Singleton
    fun provideWawlabsKapidaEventRetrofit(
        @DefaultOkHttpClient
        okHttpClient: OkHttpClient,
    ): WawlabsKapidaEventService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://wa.search-vendor.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WawlabsKapidaEventService::class.java)
    }

    @Provides
    @Singleton
    fun provideWawlabsKapidaRetrofit(
        @DefaultOkHttpClient
        okHttpClient: OkHttpClient,
    ): WawlabsKapidaService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://shop.search-vendor.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WawlabsKapidaService::class.java)
    }

    @Provides
    @Singleton
    fun provideWawlabsOnlineRetrofit(
        @DefaultOkHttpClient
        okHttpClient: OkHttpClient,
    ): WawlabsOnlineService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://shop-ecom.search-vendor.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WawlabsOnlineService::class.java)
    }

    @Provides
    @Singleton
    fun provideWawlabsBarcodeRetrofit(
        @DefaultOkHttpClient
        okHttpClient: OkHttpClient,
    ): WawlabsBarcodeService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://shop-barkod-prod.search-vendor.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WawlabsBarcodeService::class.java)
    }

    @Provides
    @Singleton
    fun provideWawLabsDashboardRetrofit(
        @DefaultOkHttpClient
        okHttpClient: OkHttpClient,
    ): WawLabsDashboardSearchService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://shop-util.search-vendor.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WawLabsDashboardSearchService::class.java)
    }

    /**
     * Unlike the other base URLs, this one has no path segment. The service's relative endpoint
     * paths therefore resolve from the host root.
     */
    @Provides
    @Singleton
    fun providePersonaRetrofit(
        @DefaultOkHttpClient okHttpClient: OkHttpClient,
    ): PersonaService {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(backendUrl("https://api.personaclick.com"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PersonaService::class.java)
    }

    /**
     * Takes the singleton Rio from provideRIO, so the manager and any direct Rio consumer share
     * one pinned, configured client.
     */
    @Provides
    @Singleton
    fun provideRIOManager(rio: Rio, firebaseAnalyticsHelper: FirebaseAnalyticsHelper): RioManager {
        return RioManager(rio, firebaseAnalyticsHelper)
    }

    @Provides
    @Singleton
    fun initRemoteConfig(): FirebaseRemoteConfig {
        // getInstance returns the Remote Config instance of the default Firebase app, so the
        // settings applied here affect every caller of getInstance as well as injected users.
        return FirebaseRemoteConfig.getInstance().apply {
            // Chooses by a string check between a 60-second and a 900-second (15-minute) minimum
            // interval. Fetches requested sooner than this are served from cached values instead
            // of the backend.
            val minimumFetchIntervalInSeconds =
                if ("googleLive".contains("googlePrerelease")) {
                    60L
                } else {
                    900L
                }
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
                .build()
            // The returned Task is not awaited, so the provider returns at once while the settings
            // are applied asynchronously.
            setConfigSettingsAsync(configSettings)
        }
    }
}
