package com.calrivik.android.ui.root

/**
 * Ilgili ekrana gecis efekti uretir.
 *
 * Giris:  hicbir sey
 */
val NavigateToA101HadiActionLambda = { RootEffect.NavigateToA101Hadi }
