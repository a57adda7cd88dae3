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

        // The next read of current builds a new Session with default values. The saved environment
        // and settings are then copied into it.
        instance = null

        current.appRouteEnvironment = appRouteEnvironment
        // Copies from the old map, which is no longer reachable through current.
        current.settings.putAll(settings)
    }

    /**
     * Checks current, not this instance.
     */
    val isSuperAppEnvironment: Boolean
        get() = current.appRouteEnvironment == AppRouteEnvironment.SUPER_APP

    companion object {
        private var instance: Session? = Session()

        val current: Session
            get() {
                if (instance == null) instance = Session()
                return instance!!
            }
    }

}
