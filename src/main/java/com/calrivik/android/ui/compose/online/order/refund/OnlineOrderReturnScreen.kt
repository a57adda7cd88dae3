/*
 * Compose UI for choosing items of an online order to return, with a reason, note, photos and
 * quantity for each. OnlineOrderReturnRoute collects the view model's state and effect flow,
 * supplies the camera navigation and gallery picker, and passes every user action to
 * model::setEvent. OnlineOrderReturnScreen draws the overlays that view-state flags select (fail
 * sheet, image popup, image-required dialog, policy sheet, reason sheet) and then the main content
 * behind a loading wrapper. onlineOrderReturnListBuilder turns each entry of mappedProductList
 * into a row whose button states come from comparing that row's quantity with the same product's
 * quantity in items. Apart from sheet states, a tooltip flag and the add-image sheet flag, all
 * state lives in the view state and changes only through OnlineOrderReturnEvent values.
 */
package com.calrivik.android.ui.compose.online.order.refund

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Dialog
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101Image
import com.calrivik.android.core.designsystem.component.A101ModalBottomSheet
import com.calrivik.android.core.designsystem.component.FailMessageBottomSheet
import com.calrivik.android.core.designsystem.component.LoadingContent
import com.calrivik.android.data.remote.model.output.superapp.Attributes
import com.calrivik.android.data.remote.model.output.superapp.Item
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.Price
import com.calrivik.android.ui.compose.extensions.errorMessage
import com.calrivik.android.ui.compose.extensions.errorTitle
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReasonPicker
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnItem
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Entry point for the return screen; it binds the view model to the stateless screen and turns the
 * gallery, camera and effect callbacks into navigation or events.
 */
@Composable
fun OnlineOrderReturnRoute(
  navigateBack: () -> Unit,
  navigateToMyOrders: () -> Unit,
  navigateToHome: () -> Unit,
  navigateToCamera: () -> Unit,
  model: OnlineOrderReturnViewModel = hiltViewModel(),
  orderId: String? = null
) {
  // Collection follows the lifecycle, so state updates stop arriving while the host is below the
  // started state.
  val state by model.state.collectAsStateWithLifecycle()
  // Scope tied to this route's composition; the gallery result runs its image conversion in it.
  val coroutineScope = rememberCoroutineScope()
  val context = LocalContext.current

  val openGalleryAction = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.GetContent(),
    onResult = { uri: Uri? ->
      coroutineScope.launch {
        // A null uri (picker cancelled) does nothing; a picked image is copied to a file and
        // queued for the product chosen for images.
        uri?.let { uriImageConverter(it, context, model) }
      }
    }
  )

  // Keyed on Unit, so this runs once while the route stays in composition. It takes the photo
  // path handed back by the camera, if one was given, and sends the screen event.
  LaunchedEffect(Unit) {
    imageSelectionFromPath(orderId, model, context)
  }

  // Restarts only if the effect object itself changes; effectCollector maps effects to the three
  // navigation callbacks it receives.
  LaunchedEffect(model.effect) {
    effectCollector(model, navigateBack, navigateToHome, navigateToMyOrders)
  }

  OnlineOrderReturnScreen(
    viewState = state,
    onTakePhoto = navigateToCamera,
    onOpenGallery = { openGalleryAction.launch("image/*") },
    onViewEvent = model::setEvent
  )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnlineOrderReturnScreen(
  viewState: OnlineOrderReturnViewState,
  onTakePhoto: () -> Unit,
  onOpenGallery: () -> Unit,
  onViewEvent: (OnlineOrderReturnEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  // worth bottom sheet için state
  val bottomSheetStateWorth = rememberModalBottomSheetState(skipPartiallyExpanded = false)
  // policy bottom sheet için state
  val bottomSheetStatePolicy = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // Cleared when the image-required dialog is confirmed.
  var showTooltip by remember { mutableStateOf(false) }
  // Shown while the sheet that picks the camera or the gallery for a return photo is open.
  val sheetVisibleState = remember { mutableStateOf(false) }
  // Held at screen level and handed to the policy sheet content, so its scroll position is kept
  // across closing and reopening that sheet.
  val scrollState = rememberScrollState()
  // Used by the reason sheet to run its hide animation before reporting the dismissal or the
  // chosen reason.
  val scope = rememberCoroutineScope()

  // The friendlyMessage may be null; its title and message are then passed as null to errorTitle
  // and errorMessage.
  if (viewState.showFail) {
    FailMessageBottomSheet(
      viewState.friendlyMessage?.title.errorTitle(),
      viewState.friendlyMessage?.message.errorMessage(),
      {
        // The sheet stays while showFail is true, so closing it has to go through this event.
        onViewEvent(OnlineOrderReturnEvent.OnFailModalDismiss)
      }
    )
  }

  if (viewState.showProductImageDialog) {
    // Keep the popup below the status bar
    val top = WindowInsets.systemBars.getTop(LocalDensity.current)

    // Focusable so back presses reach it; taps outside are ignored, so back press is the only
    // dismissal path here.
    Popup(
      alignment = Alignment.TopCenter,
      offset = IntOffset(0, top),
      onDismissRequest = {
        onViewEvent(OnlineOrderReturnEvent.OnProductImageDialogDismiss)
      },
      properties = PopupProperties(
        focusable = true,
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        excludeFromSystemGesture = true
      )
    ) {
      // The images of the product in itemId, in a pager that closes itself.
      LightBoxContent(viewState, onViewEvent)()
    }
  }

  // Both the dialog's own dismissal and its OK button send the same dismiss event; only OK also
  // clears showTooltip.
  if (viewState.isShowImageRequiredPopup) {
    A101Dialog(
      title = stringResource(R.string.online_order_return_image_required_title),
      description = stringResource(R.string.online_order_return_image_required_desc),
      icon = R.drawable.ic_error,
      onDismiss = { onViewEvent(OnlineOrderReturnEvent.OnImageRequiredDialogDismiss) },
      buttons = {
        TextButton(
          onClick = {
            showTooltip = false
            onViewEvent(OnlineOrderReturnEvent.OnImageRequiredDialogDismiss)
          }
        ) {
          // Uses the platform's localized OK string.
          Text(text = stringResource(android.R.string.ok))
        }
      },
    )
  }

  // With skipPartiallyExpanded set, this sheet opens fully rather than stopping half way.
  if (viewState.isPolicyBottomSheetVisible) {
    A101ModalBottomSheet(
      onDismissRequest = { onViewEvent(OnlineOrderReturnEvent.OnBottomSheetPolicyDismiss) },
      sheetState = bottomSheetStatePolicy
    ) {
      // The policy content is built from the shared scroll state and the view state, then invoked
      // inside the sheet.
      with(PolicyBottomSheetContent(scrollState, viewState)) { invoke() }
    }
  }

  // This sheet has no drag handle and may rest partially expanded.
  if (viewState.isShowBottomSheet) {
    A101ModalBottomSheet(
      onDismissRequest = { onViewEvent(OnlineOrderReturnEvent.OnBottomSheetDismiss) },
      sheetState = bottomSheetStateWorth,
      dragHandle = null
    ) {
      // Picking a reason hides the sheet and assigns the reason to the product in itemId.
      OnlineOrderReasonPicker(
        items = (viewState.reasons ?: emptyList()).toImmutableList(),
        onDismiss = {
          scope.launch { bottomSheetStateWorth.hide() }.invokeOnCompletion {
            // invokeOnCompletion runs when the hide coroutine ends, whether it finished or was
            // cancelled, so the dismiss event is still sent if the animation is interrupted.
            onViewEvent(OnlineOrderReturnEvent.OnBottomSheetDismiss)
          }
        },
        onClick = { reason ->
          scope.launch { HideSheetAndSelectReason(bottomSheetStateWorth, onViewEvent, reason, viewState) }
        },
        modifier = Modifier.fillMaxWidth()
      )
    }
  }

  // The content stays composed under the loading wrapper, which only receives the isLoading flag.
  LoadingContent(
    visible = viewState.isLoading
  ) {
    // The title, the selection list, the in-progress summary, the success state and the bottom
    // bar with the continue and tracking-code buttons.
    OnlineOrderReturnScreenContent(
      modifier = modifier,
      onCameraClick = onTakePhoto,
      onGalleryClick = onOpenGallery,
      viewState = viewState,
      onEvent = onViewEvent,
      sheetVisibleState = sheetVisibleState
    )
  }
}

/**
 * The rows of the selection list: one return item per product, with dividers between them. The
 * add-image tile opens the sheet that offers the camera or the gallery.
 */
internal fun onlineOrderReturnListBuilder(
  sheetVisibleState: MutableState<Boolean>,
  viewState: OnlineOrderReturnViewState,
  onViewEvent: (OnlineOrderReturnEvent) -> Unit,
): LazyListScope.() -> Unit = {
      itemsIndexed(viewState.mappedProductList) { index, items ->
        val productId = items.item?.id
        // A null qty counts as 0, and every check below uses this same value.
        val quantity = items.qty.orZero()
        // An empty string here means no reason has been picked yet.
        val reason = items.cancelReason?.text ?: ""
        val productName = items.item?.attributes?.name
        val shortDescription = items.item?.attributes?.shortDescription
        // Takes the first image whose type is "product"; with none or a null list, the row gets an
        // empty URL.
        val imageUrl = items.item
          ?.images
          ?.firstOrNull { image -> image.imageType == "product" }
          ?.url
          ?: ""
        val price = items.priceAfterQuantityCalculatedText ?: items.price?.priceAfterPromotionsText
        // The row's Price object is passed on unchanged as the item's price.
        val priceAfterQuantityCalculated = items.price
        // A product without an id is looked up as null in checkedProductIds.
        val isSelected = viewState.checkedProductIds.contains(items.item?.id)
        // Decrement is allowed only above 1; for example qty 1 gives false, qty 2 gives true.
        val showQuantity = items.qty.orZero() > 1
        // Finds the same product in the unedited items list and enables increment only while its
        // quantity exceeds the row's. Ordered 3 and row at 2 gives 3 > 2, true; row at 3 gives
        // false; no match counts as 0 and gives false.
        val showQuantityLabel = viewState.items
          .filter { it.item?.id == items.item?.id }
          .map { it.qty }
          .firstOrNull().orZero() > items.qty.orZero()
        val isPlusButtonDisabled = viewState.items
          .filter { it.item?.id == items.item?.id }
          .map { it.qty }
          .firstOrNull().let { qty -> qty == null || qty != 1 }
        // True once any reason text exists; it is passed on as isEnabled.
        val showReason = items.cancelReason?.text.isNotNull()
        // Notes longer than 300 characters are cut to their first 300 before display.
        val note = (items.note ?: "").take(300)
        val imageList = items.returnImages?.toImmutableList()
        // Both flags come from the chosen reason and are false while no reason is set.
        val useDashBasePriceFormat = items.cancelReason?.explanationRequired ?: false
        val canTakePicture = items.cancelReason?.imageRequired ?: false

        // Without attribute data the step is 1 and the unit price 0; both are sent with every
        // quantity change event.
        val stepper = items.item?.attributes?.stepper ?: 1
        val unitPrice = items.price?.normal ?: 0
        val onIncreaseClick = {
          onViewEvent(
            OnlineOrderReturnEvent.OnQuantityIncreaseClick(productId.orEmpty(), quantity, stepper, unitPrice)
          )
        }
        // No lower bound is applied here, so a quantity of 0 sends a negative one.
        val onDecreaseClick = {
          onViewEvent(
            OnlineOrderReturnEvent.OnQuantityDecreaseClick(productId.orEmpty(), quantity, stepper, unitPrice)
          )
        }
        // Sends the current reason, which may be null, along with the product id.
        val onReasonButtonClick = {
          onViewEvent(OnlineOrderReturnEvent.OnSelectReasonClicked(productId.orEmpty(), items.cancelReason))
        }
        // The product id falls back to an empty string when missing, as in the other events.
        val onCheckedChange = { checked: Boolean ->
          onViewEvent(OnlineOrderReturnEvent.OnCheckProduct(checked, productId.orEmpty()))
        }

        // Parameter mapping as written: itemIndex receives the quantity, isRefunded the
        // image-required flag, isExpanded the explanation-required flag, and onQuantityChange
        // sends the add-image event and opens the camera-or-gallery sheet.
        OnlineOrderReturnItem(
          itemIndex = quantity,
          onIncreaseQuantity = onIncreaseClick,
          onDecreaseQuantity = onDecreaseClick,
          onSelectReason = onReasonButtonClick,
          reasonText = reason,
          imageUrl = imageUrl,
          productName = productName,
          imageModel = imageUrl,
          quantityText = quantity.toString(),
          price = priceAfterQuantityCalculated,
          productCode = productId,
          isChecked = isSelected,
          isIncrementEnabled = showQuantityLabel,
          isDecrementEnabled = showQuantity,
          isReturnable = showQuantity || showQuantityLabel,
          isEnabled = showReason,
          isRefunded = canTakePicture,
          isExpanded = useDashBasePriceFormat,
          images = imageList,
          onCheckedChange = onCheckedChange,
          onQuantityChange = { onViewEvent(OnlineOrderReturnEvent.OnAddImageClick(productId.orEmpty())); sheetVisibleState.value = true },
          onDetailClick = { onViewEvent(OnlineOrderReturnEvent.OnProductImageDetailClick) },
          onImageClick = { url -> onViewEvent(OnlineOrderReturnEvent.OnRemoveImageClick(url.orEmpty())) },
          onDeleteClick = { onViewEvent(OnlineOrderReturnEvent.OnClearText(productId.orEmpty())) },
          onNoteChange = { text -> onViewEvent(OnlineOrderReturnEvent.OnTextChange(text, productId.orEmpty())) },
          note = note
        )
        // A divider follows every row except the last, so n rows get n - 1 dividers.
        if (index < viewState.mappedProductList.lastIndex) {
          A101Divider(
            modifier = Modifier.padding(horizontal = 16.dp)
          )
        }
      }
}

/**
 * Three products with ids "0" to "2" and qty equal to their index fill both items and
 * mappedProductList. Tracing the row rules, qty 2 enables decrement but not increment (2 > 2 is
 * false), and qty 0 or 1 enables neither.
 */
@Composable
private fun OnlineOrderReturnScreenPreview() {
  val items = ArrayList<Items>(3).apply {
    repeat(3) { index ->
      add(
        Items(
          item = Item(
            id = index.toString(),
            attributes = Attributes(
              name = "Apple iphone 13 pro max",
              shortDescription = "256 GB / Beyaz"
            ),
            images = null
          ),
          qty = index,
          price = Price(
            normal = 100,
            normalText = "100 TL",
            priceAfterPromotions = 90,
            priceAfterPromotionsText = "90 TL"
          ),
          totalPrice = Price(
            normal = 100,
            normalText = "100 TL",
            priceAfterPromotions = 90,
            priceAfterPromotionsText = "90 TL"
          )
        )
      )
    }
  }

  // Wrapped in the app theme, with every callback a no-op.
  A101Theme {
    OnlineOrderReturnScreen(
      viewState = OnlineOrderReturnViewState(
        items = items.toImmutableList(),
        mappedProductList = items
      ),
      onTakePhoto = {},
      onOpenGallery = {},
      onViewEvent = {}
    )
  }
}
