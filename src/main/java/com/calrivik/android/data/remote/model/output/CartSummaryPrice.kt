package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartSummaryPrice(
        val discounted: Double?,  // indirimli fiyat
        val normal: Double?,  // indirimsiz fiyat
        val normalText: String?,  // indirimsiz fiyat text değeri
        val priceAfterPromotions: Double?,  // promosyonlar sonrası fiyat
        val priceAfterPromotionsText: String?,  // promosyonlar sonrası fiyat text değeri
        val discount: Double?, // indirim
        val interest: Double?, // faiz tutarı
        val interestText: String?, // faiz text değeri
        val promotionDiscount: Double?, // promosyon indirimi
        val priceDiscount: Double?, // indirim tutarı

) : Parcelable
