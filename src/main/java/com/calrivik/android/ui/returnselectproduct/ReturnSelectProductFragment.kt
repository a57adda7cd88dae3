/*
 * Lets the user pick cart items to return, give each one a reason, attach photos when a reason
 * asks for them, and confirm the return. bindScreen wires up the views, asks the view model for
 * reasons, and collects its state and effects. Each state emission updates the loading view and
 * the selected count, then rebuilds the list with a new adapter. Adapter callbacks pass user
 * actions to the view model as events. After almost every step, the continue button style is
 * worked out again from the view model's flag and the policy checkbox.
 */
package com.calrivik.android.ui.returnselectproduct

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.WindowInsets
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.restoreState
import com.calrivik.android.common.extensions.setFontFamily
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.CameraCaptureManager
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.databinding.FragmentReturnSelectProductBinding
import com.calrivik.android.ui.component.ButtonType
import com.calrivik.android.ui.returnselectreason.SelectedReasonModel
import com.calrivik.android.data.remote.model.output.Reason
import com.calrivik.android.data.remote.model.output.ReturnRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields. The fragment also acts as the listener the adapter reports product
 * actions to.
 */
@AndroidEntryPoint
class ReturnSelectProductFragment :
    Hilt_ReturnSelectProductFragment<FragmentReturnSelectProductBinding>(FragmentReturnSelectProductBinding::inflate),
    ReturnSelectProductAdapter.OnProductListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Replaced with a new adapter each time setList gets a non-null list, so the photo callbacks
     * act on the adapter that is currently shown.
     */
    lateinit var adapter: ReturnSelectProductAdapter
    var selectedReason: SelectedReasonModel? = null
    val selectedReasonModelField = SelectedReasonModel("", Reason(imageRequired = null, key = null, text = null))
    var isScreenBound = false
    val viewModel: ReturnSelectProductViewModel by viewModels()
    /**
     * Filled from state before setList runs in the same collector, so every item gets the current
     * reasons.
     */
    var reasonList: List<Reason> = emptyList()
    private val pendingPhotos = mutableListOf<Uri>()

    /**
     * Launchers are registered as field initializers, which run at construction, before the
     * fragment is created. Each result builds a new dispatcher tagged with its own code: 0 for
     * permission, 1 for activity and 2 for media.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        ActivityResultDispatcher(0, this).onActivityResult(isGranted)
    }

    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        ActivityResultDispatcher(1, this).onActivityResult(result)
    }

    val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        ActivityResultDispatcher(2, this).onActivityResult(uri)
    }

    /**
     * Created in onCreate because requireContext needs the fragment to be attached.
     */
    lateinit var cameraCaptureManager: CameraCaptureManager


    @RequiresApi(Build.VERSION_CODES.O)
    override fun bindScreen() {
        isScreenBound = false
        firebaseAnalyticsHelper.setScreenEvent(
            screenName = "İade Talebi".addAnalyticAppSuffix(),
            screenClass = " İade Talebi Oluşturma".addAnalyticAppSuffix()
        )
        // Sets the button style once before the collectors run, so it does not start in the wrong
        // style.
        updateContinueButton(viewModel.state.value.isContinueButtonEnabled)

        // On API 30 and above, the root is padded by the IME and system bar insets, and the insets
        // are returned unconsumed. Older versions instead drop the adjust-resize flag and rely on
        // fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val bars = insets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        } else {
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }
        binding.cbReturnProduct.setTextBySpan(SpannableStringBuilder().apply {
            append(SpannableString(resString(R.string.return_product_checkbox)).apply {
                setSpan(
                    UiUtil.getSpan(
                        requireContext(),
                        R.color.blue,
                    ) {
                        ShowPolicyLambda(this@ReturnSelectProductFragment).invoke()
                    },
                    resString(R.string.return_product_checkbox)
                        .indexOf(resString(R.string.return_product_checkbox_color)),
                    resString(R.string.return_product_checkbox)
                        .indexOf(resString(R.string.return_product_checkbox_color)) + resString(
                        R.string.return_product_checkbox_color
                    ).length,
                    0
                )
            })
        })
        // The button needs both the view model flag and this box, so toggling the box checks the
        // style again.
        binding.cbReturnProduct.callback = { updateContinueButton(viewModel.state.value.isContinueButtonEnabled) }
        binding.btnContinue.setSafeOnClickListener(ContinueClickHandler(this))
        // The select-all handler runs first, so the style check afterwards sees the updated
        // selection.
        binding.chkSelectAll.callback = {
            SelectAllToggleHandler(this).invoke(it)
            updateContinueButton(viewModel.state.value.isContinueButtonEnabled)
        }

        binding.toolbar.backCallback = {
            findNavController().popBackStack()
        }
        // The reasons an item can be sent back for, which the reason screen offers.
        viewModel.getReasons(ReturnRequest("product", "refund"))
        Util.launchWhenResumed(this) {
            viewModel.effect.collect { effect ->
                ReturnSelectProductEffectCollector(this@ReturnSelectProductFragment).emit(effect)
                // Runs after every effect, because each effect can change selection, reasons or
                // photos.
                updateContinueButton(viewModel.state.value.isContinueButtonEnabled)
            }
        }
        Util.launchWhenResumed(this) {
            // Order matters here: reasonList must be assigned before setList, because setList
            // copies it into each item.
            viewModel.state.collect { state ->
                reasonList = state.productBottomSheetList.orEmpty()
                setLoadingState(state.isLoading)
                setProductCount(count = state.selectedProductCount)
                setList(state.productList)
                updateContinueButton(viewModel.state.value.isContinueButtonEnabled)
            }
        }

    }


    /**
     * Primary only when the view model flag is true and the policy box is checked. For example,
     * flag true with the box unchecked gives SECONDARY. Only the style changes; the click listener
     * stays in place.
     */
    private fun updateContinueButton(isEnabled: Boolean) {
        val viewClickability = isEnabled && binding.cbReturnProduct.isChecked()
        binding.btnContinue.setType(if (viewClickability) ButtonType.PRIMARY else ButtonType.SECONDARY)
    }


    /**
     * A count of zero hides the text and the divider, but the text is still built.
     */
    private fun setProductCount(count: Int) {
        binding.tvSelectedProductCount.visibleIf(count != 0)
        binding.divider.visibleIf(count != 0)
        val finalText = "$count ${resString(R.string.product)}"
        val spannable = SpannableString(String.format(resString(R.string.selected_suffix), finalText))
        // The "<count> <product>" part at the start gets the medium font
        val fontEnd = count.toString().length + 1 + resString(R.string.product).length
        spannable.setFontFamily(requireContext(), R.font.tt_fors_medium, 0, fontEnd)
        binding.tvSelectedProductCount.text = spannable
        binding.tvSelectedProductCount.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSelectedProductCount.highlightColor = Color.TRANSPARENT

    }


    /**
     * Passes the chosen reason to the adapter. If imageRequired is exactly true, it also shows a
     * popup that cannot be dismissed. The right button goes on to photo picking; the left button
     * sends ResetCurrentReason for the product, or for an empty id when productId is null. A null
     * or false imageRequired shows no popup.
     */
    fun setReasonByProductId(selectedReasonModel: SelectedReasonModel) {
        (binding.rvProducts.adapter as? ReturnSelectProductAdapter)?.setReason(selectedReasonModel)
        if (selectedReasonModel.reasonModel.imageRequired == true) {
            showPopup(
                iconId = R.drawable.ic_error,
                title = getString(R.string.add_photo_popup_title),
                desc = getString(R.string.add_photo_popup_desc),
                rightButtonText = getString(R.string.add_photo_popup_ok),
                leftButtonText = getString(R.string.give_up_capital),
                isCancellable = false,
                rightSideButtonListener = GotoPickerLambda2(this, selectedReasonModel),
                leftSideButtonListener = {
                    viewModel.setEvent(
                        ReturnSelectProductEvent.ResetCurrentReason(
                            productId = selectedReasonModel.productId
                                ?: ""
                        )
                    )
                })
        }
    }

    fun showReturnPopup(
        isAllProductSelectForTotal: Boolean,
        itemSelectedCount: Int,
        providerType: ProviderType?
    ) {
        val productSize = itemSelectedCount
        val isAllSelected = isAllProductSelectForTotal
        // Three cases. All items selected with TOMPAY or TOMKREDI gives a description formatted
        // with the count. All selected with any other provider, including null, gives a fixed
        // description. A partial selection gives the delivery-info title and a description
        // formatted with the count.
        val (title, description) = if (isAllSelected) {
            resString(R.string.return_products_warning_title) to when (providerType) {
                ProviderType.TOMPAY, ProviderType.TOMKREDI -> requireContext().getString(
                    R.string.return_all_products_warning_desc_suffix,
                    productSize.toString()
                )

                else -> resString(R.string.return_products_warning_desc_suffix)
            }

        } else resString(R.string.return_delivery_info_popup_title) to requireContext().getString(
            R.string.return_delivery_info_popup_desc,
            productSize.toString()
        )
        // Giving up sends HideLoading, so a loading state may be showing while this popup is open.
        showPopup(
            iconId = R.drawable.ic_80_question,
            title = title,
            desc = description,
            rightButtonText = resString(R.string.yes_i_am_sure),
            leftButtonText = resString(R.string.give_up_capital),
            rightSideButtonListener = {
                AcceptReturnLambda(this).invoke()
            },
            leftSideButtonListener = {
                viewModel.setEvent(ReturnSelectProductEvent.HideLoading)
            })
    }

    /**
     * A null list returns early and keeps the current adapter. Every item shares the same
     * reasonList instance.
     */
    private fun setList(list: List<CartItem>?) {
        list ?: return

        list.forEach {
            it.reasonList = (reasonList)
        }
        adapter = ReturnSelectProductAdapter(list, this)
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the new adapter has
        // items.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.rvProducts.restoreState()
        binding.rvProducts.adapter = adapter
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraCaptureManager = CameraCaptureManager(requireContext())
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Takes the adapter, which holds this fragment as its listener, off the RecyclerView once
        // the view is destroyed.
        binding.rvProducts.adapter = null
    }

    override fun onPhotoAdd(productId: String, reasonType: String?) {
        // The view model handles the picker; this only forwards the product and reason type.
        viewModel.setEvent(ReturnSelectProductEvent.GotoPicker(productId, reasonType))
        updateContinueButton(viewModel.state.value.isContinueButtonEnabled)
    }

    /**
     * pendingPhotos is cleared completely, whatever the productId, while the adapter removes only
     * that product's photos.
     */
    override fun onPhotoClearAll(productId: String) {
        pendingPhotos.clear()
        adapter.removeAll(productId)
    }

    override fun onPhotoClick(
        productId: String,
        list: List<Uri?>?
    ) {
        // Null URIs are removed before the event is sent; a null list is passed on as null.
        viewModel.setEvent(ReturnSelectProductEvent.PhotoFullScreen(productId, list?.filterNotNull()))
        updateContinueButton(viewModel.state.value.isContinueButtonEnabled)
    }

    /**
     * The adapter removes the photo first. When it was the last one, ResetCurrentReason is then
     * sent for that product.
     */
    override fun onPhotoCloseClick(productId: String, position: Int, isLastItem: Boolean) {
        adapter.removeItem(productId = productId, position = position)
        updateContinueButton(viewModel.state.value.isContinueButtonEnabled)
        if (isLastItem)
            viewModel.setEvent(ReturnSelectProductEvent.ResetCurrentReason(productId = productId))
    }

    override fun onSelectReasonClicked(productId: String, reasonType: String?) {
        viewModel.setEvent(ReturnSelectProductEvent.SelectReasonClicked(productId, reasonType))
        updateContinueButton(viewModel.state.value.isContinueButtonEnabled)
    }

    override fun onSelectionChanged(
        returnIsValid: Boolean,
        selectedItems: Int,
        isAllChecked: Boolean,
        productList: List<CartItem>,
        selectedList: List<CartItem>,
    ) {
        // isAllChecked is not part of the event; it only drives the select-all box below.
        viewModel.setEvent(
            ReturnSelectProductEvent.ListStateChanged(
                returnIsValid,
                selectedItems,
                productList,
                selectedList
            )
        )
        if(selectedList.filter { !it.imgList.isNullOrEmpty() }.isEmpty())
        updateContinueButton(viewModel.state.value.isContinueButtonEnabled)
        // Copies the adapter's all-checked state onto the select-all box, then checks the button
        // style again with the new selection.
        binding.chkSelectAll.setState(isAllChecked)
        updateContinueButton(viewModel.state.value.isContinueButtonEnabled)

    }
}
