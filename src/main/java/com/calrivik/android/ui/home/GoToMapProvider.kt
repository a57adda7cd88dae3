package com.calrivik.android.ui.home

/**
 * Provides the [HomeEffect.GoToMap] effect.
 */
object GoToMapProvider {

    /**
     * Each call returns the same GoToMap object, creating nothing new.
     */
    val goToMapAction: () -> HomeEffect = { HomeEffect.GoToMap }
}
