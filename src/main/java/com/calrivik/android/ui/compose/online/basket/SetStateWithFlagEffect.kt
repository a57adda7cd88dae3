package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material3.Qa

suspend fun SetStateWithFlagEffect(
    viewModel: OnlineBasketViewModel,
    flag: Boolean
) {
    // Passes the flag on with a fixed 12; nothing is derived from it here.
    viewModel.setState(Qa(flag, 12))
}
