package com.zaltevo.engage.core

import com.zaltevo.engage.contacts.ContactsComponent
import com.zaltevo.engage.core.component.IComponentLookup
import com.zaltevo.engage.core.component.IComponentRegistry
import com.zaltevo.engage.core.component.IContactComponent
import com.zaltevo.engage.core.component.IFirebaseComponent
import com.zaltevo.engage.core.component.IOverlayComponent
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.util.log.L
import com.zaltevo.engage.firebase.FirebaseComponent
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@Suppress("TooManyFunctions")
@Single
internal class ComponentLoader : IComponentRegistry, IComponentLookup, KoinComponent {

    /**
     * Each stays null when its component is absent or fails to construct.
     */
    internal var contactComponent: IContactComponent? = null
    internal var overlayComponent: IOverlayComponent? = null
    internal var firebaseComponent: IFirebaseComponent? = null

    companion object {
        private const val OVERLAY_COMPONENT_CLASS = "com.zaltevo.engage.overlay.OverlayComponent"
        private const val CHALLENGE_SELECTOR_CLASS = "com.zaltevo.engage.tmobile.EngageChallengeSelector"
    }

    fun loadComponents() {
        // Attempt to load Overlay component using reflection (only requires it to be in the dependencies in order to compile)
        try {
            overlayComponent = Class.forName(OVERLAY_COMPONENT_CLASS).newInstance() as IOverlayComponent
            // Analytics is attached only after construction succeeds; a failure here also falls
            // into the catch and leaves the component set.
            overlayComponent?.setAnalytics(analyticsManager)
            L.i("Overlay component found")
        } catch (e: Exception) {
            L.v("Overlay component not found")
        }
        // Attempt to load Contacts component using reflection (only requires it to be in the dependencies in order to compile)
        try {
            contactComponent = ContactsComponent::class.java.newInstance() as IContactComponent
            L.i("Contacts component found")
        } catch (e: Exception) {
            L.v("Contacts component not found")
        }
        // Attempt to load Firebase component using reflection (only requires it to be in the dependencies in order to compile)
        try {
            // The constructor may not be public; isAccessible lets reflection call it anyway.
            firebaseComponent = FirebaseComponent::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as IFirebaseComponent
            firebaseComponent?.setAnalytics(analyticsManager)
            L.i("Firebase component found")
        } catch (e: Exception) {
            L.v("Firebase component not found")
        }
        // Probe for the optional Engage Challenge Selector class
        try {
            // The result is discarded and only ClassNotFoundException is caught; other failures
            // propagate out of the constructor.
            Class.forName(CHALLENGE_SELECTOR_CLASS)
        } catch (e: ClassNotFoundException) {
            // optional module not present
        }
    }

    /**
     * Looked up from Koin on every access, not cached.
     */
    val analyticsManager: IAnalyticsManager get() = get()

    fun getOverlayComponent(): IOverlayComponent? {
        return overlayComponent
    }

    /**
     * Must stay below the component fields: initializers run in textual order, so an earlier init
     * would have its results reset to null.
     */
    init {
        loadComponents()
    }
}
