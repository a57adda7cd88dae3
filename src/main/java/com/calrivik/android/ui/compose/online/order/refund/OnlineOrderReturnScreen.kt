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
import androidx.compose.foundation.lazy.LazyColumn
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
import com.calrivik.android.ui.compose.online.order.component.OnlineOrderReturnItem
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
fun OnlineOrderReturnRoute(
  navigateBack: () -> Unit,
  navigateToMyOrders: () -> Unit,
  navigateToHome: () -> Unit,
  navigateToCamera: () -> Unit,
  model: OnlineOrderReturnViewModel = hiltViewModel(),
  orderId: String? = null
) {
  val state by model.state.collectAsStateWithLifecycle()
  val coroutineScope = rememberCoroutineScope()
  val context = LocalContext.current

  val openGalleryAction = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.GetContent(),
    onResult = { uri: Uri? ->
      coroutineScope.launch {
        uri?.let {
          // Check the size before converting to a file. A null uri (picker cancelled) does
          // nothing. SVG files are rejected by extension, and only a file that passes both checks
          // is set as the image.
          if (model.isFileSizeLargerThan5MB(it, context)) {
            model.processEvent(OnlineOrderReturnEvent.OnFileSizeLargerThan5MB(it))
          } else {
            val file = model.uriToFile(context, it)
            if (file?.extension == "svg") {
              model.processEvent(OnlineOrderReturnEvent.OnSvgNotAllowed)
            } else {
              model.setImage(it)
            }
          }
        }
      }
    }
  )

  // Keyed on Unit, so this runs once while the route stays in composition. It restores the image
  // stored for this order id, if an id was given.
  LaunchedEffect(Unit) {
    orderId?.let { id ->
      val image = OnlineOrderFileUtils.getImageFromId(context, id)
      model.setImage(image)
    }
  }

  // Effects are one-shot navigation events, collected for as long as this effect stays in
  // composition.
  LaunchedEffect(model.effect) {
    model.effect.collect { effect ->
      when (effect) {
        BackEffect -> navigateBack()
        HomeEffect -> navigateToHome()
        MyOrdersEffect -> navigateToMyOrders()
      }
    }
  }

  OnlineOrderReturnScreen(
    viewState = state,
    onTakePhoto = navigateToCamera,
    onOpenGallery = { openGalleryAction.launch("image/*") },
    onViewEvent = model::processEvent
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
  // Cleared when an item is checked or the image-required dialog is confirmed.
  var showTooltip by remember { mutableStateOf(false) }
  val scrollState = rememberScrollState()
  val scope = rememberCoroutineScope()

  // Shown whenever the state flags a failure; dismissing sends Dismiss so the state can clear the
  // flag.
  if (viewState.showFail) {
    FailMessageBottomSheet(
      viewState.friendlyMessage?.title.errorTitle(),
      viewState.friendlyMessage?.message.errorMessage(),
      {
        onViewEvent(OnlineOrderReturnEvent.Dismiss)
      }
    )
  }

  if (viewState.showProductImageDialog) {
    // Keep the popup below the status bar
    val top = WindowInsets.systemBars.getTop(LocalDensity.current)

    // Aligned to the top centre and pushed down by the status bar height. Outside taps do not
    // close it; back press and onDismissRequest send the dismiss event.
    Popup(
      alignment = Alignment.TopCenter,
      offset = IntOffset(0, top),
      onDismissRequest = {
        onViewEvent(OnlineOrderReturnEvent.DismissProductImageDialog)
      },
      properties = PopupProperties(
        focusable = true,
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        excludeFromSystemGesture = true
      )
    ) {
      LazyRow(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // Each URL is added as its own item, and tapping an image reports its URL.
        viewState.productImages.forEach { imageUrl ->
          item {
            A101Image(
              imageUrl = imageUrl,
              modifier = Modifier
                .size(100.dp)
                .heightIn(100.dp)
                .padding(vertical = 8.dp),
              contentDescription = null,
              shape = RoundedCornerShape(12.dp),
              placeHolderResId = null,
              errorResId = null,
              onClick = {
                onViewEvent(OnlineOrderReturnEvent.OnProductImageClick(imageUrl))
              }
            )
          }
        }
      }
    }
  }

  if (viewState.isShowImageRequiredPopup) {
    A101Dialog(
      title = stringResource(R.string.online_order_return_image_required_title),
      description = stringResource(R.string.online_order_return_image_required_desc),
      icon = R.drawable.ic_error,
      onDismiss = { onViewEvent(OnlineOrderReturnEvent.DismissImageRequiredPopup) },
      customContent = {
        TextButton(
          onClick = {
            showTooltip = false
            onViewEvent(OnlineOrderReturnEvent.DismissImageRequiredPopup)
          }
        ) {
          Text(text = stringResource(android.R.string.ok))
        }
      },
      showCloseButton = true,
    )
  }

  if (viewState.isPolicyBottomSheetVisible) {
    A101ModalBottomSheet(
      onDismissRequest = { onViewEvent(OnlineOrderReturnEvent.DismissPolicyBottomSheet) },
      sheetState = bottomSheetStatePolicy
    ) {
      OnlineOrderReturnPolicyBottomSheetContent(
        scrollState = scrollState,
        viewState = viewState
      )
    }
  }

  if (viewState.isShowBottomSheet) {
    A101ModalBottomSheet(
      onDismissRequest = { onViewEvent(OnlineOrderReturnEvent.DismissWorthBottomSheet) },
      sheetState = bottomSheetStateWorth,
      dragHandle = null
    ) {
      OnlineOrderReturnWorthContent(
        modifier = Modifier,
        image = viewState.image,
        onBottomSheetButtonClick = {
          scope.launch { bottomSheetStateWorth.hide() }.invokeOnCompletion {
            onViewEvent(OnlineOrderReturnEvent.OnBottomSheetButtonClick())
          }
        }
      )
    }
  }

  LoadingContent(
    isLoading = viewState.isLoading
  ) {
    LazyColumn(modifier = modifier) {
      itemsIndexed(viewState.mappedProductList) { index, items ->
        val productId = items.item?.id
        // A null quantity is treated as 0 here and in the increase and decrease events.
        val quantity = items.qty.orZero()
        val reason = items.cancelReason?.text ?: ""
        val productName = items.item?.attributes?.name
        val shortDescription = items.item?.attributes?.shortDescription
        // Use the first image tagged "product"; with no such image the URL is an empty string.
        val imageUrl = items.item
          ?.images
          ?.firstOrNull { image -> image.imageType == "product" }
          ?.url
          ?: ""
        // Prefer the quantity-adjusted price text and fall back to the unit price after
        // promotions; either may be null.
        val price = items.priceAfterQuantityCalculatedText ?: items.price?.priceAfterPromotionsText
        val priceAfterQuantityCalculated = items.price
        // Selection is matched by product id against the checked set.
        val isSelected = viewState.checkedProductIds.contains(items.item?.id)
        val showQuantity = items.qty.orZero() > 1
        // True when the quantity in the order (`items`) is larger than the quantity chosen for
        // return, e.g. ordered 3 and returning 2 gives true; a missing order entry counts as 0.
        val showQuantityLabel = viewState.items
          .filter { it.item?.id == items.item?.id }
          .map { it.qty }
          .firstOrNull().orZero() > items.qty.orZero()
        // True unless the matching entry in `items` has a quantity of exactly 1; an entry that is
        // missing or has a null quantity also gives true.
        val isPlusButtonDisabled = viewState.items
          .filter { it.item?.id == items.item?.id }
          .map { it.qty }
          .firstOrNull().let { qty -> qty == null || qty != 1 }
        val showReason = items.cancelReason?.text.isNotNull()
        // The note shown is capped at 300 characters; a null note shows as empty.
        val note = (items.note ?: "").take(300)
        val imageList = items.returnImages?.toImmutableList()
        val useDashBasePriceFormat = items.cancelReason?.explanationRequired ?: false
        val canTakePicture = items.cancelReason?.imageRequired ?: false

        // These lambdas capture the current row, so they are rebuilt on each composition rather
        // than remembered.
        val onIncreaseClick = {
          onViewEvent(
            OnlineOrderReturnEvent.OnIncreaseDecreaseQuantityClick(
              rawItem = items,
              newQty = items.qty.orZero() + 1
            )
          )
        }
        // No lower bound is applied here, so a quantity of 0 sends -1.
        val onDecreaseClick = {
          onViewEvent(
            OnlineOrderReturnEvent.OnIncreaseDecreaseQuantityClick(
              rawItem = items,
              newQty = items.qty.orZero() - 1
            )
          )
        }
        val onReasonButtonClick = {
          onViewEvent(OnlineOrderReturnEvent.OnReasonButtonClick(items))
        }
        val onDeleteImage = { url: String ->
          onViewEvent(OnlineOrderReturnEvent.OnDeleteReturnImage(items, url))
        }
        // Remembered per row and keyed only on onViewEvent, since the id comes in as a parameter;
        // checking an item also hides the tooltip.
        val onCheckedChange = remember(onViewEvent) {
          { id: String? ->
            showTooltip = false
            onViewEvent(OnlineOrderReturnEvent.OnItemChecked(productId = id))
          }
        }
        val onCheckBoxClick = remember(onViewEvent) {
          {
            onViewEvent(OnlineOrderReturnEvent.CheckBoxClick)
          }
        }
        val onProductImageClick = remember(onViewEvent) {
          { url: String ->
            onViewEvent(OnlineOrderReturnEvent.OnProductImageClick(url))
          }
        }

        OnlineOrderReturnItem(
          quantity,
          onIncreaseClick,
          onDecreaseClick,
          onReasonButtonClick,
          Modifier,
          reason,
          productName,
          shortDescription,
          imageUrl,
          price,
          priceAfterQuantityCalculated,
          productId,
          isSelected,
          showQuantity,
          showQuantityLabel,
          isPlusButtonDisabled,
          showReason,
          canTakePicture,
          useDashBasePriceFormat,
          imageList,
          onDeleteImage,
          onCheckedChange,
          onCheckBoxClick,
          onProductImageClick,
          { text: String ->
            onViewEvent(OnlineOrderReturnEvent.OnNoteChange(items, text))
          },
          {
            onViewEvent(OnlineOrderReturnEvent.OnAddImageClick(items))
          },
          note
        )
        // Dividers go only between rows, never after the last one.
        if (index < viewState.mappedProductList.lastIndex) {
          A101Divider(
            modifier = Modifier.padding(horizontal = 16.dp)
          )
        }
      }
    }
  }
}

@Composable
private fun OnlineOrderReturnScreenPreview() {
  // Quantities are 0, 1 and 2, so only the last row shows the quantity control. Using the same
  // list for items and mappedProductList keeps the quantity label hidden.
  val items = ArrayList<Items>(3).apply {
    repeat(3) { index ->
      add(
        Items(
          item = Item(
            id = index.toString(),
            productGroupId = "",
            attributes = Attributes(
              name = "Apple iphone 13 pro max",
              shortDescription = "256 GB / Beyaz"
            ),
            images = null
          ),
          qty = index,
          price = Price(
            price = 100,
            priceText = "100 TL",
            priceAfterPromotions = 90,
            priceAfterPromotionsText = "90 TL"
          ),
          priceAfterQuantityCalculated = Price(
            price = 100,
            priceText = "100 TL",
            priceAfterPromotions = 90,
            priceAfterPromotionsText = "90 TL"
          )
        )
      )
    }
  }

  A101Theme {
    OnlineOrderReturnScreen(
      viewState = OnlineOrderReturnViewState(
        items = items,
        mappedProductList = items
      ),
      onTakePhoto = {},
      onOpenGallery = {},
      onViewEvent = {}
    )
  }
}
