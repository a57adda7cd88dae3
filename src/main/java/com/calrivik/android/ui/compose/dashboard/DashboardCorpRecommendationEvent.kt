/*
 * Defines the closed set of user actions the corporate recommendation dashboard screen can emit,
 * so a when over them can cover every case without an else branch.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.ui.base.Event
import com.calrivik.android.ui.compose.online.ServiceType

sealed interface DashboardCorpRecommendationEvent : Event {

    data class ServiceSelect(val serviceType: ServiceType) : DashboardCorpRecommendationEvent

    data object Back : DashboardCorpRecommendationEvent

    /**
     * productId defaults to null, so BackSearch can be sent without naming a product.
     */
    data class BackSearch(val productId: String? = null) : DashboardCorpRecommendationEvent

    data class OnProductOnlineDetailClick(val productId : String, val channel: String) : DashboardCorpRecommendationEvent

    data class OnProductKapidaDetailClick(val productId : String, val channel: String) : DashboardCorpRecommendationEvent

}
