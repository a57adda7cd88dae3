/*
 * Holds everything the product tabs screen draws: a loading flag, the section tabs with the
 * selected index, and each tab's content, such as the description, video, information and
 * installment rows, and return and delivery text. Every field has a default, so an empty instance
 * is valid and each update can change just the fields it needs.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductItemInformation
import com.calrivik.android.data.remote.model.output.superapp.ProductItemInstallmentInfo
import com.calrivik.android.ui.base.State
import com.calrivik.android.ui.compose.online.product.ProductDetailSectionType

/**
 * videoPosition is the only var here, so it can be reassigned on an existing instance instead of
 * through copy().
 */
data class OnlineProductTabsViewState(
    val loading: Boolean = false,
    val tabTitle: String? = null,
    val tabs: List<ProductDetailSectionType> = listOf(),
    val currentTabPosition: Int = 0,
    val description: String? = null,
    val videoUrl: String? = null,
    val informations: List<ProductItemInformation>? = listOf(),
    val installmentInformations: List<ProductItemInstallmentInfo>? = listOf(),
    val returnConditionsText: String? = null,
    val deliveryText: String? = null,
    var videoPosition: Long = 0,
    val getInstallmentList: List<GetInstallmentResponse>? = listOf(),
    val hadiCreditDescription: String? = null,
    val isShowFail: Boolean? = null
) : State
