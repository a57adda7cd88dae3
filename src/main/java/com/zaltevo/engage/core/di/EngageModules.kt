package com.zaltevo.engage.core.di

import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.challenge.ChallengeController
import com.zaltevo.engage.core.challenge.IChallenge
import com.zaltevo.engage.core.config.EngageConfig
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.network.analytics.AnalyticsDTO
import com.zaltevo.engage.core.network.challenge.ChallengeDTO
import com.zaltevo.engage.core.network.commands.CommandsDTO
import com.zaltevo.engage.core.network.pushcontent.PushContentDTO
import com.zaltevo.engage.core.network.registration.RegistrationStatusDTO
import com.zaltevo.engage.core.network.token.TokenDTO
import com.zaltevo.engage.core.network.undeliveredcontent.UndeliveredContentDTO
import com.zaltevo.engage.core.network.logging.LoggingInterceptorProvider
import com.zaltevo.engage.core.util.BuildFlags
import com.zaltevo.engage.core.util.EngageRestriction
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Koin dependency injection modules for Engage SDK.
 */

/**
 * The module sets KoinStarter starts with: the main set is common + main + extra, where main and extra
 * hold the eager initializers; when creating an instance fails, the fallback set (fallback + common)
 * starts no initializer and leaves the SDK restricted, so every EngageApp call reports the restriction.
 */
object EngageModules {
    fun commonModule() = module { includes(challengeModule, networkModule) }
    fun mainModule() = utilModule
    fun extraModule() = coreModule
    fun fallbackModule() = module { single { EngageRestriction.MultipleConfigsRestriction() as EngageRestriction } }
}

/**
 * Util module for core SDK utilities.
 */
val utilModule = module {
    // createdAtStart builds this when Koin starts, not on first get().
    single(createdAtStart = true) { EngageInitializer(false) }
    // The definition's type registers it under EngageRestriction, so get<EngageRestriction>()
    // resolves it: a main start is not restricted (only the fallback set registers a restriction).
    single(definition = UtilityDefinition)
}

/**
 * Core module for SDK initialization and restrictions.
 */
val coreModule = module {
    // Declares the same type as the utilModule single, with a different argument, under its own
    // qualifier so both definitions are kept and both start eagerly.
    single(named("extraInitializer"), createdAtStart = true) {
        EngageInitializer(true)
    }

    // The config the app parameters loaded from engage-config.json; the SDK's defaults only before it is loaded.
    single {
        getOrNull<IEngageConfig>()?.getEngageConfig() ?: EngageConfig(
            "",
            "DEFAULT_APP_ID",
            "https://api.service.example",
            ChallengeType.PUSH,
            ""
        )
    }

    single(definition = UtilityDefinition)
}

/**
 * Challenge module for challenge handling.
 */
val challengeModule = module {
    // factory builds a new EngageConfig on every get(), unlike the single in coreModule.
    factory {
        EngageConfig(
            "",
            "DEFAULT_APP_ID",
            "https://api.service.example",
            ChallengeType.PUSH,
            ""
        )
    }

    // The cast registers this under IChallenge.
    single { ChallengeFactoryProvider(this, it) as IChallenge }

    single { ChallengeProvider(this, it) as ChallengeController }
}

/**
 * Network module for API service clients.
 */
val networkModule = module {
    // get() resolves the Retrofit single lazily, so declaration order in the module does not
    // matter.
    single { createCommandsDTO(get()) }

    single { createChallengeDTO(get()) }

    single { createUndeliveredContentDTO(get()) }

    single<TokenDTO> { createTokenDTO(get()) }

    single<AnalyticsDTO> { createAnalyticsDTO(get()) }

    single<PushContentDTO> { createPushContentDTO(get()) }

    single<RegistrationStatusDTO> { createRegistrationStatusDTO(get()) }

    single { createHttpClient() }

    // The base URL is read from the EngageConfig only once, when this single is first resolved, so
    // later config changes never reach the shared Retrofit.
    single { get<OkHttpClient>().createRetrofit(get()) }
}

/**
 * Creates HTTP client with optional logging interceptor.
 */
fun createHttpClient(): OkHttpClient {
    // newBuilder() shares the connection pool and dispatcher of the client it comes from.
    val builder = OkHttpClient().newBuilder()
    // The logging interceptor is added only when the build flag allows it.
    if (BuildFlags.isLoggingEnabled()) {
        builder.addInterceptor(LoggingInterceptorProvider.get())
    }
    return builder.build()
}

/**
 * Creates Retrofit instance with configuration.
 */
fun OkHttpClient.createRetrofit(config: EngageConfig): Retrofit = Retrofit.Builder()
    .baseUrl(com.calrivik.android.common.util.backendUrl(config.endpoint))
    .client(this)
    .addConverterFactory(GsonConverterFactory.create())
    .build()

// Service factories backed by the shared Retrofit instance.

internal fun createTokenDTO(retrofit: Retrofit): TokenDTO = retrofit.create(TokenDTO::class.java)

internal fun createUndeliveredContentDTO(retrofit: Retrofit): UndeliveredContentDTO =
    retrofit.create(UndeliveredContentDTO::class.java)

internal fun createChallengeDTO(retrofit: Retrofit): ChallengeDTO = retrofit.create(ChallengeDTO::class.java)

internal fun createCommandsDTO(retrofit: Retrofit): CommandsDTO = retrofit.create(CommandsDTO::class.java)

internal fun createPushContentDTO(retrofit: Retrofit): PushContentDTO = retrofit.create(PushContentDTO::class.java)

internal fun createRegistrationStatusDTO(retrofit: Retrofit): RegistrationStatusDTO =
    retrofit.create(RegistrationStatusDTO::class.java)

internal fun createAnalyticsDTO(retrofit: Retrofit): AnalyticsDTO = retrofit.create(AnalyticsDTO::class.java)
