package com.calrivik.android.ui.root

/**
 * Kullanici ID popup'ini gostermek icin efekt uretir.
 *
 * Cikis:  ShowPopupUserId  (RootEffect)
 */
val ShowPopupUserIdLambda = { RootEffect.ShowPopupUserId }
