/*
 * Exposes the optional Firebase, contact and overlay components that a ComponentLoader holds. The
 * loader is looked up through Koin on first access and reused after that. Each has-flag is a null
 * check on the same loader property that the matching getter returns.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.ComponentLoader
import com.zaltevo.engage.core.KoinScopeResolver
import com.zaltevo.engage.core.component.IContactComponent
import com.zaltevo.engage.core.component.IFirebaseComponent
import com.zaltevo.engage.core.component.IOverlayComponent
import com.zaltevo.engage.core.domain.repo.ComponentRegistry
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

@Single
internal class ComponentProvider: ComponentRegistry, KoinComponent {

    /**
     * The lookup is deferred, so no ComponentLoader is resolved at construction, and the lazy mode
     * follows Koin's platform default. A host that is a KoinScopeComponent uses its own scope;
     * otherwise KoinScopeResolver supplies the scope.
     */
    private val componentsLazy: Lazy<ComponentLoader> = lazy(KoinPlatformTools.defaultLazyMode()) {
        when (val host: KoinComponent = this) {
            is KoinScopeComponent ->
                host.scope
                    .get<ComponentLoader>()
            else ->
                KoinScopeResolver
                    .resolve(host)
                    .get<ComponentLoader>()
        }
    }

    override val hasFirebaseComponent: Boolean get() = components.firebaseComponent != null

    override val contactComponent: IContactComponent? get() = components.contactComponent

    override val hasOverlayComponent: Boolean get() = components.overlayComponent != null

    override val firebaseComponent: IFirebaseComponent? get() = components.firebaseComponent

    override val hasContactComponent: Boolean get() = components.contactComponent != null

    override val overlayComponent: IOverlayComponent? get() = components.overlayComponent

    /**
     * Every public property reads through this getter, so the first read of any of them triggers
     * the Koin lookup.
     */
    private val components: ComponentLoader
        get() = componentsLazy.value

}
