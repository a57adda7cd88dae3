/*
 * Lists the seven product detail section kinds, each carrying the string resource id passed to its
 * constructor.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.annotation.StringRes
import com.calrivik.android.R

enum class ProductDetailSectionType(@StringRes val stringRes: Int) {

    PRODUCT_FEATURES(R.string.product_features),
    PRODUCT_VIDEO(R.string.product_video),
    CAMPAIGNS(R.string.product_campaigns),
    INSTALLMENT(R.string.installment_info),
    RETURN_POLICY(R.string.return_policy),
    DELIVERY(R.string.delivery),
    SHOPPING_CREDIT(R.string.shopping_credit)
}
