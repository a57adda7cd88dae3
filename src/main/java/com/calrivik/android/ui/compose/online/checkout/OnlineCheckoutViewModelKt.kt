package com.calrivik.android.ui.compose.online.checkout
