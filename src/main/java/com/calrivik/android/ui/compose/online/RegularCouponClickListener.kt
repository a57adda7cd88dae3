package com.calrivik.android.ui.compose.online

/** Deeplink efektini üreten sağlayıcı. */
val deeplinkEffectProvider: () -> A101OnlineEffect.isDeeplink = { A101OnlineEffect.isDeeplink }
