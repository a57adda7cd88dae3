/*
 * Holds ready-made function values for Compose Navigation calls, with no mutable state. Each
 * Options block runs on a NavOptionsBuilder and pops the back stack up to and including one fixed
 * route. Each PopUp block sets one PopUpToBuilder flag (inclusive, or saveState) and leaves the
 * route to the caller. The fade values build 200 ms NavHost transitions. Values with identical
 * bodies are separate objects, so editing one leaves the others unchanged.
 */
package com.calrivik.android.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

object NavOptionsConfigurator {
    /**
     * Takes the builder as a plain parameter. inclusive = true removes the popUpTo target itself,
     * not only the entries above it.
     */
    val corpRecommendationPopUpA: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    /**
     * Serves as the options block of a navigate call. Example: with back stack [start,
     * dashboard_corp_recommendation_screen_route, detail], navigating to X pops detail and the
     * recommendation screen, which leaves [start, X].
     */
    val corpRecommendationOptionsA: NavOptionsBuilder.() -> Unit = {
        popUpTo("dashboard_corp_recommendation_screen_route") {
            inclusive = true
        }
    }

    val corpRecommendationPopUpB: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val corpRecommendationOptionsB: NavOptionsBuilder.() -> Unit = {
        popUpTo("dashboard_corp_recommendation_screen_route") {
            inclusive = true
        }
    }

    val dashboardPopUpA: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    /**
     * Same inclusive pop as the other Options blocks, aimed at dashboard_route, which the A to D
     * variants all target.
     */
    val dashboardOptionsA: NavOptionsBuilder.() -> Unit = {
        popUpTo("dashboard_route") {
            inclusive = true
        }
    }

    val dashboardPopUpB: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val dashboardOptionsB: NavOptionsBuilder.() -> Unit = {
        popUpTo("dashboard_route") {
            inclusive = true
        }
    }

    val hadiPopUpA: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val hadiOptionsA: NavOptionsBuilder.() -> Unit = {
        popUpTo("a101Hadi_route") {
            inclusive = true
        }
    }

    val hadiPopUpB: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val hadiOptionsB: NavOptionsBuilder.() -> Unit = {
        popUpTo("a101Hadi_route") {
            inclusive = true
        }
    }

    val dashboardPopUpC: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val dashboardOptionsC: NavOptionsBuilder.() -> Unit = {
        popUpTo("dashboard_route") {
            inclusive = true
        }
    }

    val dashboardPopUpD: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val dashboardOptionsD: NavOptionsBuilder.() -> Unit = {
        popUpTo("dashboard_route") {
            inclusive = true
        }
    }

    // Durumu kaydeden popUpTo konfigürasyonu
    val saveStatePopUp: (PopUpToBuilder) -> Unit = {
        it.saveState = true
    }

    // NavHost giriş-çıkış animasyonları
    val fadeInEnterTransition: (AnimatedContentTransitionScope<*>) -> EnterTransition = {
        fadeIn(animationSpec = tween(200, 0), initialAlpha = 0f)
    }
    /**
     * tween(200, 0) means a 200 ms duration with no delay. The leaving screen fades fully out to
     * alpha 0 while the fade-in above starts from alpha 0.
     */
    val fadeOutExitTransition: (AnimatedContentTransitionScope<*>) -> ExitTransition = {
        fadeOut(animationSpec = tween(200, 0), targetAlpha = 0f)
    }
    val fadeInEnterTransitionB: (AnimatedContentTransitionScope<*>) -> EnterTransition = {
        fadeIn(animationSpec = tween(200, 0), initialAlpha = 0f)
    }
    val fadeOutExitTransitionB: (AnimatedContentTransitionScope<*>) -> ExitTransition = {
        fadeOut(animationSpec = tween(200, 0), targetAlpha = 0f)
    }
    val onlineHomePopUpA: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val onlineHomeOptionsA: NavOptionsBuilder.() -> Unit = {
        popUpTo("online_home_route") {
            inclusive = true
        }
    }
    val onlineOrdersPopUpA: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val onlineOrdersOptionsA: NavOptionsBuilder.() -> Unit = {
        popUpTo("onlineMyOrdersList_route") {
            inclusive = true
        }
    }
    val onlineHomePopUpB: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val onlineHomeOptionsB: NavOptionsBuilder.() -> Unit = {
        popUpTo("online_home_route") {
            inclusive = true
        }
    }
    val onlineOrdersPopUpB: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
    val onlineOrdersOptionsB: NavOptionsBuilder.() -> Unit = {
        popUpTo("onlineMyOrdersList_route") {
            inclusive = true
        }
    }
    /**
     * Names no route, so it only acts inside a popUpTo call that supplies one. The target is then
     * removed along with everything above it.
     */
    val defaultPopUp: (PopUpToBuilder) -> Unit = {
        it.inclusive = true
    }
}
