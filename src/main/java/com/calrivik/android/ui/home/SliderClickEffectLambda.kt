/*
 * Maps a SliderClicked event to GoToCampaignProductList using the slider's deeplink; any other
 * event type makes the cast throw.
 */
package com.calrivik.android.ui.home

import kotlin.jvm.internal.Lambda

class SliderClickEffectLambda(val event: HomeEvent) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return HomeEffect.GoToCampaignProductList((event as HomeEvent.SliderClicked).slider.deeplink)
    }
}
