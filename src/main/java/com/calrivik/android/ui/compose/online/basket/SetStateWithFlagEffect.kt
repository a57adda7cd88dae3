package com.calrivik.android.ui.compose.online.basket


suspend fun SetStateWithFlagEffect(
    viewModel: OnlineBasketViewModel,
    flag: Boolean
) {
    // Checking all selects every sku in the basket; unchecking clears the selection.
    viewModel.setState {
        copy(
            isSelectAllProducts = flag,
            checkedProductIds = if (flag) productList.mapNotNull { it.sku }.toSet() else emptySet()
        )
    }
}
