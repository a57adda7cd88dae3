/*
 * Holds every argument for one OnlineOrderReturnItem call together with its flag values, so the
 * item can be drawn later by invoking this object with a composer. Nothing is computed here. The
 * stored values are forwarded in the order the function expects, and the object keeps no state
 * beyond them.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.calrivik.android.data.remote.model.output.superapp.Price

import kotlinx.collections.immutable.ImmutableList

/**
 * The four trailing integers are flags, not item data. The three change values pass through
 * updateChangedFlags, and the default value is forwarded unchanged.
 */
@Suppress("ComposeParameterNaming", "ViewModelForwarding")
class OnlineOrderReturnItemLambda(val itemIndex: Int, val onPrimaryClick: () -> Unit, val onSecondaryClick: () -> Unit, val onDetailClick: () -> Unit, val modifier: Modifier, val productName: String, val productCode: String, val imageUrl: String, val quantityText: String, val sizeText: String, val price: Price?, val priceText: String, val isEnabled: Boolean, val isReturnable: Boolean, val isSelected: Boolean, val isRefunded: Boolean, val isChecked: Boolean, val isLoading: Boolean, val isExpanded: Boolean, val items: ImmutableList<Pair<com.calrivik.android.data.remote.model.output.superapp.Size?, Int?>>, val onQuantityChange: (String) -> Unit, val onSizeChange: (com.calrivik.android.data.remote.model.output.superapp.Size?) -> Unit, val onDeleteClick: () -> Unit, val onReasonSelected: (com.calrivik.android.ui.compose.online.order.uimodel.OnlineOrderUiModel.ReturnableReasonUiModel) -> Unit, val onPhotoClick: () -> Unit, val onNoteChange: (String) -> Unit, val note: String, val `$changed`: Int, val `$changed1`: Int, val `$changed2`: Int, val `$default`: Int,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, changed: Int) {
        // The first change value has its lowest bit set with or 1 before updateChangedFlags, and
        // the item draws into the composer passed to invoke.
        OnlineOrderReturnItem(itemIndex, onPrimaryClick, onSecondaryClick, onDetailClick,
            modifier, productName, productCode, imageUrl, quantityText, sizeText,
            price, priceText, isEnabled, isReturnable, isSelected, isRefunded, isChecked,
            isLoading, isExpanded, items, onQuantityChange, onSizeChange, onDeleteClick, onReasonSelected, onPhotoClick, onNoteChange, note, composer, updateChangedFlags(`$changed` or 1), updateChangedFlags(`$changed1`), updateChangedFlags(`$changed2`), `$default`,)
    }
}
