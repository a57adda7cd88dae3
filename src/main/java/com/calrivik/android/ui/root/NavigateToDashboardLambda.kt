package com.calrivik.android.ui.root

/**
 * Dashboard'a gecis efekti uretir.
 *
 * Giris:  hicbir sey
 * Cikis:  NavigateToDashboard  (RootEffect)
 */
val NavigateToDashboardAction = { RootEffect.NavigateToDashboard }
