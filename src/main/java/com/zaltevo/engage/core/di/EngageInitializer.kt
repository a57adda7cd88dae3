package com.zaltevo.engage.core.di

import android.content.Context
import com.zaltevo.engage.core.ComponentLoader
import com.zaltevo.engage.core.KoinScopeResolver
import com.zaltevo.engage.core.config.EngageAppParams
import com.zaltevo.engage.core.data.source.CydContentStore
import com.zaltevo.engage.core.domain.model.PermissionType
import com.zaltevo.engage.core.domain.usecase.AsyncUseCase
import com.zaltevo.engage.core.domain.usecase.CleanContentUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionCheckUseCase
import com.zaltevo.engage.core.domain.usecase.ReinstallRestoreUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.repo.ContextRepository
import com.zaltevo.engage.core.service.firebase.RemoteWorkScheduler
import com.zaltevo.engage.core.service.firebase.manager.FirebaseInitializer2
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.util.EngageStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.get
import org.koin.mp.KoinPlatformTools

/**
 * Resolves and initializes the core SDK components through Koin.
 *
 * When [calledAsProcessScope] is `true`, loading the local config, binding the repository
 * and setting up the use cases are skipped. It defaults to `false`, so existing
 * `EngageInitializer(context)` call sites (e.g. [KoinStarter]) run the full initialization.
 */
class EngageInitializer(calledAsProcessScope: Boolean = false) : KoinComponent {

    /**
     * [EngageAppParams], resolved lazily on first access: through the component's own scope
     * when it is a [KoinScopeComponent], otherwise through [KoinScopeResolver].
     */
    internal val appParams: Lazy<EngageAppParams> = lazy(KoinPlatformTools.defaultLazyMode()) {
        // Inside the lazy block "this" is the EngageInitializer, so its own type decides which
        // scope supplies EngageAppParams.
        val component: KoinComponent = this
        if (component is KoinScopeComponent) {
            component.scope.get<EngageAppParams>()
        } else {
            KoinScopeResolver.resolve(component).get<EngageAppParams>()
        }
    }

    init {
        // Koin must already be started (see KoinStarter); every get call here fails otherwise.
        val context = get<Context>()

        if (!calledAsProcessScope) {
            // Load the local config if none has been set yet.
            ensureLocalConfig()
        }

        // Initialize Firebase managers
        initFirebaseManagers()

        initCoreComponent()

        initDataSource(context)

        if (!calledAsProcessScope) {
            // When work is remotely disabled, Firebase, core components and the data source are
            // still set up, but the repository stays unbound and no use case runs.
            val isRemotelyDisabled = get<RemoteWorkScheduler>().checkRemotelyDisabled()
            if (!isRemotelyDisabled) {
                initRepository(context)
                setupUseCases(context)
            }
        }
    }

    fun ensureLocalConfig() {
        // Reading value triggers the lazy resolution; the local config is initialized only while
        // engageConfig is null, so repeated calls never replace an existing config.
        if (appParams.value.engageConfig == null) {
            val applicationContext = get<Context>()
            appParams.value.initializeLocalConfig(applicationContext)
        }
    }

    fun setupUseCases(context: Context) {
        // Both use cases are fire-and-forget: results and failures are not reported back to this
        // initializer.
        AsyncUseCase.executeWithoutCallback(get<CleanContentUseCase>(), CleanContentUseCase.CleanParams(context, null, 0))
        AsyncUseCase.executeWithoutCallback(get<TokenRefreshUseCase>(), TokenRefreshUseCase.TokenRefreshParams(context))

        // Run reinstall restoration if needed
        if (!get<EngageStorage>().isDbRebuilt(context)) {
            // Restore needs both conditions: restore not skipped in storage and contact consent
            // granted.
            val hasPermissions = get<PermissionCheckUseCase>()
                .execute(PermissionCheckUseCase.Params(context, PermissionType.CONTACT))

            if (hasPermissions) {
                // The application context is passed because the work runs asynchronously and may
                // outlive the context given to the initializer.
                AsyncUseCase.executeWithoutCallback(get<ReinstallRestoreUseCase>(), context.applicationContext)
            }
        }
    }

    fun initRepository(context: Context) {
        get<ContextRepository>().scheduleTasks(context)
    }

    /**
     * Initialize all Firebase-dependent managers
     */
    fun initFirebaseManagers() {
        // Resolved only so that the instances get created; the returned values are dropped.
        get<FirebaseInitializer2>()
        get<RemoteConfigManager>()
    }

    /**
     * Resolves the [ComponentLoader] so that it gets created.
     */
    fun initCoreComponent() {
        get<ComponentLoader>()
    }

    companion object {
        /**
         * Lets Java callers use it as EngageInitializer.initDataSource(context).
         */
        @JvmStatic
        fun initDataSource(context: Context) {
            CydContentStore.initialize(context)
        }
    }
}
