package com.calrivik.android.ui.root

/**
 * Profil ekranina gecis efekti uretir.
 *
 * Cikis:  NavigateToProfile (RootEffect)
 */
val NavigateToProfileLambda = { RootEffect.NavigateToProfile }
