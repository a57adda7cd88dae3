package com.calrivik.android.ui.compose.dashboard.banner
