package com.calrivik.android.ui.root

/**
 * Online ekranina gecis efekti uretir.
 *
 * Cikis:  NavigateToOnline (RootEffect)
 */
val NavigateToOnlineActionLambda = { RootEffect.NavigateToOnline }
