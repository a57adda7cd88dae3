package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.superapp.InstallmentInfo
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import com.calrivik.android.ui.compose.online.product.tabs.component.A101ExpandableCreditCartItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * "Tüm ödeme seçenekleri" için bireysel seçenek kartlarını render eden [items] indeksli composable öğesi.
 *
 * @property items Ürün taksit listesi.
 * @property selectedIndex Seçili satır dizini.
 * @property installments Satır konumunun hesaplandığı görünür liste.
 */
internal class AllInstallmentsIndexedItem(
    private val items: List<BankInstallment>,
    private val selectedIndex: MutableState<Int>,
    private val installments: ImmutableList<BankInstallment?>,
) {

    /**
     * Tekil bir seçenek kartını taksit seçenekleriyle çizer.
     *
     * @param scope Lazy liste öğe kapsamı
     * @param index Liste indeksi
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items.
        val installment = items[index]
        // A row with null possibleInstallments draws nothing but keeps its index, so selection
        // indices still line up with items.
        installment.possibleInstallments?.let {
            // Tapping the open row stores -1, which matches no index and collapses it; tapping
            // another row opens that one instead.
            val isSelected = selectedIndex.value == index
            // The last row is judged by installments.lastIndex rather than items, and only that
            // row gets no divider. totalPrice and price are always 1, a missing count becomes
            // 0 and missing prices become empty strings.
            A101ExpandableCreditCartItem(
                bankImage = installment.cardImageUrl.orEmpty(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 13.dp)
                    .clickableWithoutRipple { selectedIndex.value = if (isSelected) -1 else index },
                expanded = isSelected,
                // İlk taksit seçeneği listede gösterilmez
                installments = it.drop(1).map { installment ->
                    InstallmentInfo(
                        count = installment.installmentCount ?: 0,
                        totalPrice = 1,
                        totalPriceText = installment.totalPriceStr.orEmpty(),
                        price = 1,
                        priceText = installment.perInstallmentPriceStr.orEmpty()
                    )
                }.toPersistentList(),
                showDivider = index != installments.lastIndex
            )
        }
    }
}
