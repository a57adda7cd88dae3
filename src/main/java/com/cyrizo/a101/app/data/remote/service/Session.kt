package com.cyrizo.a101.app.data.remote.service

import com.cyrizo.a101.app.data.model.RecipeLikeResponsePayload
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.integration.AppRouteEnvironment

/**
 * Process-wide state held in one shared instance, reached through current.
 */
class Session {

    var isUserBlackListed = false
    var isBlackListPopupSeen = false
    var isBlackListPopupSeenFromProfileFragment = false
    var isNavigateCampaignFragmentConsumed = false
    var isNavigateYearSummaryToPlusFragment = false
    var isYearSummaryActive = false

    var isUserHasHadiMembership = false
    var isNavigateUserToLogin = false
    var phoneNumber: String? = null
    var token: String? = null
    var hadiAppUrl: String? = null
    var approveUserMatchingPermission: String? = null
    var userMatchingPopupDisplayDate: String? = null

    var notificationCount: Int? = null
    var likedRecipes: ArrayList<RecipeLikeResponsePayload>? = ArrayList()
    var joinedCampaignsIdList: ArrayList<String>? = ArrayList()

    val settings: MutableMap<String, String> = LinkedHashMap()

    var appRouteEnvironment: AppRouteEnvironment = AppRouteEnvironment.NORMAL

    var reelsToWatch: List<RecipeMedia> = listOf()

    // Starts a fresh session but carries over the route environment and settings
    fun clearSession() {
        // Reads from current, not this, so calling it on a stale reference still resets the live
        // session.
        val appRouteEnvironment = current.appRouteEnvironment
        val settings = current.settings

        // A new Session with default values is built. The saved environment and settings are
        // copied into it before it replaces the current one.
        val fresh = Session()

        fresh.appRouteEnvironment = appRouteEnvironment
        // Copies from the old map, which is no longer reachable through current once replaced.
        fresh.settings.putAll(settings)
        instance = fresh
    }

    /**
     * Checks current, not this instance.
     */
    val isSuperAppEnvironment: Boolean
        get() = current.appRouteEnvironment == AppRouteEnvironment.SUPER_APP

    companion object {
        @Volatile
        private var instance: Session? = Session()

        val current: Session
            get() {
                if (instance == null) instance = Session()
                return instance!!
            }
    }

}
