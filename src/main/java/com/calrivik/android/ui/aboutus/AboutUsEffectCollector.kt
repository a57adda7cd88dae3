package com.calrivik.android.ui.aboutus

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Collects the view model's effects, navigating back or opening the selected social media link. */
internal suspend fun collectAboutUsEffects(
    model: AboutUsViewModel,
    onBack: () -> Unit,
    context: Context,
) {
    // Suspends while the flow runs. If no app can open the URL, startActivity throws.
    model.effect.collect { effect ->
        when (effect) {
            AboutUsEffect.Back -> onBack()
            is AboutUsEffect.GoToSocialMedia -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
        }
    }
}
