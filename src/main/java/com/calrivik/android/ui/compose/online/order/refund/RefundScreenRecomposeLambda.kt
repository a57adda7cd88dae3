package com.calrivik.android.ui.compose.online.order.refund
