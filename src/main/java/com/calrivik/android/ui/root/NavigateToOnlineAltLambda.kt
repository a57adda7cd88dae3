package com.calrivik.android.ui.root

/**
 * Online ekranina gecis efekti uretir (ikinci kullanim).
 *
 * Cikis:  NavigateToOnline (RootEffect)
 */
val NavigateToOnlineActionAlt = { RootEffect.NavigateToOnline }
