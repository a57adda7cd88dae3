/*
 * Applies one of several one-argument actions, chosen by branch, and all of them read the single
 * captured value. Some actions return an updated copy of a screen view state, and others write a
 * Compose semantics contentDescription on the receiver and return Unit. One action tests a
 * ReturnImageReq and returns a Boolean. invoke casts its argument to the type the chosen branch
 * expects, so each branch number must be paired with an argument of that type, or the cast throws
 * ClassCastException.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.common.extensions.formatAsPrice
import com.calrivik.android.data.remote.model.output.superapp.ReturnImageReq
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationScreenViewState
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelViewState
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewState
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewState
import kotlin.text.substringAfterLast
import kotlin.text.substringBefore

/**
 * The branches treat a null value differently. orEmpty branches substitute an empty string,
 * value!! branches throw NullPointerException, and the string template in branch 9 writes the text
 * null. Any branch number outside 0 to 28, including negatives, takes the else branch.
 */
class FaqSettingsActionLambda(val value: String?, val branch: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (branch) {
    0 -> {
      val p1 = p1 as SettingsFaqScreenViewState
      // A null value selects an empty question instead of keeping the one already selected.
      p1.copy(selectedQuestion = value.orEmpty())
    }
    1 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      // Throws NullPointerException when value is null, as does every branch that uses value!!.
      p1.contentDescription = value!!
    }
    2 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value!!
    }
    3 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value!!
    }
    4 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value!!
    }
    5 -> {
      val p1 = p1 as KurbanStoreInformationScreenViewState
      // A new city resets the district and neighborhood chosen under it, and clears the message.
      p1.copy(selectedCity = value.orEmpty(), selectedDistrict = "", selectedNeighborhood = "", friendlyMessage = null)
    }
    6 -> {
      val p1 = p1 as KurbanStoreInformationScreenViewState
      // A new district resets only the neighborhood; the city is kept.
      p1.copy(selectedDistrict = value.orEmpty(), selectedNeighborhood = "", friendlyMessage = null)
    }
    7 -> {
      val p1 = p1 as KurbanStoreInformationScreenViewState
      // Unlike the city and district branches, picking a neighborhood leaves friendlyMessage as it
      // is.
      p1.copy(selectedNeighborhood = value.orEmpty())
    }
    8 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value!!
    }
    9 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      // For example, "Cart" becomes "Cart container", and a null value becomes "null container".
      p1.contentDescription = "$value container"
    }
    10 -> {
      val p1 = p1 as OnlineOrderCancelViewState
      // The item id and the bottom-sheet flag change in one copy, so no returned state has one
      // updated without the other.
      p1.copy(itemId = value.orEmpty(), isShowBottomSheet = true)
    }
    11 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      // orEmpty makes a null value an empty description, where the value!! branches would throw.
      p1.contentDescription = value.orEmpty()
    }
    12 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value.orEmpty()
    }
    13 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value.orEmpty()
    }
    14 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value.orEmpty()
    }
    15 -> {
      val p1 = p1 as OnlineOrderReturnViewState
      // Only the item id changes here; isShowBottomSheet keeps its old value, unlike branch 17.
      p1.copy(itemId = value.orEmpty())
    }
    16 -> {
      val p1 = p1 as OnlineOrderReturnViewState
      // Clears the reason of the entries that belong to the item with this id
      p1.copy(
          mappedProductList = p1.mappedProductList.map {
          // When value is null, entries whose item or item id is null also match and are cleared.
          if (it.item?.id == value) it.copy(cancelReason = null) else it
        },
        selectedProducts = p1.selectedProducts.map {
          if (it.item?.id == value) it.copy(cancelReason = null) else it
        }.toMutableSet(),
        acceptedProducts = p1.acceptedProducts.map {
          // acceptedProducts match on their own id and reset reasonId to an empty string rather
          // than null.
          if (it.id == value) it.copy(reasonId = "") else it
        },
      )
    }
    17 -> {
      val p1 = p1 as OnlineOrderReturnViewState
      p1.copy(itemId = value.orEmpty(), isShowBottomSheet = true)
    }
    18 -> {
      val p1 = p1 as ReturnImageReq
      // Returns true when the request's itemId equals value, which also holds when both are null,
      // so this branch can serve as a predicate over requests.
      p1.itemId == value
    }
    19 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value!!
    }
    20 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value!!
    }
    21 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value!!
    }
    22 -> {
      val p1 = p1 as OnlineProductDetailViewState
      // liked flips only when value equals the selected variant id. With no selected variant, a
      // null value also matches and flips it. likedClicked becomes true either way.
      p1.copy(
          liked = if (value == p1.selectedVariantItem?.id) {
          !p1.liked
        } else {
          p1.liked
        },
        likedClicked = true,
      )
    }
    23 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      val semantics =
          value.orEmpty().formatAsPrice(14).toString()
      p1.contentDescription = semantics
    }
    24 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      val semantics =
          value.orEmpty().formatAsPrice(14).toString()
      p1.contentDescription = semantics
    }
    25 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      val semantics =
          value.orEmpty().formatAsPrice(8).toString()
      p1.contentDescription = semantics
    }
    26 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      val semantics =
          value.orEmpty().formatAsPrice(10).toString()
      p1.contentDescription = semantics
    }
    27 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      // Keeps the text before the first space: "3 items left" gives "3". A value with no space is
      // used whole.
      p1.contentDescription = value!!.substringBefore(delimiter = " ")
    }
    28 -> {
      val p1 = p1 as SemanticsPropertyReceiver
      // Keeps the text after the last space: "3 items left" gives "left". A value with no space is
      // used whole.
      p1.contentDescription = value!!.substringAfterLast(delimiter = " ")
    }
    else -> {
      // Reached for every branch number not listed above; like the value!! branches, it throws on
      // a null value.
      val p1 = p1 as SemanticsPropertyReceiver
      p1.contentDescription = value!!
    }
  }
}
