package com.calrivik.android.ui.aboutus

/**
 * Supplier for the back effect.
 */
val BackEffectSupplier: () -> AboutUsEffect = BackEffectFactory
