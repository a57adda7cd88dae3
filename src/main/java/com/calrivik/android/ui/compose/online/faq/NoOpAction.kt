package com.calrivik.android.ui.compose.online.faq

// No-op action kullan
internal val NoOpAction: () -> Unit = {}
