/*
 * Registers the Engage SDK's components with Koin as one module: each line declares a single,
 * created lazily on first request and then shared, whose constructor arguments are filled by get()
 * lookups by type against the definitions here. Extra bind or binds types let consumers ask for an
 * interface rather than the concrete class. Because creation is lazy, declaration order inside the
 * module does not matter, but every type a get() asks for must be declared in a loaded module, or
 * resolution fails when the instance is first requested. The event loggers take the
 * RemoteTelemetryConfig declared here.
 */
package org.koin.ksp.generated

import com.zaltevo.engage.core.ChallengeListener
import com.zaltevo.engage.core.ComponentLoader
import com.zaltevo.engage.core.ContentListenerHub
import com.zaltevo.engage.core.EngageApi
import com.zaltevo.engage.core.EngageListenerApi
import com.zaltevo.engage.core.EngageRegistrationManager
import com.zaltevo.engage.core.EngageStatusManager
import com.zaltevo.engage.core.challenge.ChallengeController
import com.zaltevo.engage.core.challenge.ChallengeQueue
import com.zaltevo.engage.core.challenge.DirectChallengeManager
import com.zaltevo.engage.core.config.EngageAppParams
import com.zaltevo.engage.core.config.IEngageConfig
import com.zaltevo.engage.core.data.source.CydContentStore
import com.zaltevo.engage.core.data.source.EngageTokenStore
import com.zaltevo.engage.core.domain.usecase.ChallengeCompleteUseCase
import com.zaltevo.engage.core.domain.usecase.ChallengeFinishPushUseCase
import com.zaltevo.engage.core.domain.usecase.CheckCommandsUseCase
import com.zaltevo.engage.core.domain.usecase.CleanContentUseCase
import com.zaltevo.engage.core.domain.usecase.ContentSaveUseCase
import com.zaltevo.engage.core.domain.usecase.EngageConfigLoadUseCase
import com.zaltevo.engage.core.domain.usecase.PendingPushUseCase
import com.zaltevo.engage.core.domain.usecase.PushActionUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionCheckUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionMaskUseCase
import com.zaltevo.engage.core.domain.usecase.PushContentUseCase
import com.zaltevo.engage.core.domain.usecase.PushOwnerCheckUseCase
import com.zaltevo.engage.core.domain.usecase.RegistrationCheckUseCase
import com.zaltevo.engage.core.domain.usecase.RegistrationStatusUseCase
import com.zaltevo.engage.core.domain.usecase.ReinstallRestoreUseCase
import com.zaltevo.engage.core.domain.usecase.RestrictedStartupUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.domain.usecase.UnregisterUseCase
import com.zaltevo.engage.core.domain.usecase.UploadImmediateAnalyticsUseCase
import com.zaltevo.engage.core.domain.usecase.UploadRestrictedAnalyticsUseCase
import com.zaltevo.engage.core.network.analytics.AnalyticsSenderImpl
import com.zaltevo.engage.core.network.challenge.ChallengeRepositoryImpl
import com.zaltevo.engage.core.network.commands.CommandFetcher
import com.zaltevo.engage.core.network.pushcontent.PushContentService
import com.zaltevo.engage.core.network.registration.NumberUnregistrar
import com.zaltevo.engage.core.network.token.TokenRefresher
import com.zaltevo.engage.core.network.undeliveredcontent.UndeliveredContentFetcher
import com.zaltevo.engage.core.repo.source.CommandRepository
import com.zaltevo.engage.core.repo.source.ComponentProvider
import com.zaltevo.engage.core.repo.source.ContentRepository
import com.zaltevo.engage.core.repo.source.EngageContentRepository
import com.zaltevo.engage.core.repo.source.NetworkRequestRepository
import com.zaltevo.engage.core.repo.source.OrphanContactSource
import com.zaltevo.engage.core.repo.source.PermissionRepository
import com.zaltevo.engage.core.repo.source.PushMessageSource
import com.zaltevo.engage.core.repo.source.PushTokenSource
import com.zaltevo.engage.core.repo.source.RegistrationSource
import com.zaltevo.engage.core.repo.source.TelemetryRepository
import com.zaltevo.engage.core.repo.source.UndeliveredContentSource
import com.zaltevo.engage.core.service.analytics.AnalyticsEventManager
import com.zaltevo.engage.core.service.firebase.RemoteTelemetryConfig
import com.zaltevo.engage.core.service.firebase.RemoteWorkScheduler
import com.zaltevo.engage.core.service.firebase.manager.FirebaseInitializer2
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.service.task.WorkScheduler
import com.zaltevo.engage.core.util.EngageStorage
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Koin Annotations output: one definition for each class annotated with @Single in the Engage
 * SDK, bound to its declared supertypes unless the annotation names its binds.
 */
object f1 {
    /**
     * Returns a fresh Module on each call; no instance is built until the module is loaded and a
     * type is first requested.
     */
    fun a(): Module = module {
        // EngageStorage is named without a constructor call, so the definition hands out that
        // existing object instead of creating one, and also exposes it as PreferencesRepository.
        single { EngageStorage } bind com.zaltevo.engage.core.repo.PreferencesRepository::class
        // Seven get() calls, each typed by the EngageRegistrationManager constructor parameter it
        // fills; the bind makes the same instance available as ChallengeListener.
        single { EngageRegistrationManager(get(), get(), get(), get(), get(), get(), get()) } bind ChallengeListener::class
        single { ChallengeQueue(get()) } bind ChallengeController::class
        // ChallengeQueue on the line above also binds ChallengeController, so both definitions are
        // candidates for that bound type, and each stays reachable by its own class.
        single { DirectChallengeManager(get()) } bind ChallengeController::class
        single { EngageAppParams() } bind IEngageConfig::class
        single { ContentListenerHub() } bind EngageListenerApi::class
        // No bind, so the handler can be obtained only as PhoneStateHandler itself.
        single { com.zaltevo.engage.core.PhoneStateHandler(get(), get(), get(), get()) }
        // From here on, each network or source class is bound to the repository interface its
        // consumers ask for, so a get() of, for example, ContentDeliveryRepository returns the
        // NumberUnregistrar instance.
        single { NumberUnregistrar(get()) } bind com.zaltevo.engage.core.repo.ContentDeliveryRepository::class
        single { ChallengeRepositoryImpl(get()) } bind com.zaltevo.engage.core.repo.ChallengeRepository::class
        single { PushContentService(get()) } bind com.zaltevo.engage.core.repo.SecureTokenRepository::class
        single { TokenRefresher(get()) } bind com.zaltevo.engage.core.repo.ContactSyncRepository::class
        single { UndeliveredContentFetcher(get()) } bind com.zaltevo.engage.core.repo.RemoteContentRepository::class
        single { CommandFetcher(get()) } bind com.zaltevo.engage.core.repo.RemoteCommandRepository::class
        single { AnalyticsSenderImpl(get()) } bind com.zaltevo.engage.core.repo.TelemetryUploadRepository::class
        single { TelemetryRepository(get(), get(), get(), get(), get()) } bind com.zaltevo.engage.core.domain.repo.TelemetryEventRepository::class
        single { ComponentProvider() } bind com.zaltevo.engage.core.domain.repo.ComponentRegistry::class
        single { RegistrationSource(get(), get(), get()) } bind com.zaltevo.engage.core.domain.repo.DeviceStateRepository::class
        // The class built is the imported repo.source CommandRepository, while the bound type is
        // the domain.repo interface of the same simple name, so it has to be written fully
        // qualified; PermissionRepository and EngageContentRepository below follow the same
        // pattern.
        single { CommandRepository(get()) } bind com.zaltevo.engage.core.domain.repo.CommandRepository::class
        single { PushMessageSource(get()) } bind com.zaltevo.engage.core.domain.repo.ConfigStateRepository::class
        single { PermissionRepository() } bind com.zaltevo.engage.core.domain.repo.PermissionRepository::class
        single { UndeliveredContentSource(get()) } bind com.zaltevo.engage.core.domain.repo.UndeliveredContentRepository::class
        single { ContentRepository(get()) } bind com.zaltevo.engage.core.domain.repo.ContactRepository::class
        single { PushTokenSource(get(), get(), get(), get(), get()) } bind com.zaltevo.engage.core.domain.repo.SettingsRepository::class
        single { OrphanContactSource(get()) } bind com.zaltevo.engage.core.domain.repo.OrphanContactRepository::class
        single { NetworkRequestRepository(get()) } bind com.zaltevo.engage.core.domain.repo.TokenRepository::class
        single { EngageContentRepository(get()) } bind com.zaltevo.engage.core.domain.repo.EngageContentRepository::class
        single { EngageStatusManager(get(), get(), get(), get()) } bind EngageApi::class
        single { EngageTokenStore(get(), get()) } bind com.zaltevo.engage.core.repo.LocalStateRepository::class
        single { CydContentStore(get()) } bind com.zaltevo.engage.core.data.CydContentRepository::class
        // binds with an array registers one ComponentLoader instance under both IComponentRegistry
        // and IComponentLookup, so both interfaces reach the same object and any state it holds.
        single { ComponentLoader() } binds arrayOf(com.zaltevo.engage.core.component.IComponentRegistry::class, com.zaltevo.engage.core.component.IComponentLookup::class)
        // These four have no bind and are looked up by concrete class; RemoteTelemetryConfig is
        // the type every event logger class takes in its constructor.
        single { RemoteTelemetryConfig(get()) }
        single { RemoteConfigManager() }
        single { FirebaseInitializer2(get()) }
        // IConfigSyncManager is a typealias of RemoteWorkScheduler, so a lookup by that alias
        // resolves to this same definition.
        single { RemoteWorkScheduler(get()) }
        single { WorkScheduler(get()) } bind com.zaltevo.engage.core.repo.ContextRepository::class
        single { AnalyticsEventManager(get(), get(), get(), get()) } bind com.zaltevo.engage.core.service.analytics.IAnalyticsManager::class
        // Use cases are registered without binds and requested by their own class; like every
        // definition here, each is a single, so all callers share one instance and any state it
        // keeps.
        single { ChallengeFinishPushUseCase(get()) }
        single { TokenRefreshUseCase(get(), get(), get(), get(), get(), get()) }
        single { RegistrationStatusUseCase(get()) }
        single { CleanContentUseCase(get(), get(), get(), get()) }
        single { RegistrationCheckUseCase(get()) }
        single { EngageConfigLoadUseCase(get(), get()) }
        // PushOwnerCheckUseCase, like PushActionUseCase below, takes no constructor arguments and
        // so depends on nothing in this module.
        single { PushOwnerCheckUseCase() }
        single { CheckCommandsUseCase(get(), get(), get(), get(), get()) }
        single { ChallengeCompleteUseCase(get()) }
        single { PermissionMaskUseCase(get()) }
        single { ContentSaveUseCase(get(), get(), get(), get()) }
        single { PendingPushUseCase(get(), get(), get(), get()) }
        single { UploadImmediateAnalyticsUseCase(get(), get(), get()) }
        single { ReinstallRestoreUseCase(get(), get(), get(), get()) }
        // Each get() is typed by the parameter it fills rather than by position in this list, so
        // reordering the constructor's seven parameters needs no change on this line.
        single { PushContentUseCase(get(), get(), get(), get(), get(), get(), get()) }
        single { UploadRestrictedAnalyticsUseCase(get()) }
        single { PermissionCheckUseCase(get(), get()) }
        single { RestrictedStartupUseCase(get()) }
        single { PushActionUseCase() }
        single { UnregisterUseCase(get(), get(), get(), get()) }
    }
}
