package com.calrivik.android.ui.aboutus

/**
 * Effect factory for social media actions.
 * Turns a social media click event into an effect that opens its URL.
 */
class SocialMediaEffectFactory(private val event: AboutUsEvent) : () -> AboutUsEffect {
    /**
     * Only valid for SocialMediaClicked; any other event makes this cast throw.
     */
    override fun invoke(): AboutUsEffect =
        AboutUsEffect.GoToSocialMedia((event as AboutUsEvent.SocialMediaClicked).url)
}
