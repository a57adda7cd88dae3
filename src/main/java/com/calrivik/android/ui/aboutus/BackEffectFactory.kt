package com.calrivik.android.ui.aboutus

/**
 * Effect factory for the back action.
 */
val BackEffectFactory: () -> AboutUsEffect = { AboutUsEffect.Back }
