/*
 * Drives a screen for creating or editing an address. bindScreen wires input limits, listeners,
 * insets and back handling, then either reverse-geocodes the coordinates passed in for a new
 * address or fills the form from the passed AddressOutput for an existing one. Every text edit,
 * radio choice, address-type pick and checkbox change goes through updateSaveButton, which styles
 * the save button from isFormValid and, when editing, hasChanges. The public getters expose
 * current field values, turning blanks into null and giving corporate fields only outside the
 * individual option. Shared Session flags and the placeholder createdAddress are reset when the
 * fragment or its view is destroyed.
 */
package com.calrivik.android.ui.addressdetail

import android.annotation.SuppressLint
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.NumberKeyListener
import android.view.View
import android.view.WindowInsets
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.isValidEmail
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentAddressDetailBinding
import com.calrivik.android.ui.component.A101EditText
import com.calrivik.android.ui.component.ButtonType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the AddressTypeListener for its own AddressTypeAdapter, so picking an address type calls
 * back into onSelectedAddressType. The save, remove, picker and popup click listeners all receive
 * this fragment.
 */
@AndroidEntryPoint
class AddressDetailFragment :
    Hilt_AddressDetailFragment<FragmentAddressDetailBinding>(FragmentAddressDetailBinding::inflate),
    AddressTypeAdapter.AddressTypeListener {

    /**
     * Filled in by Hilt; bindScreen uses it to log a different screen event for adding and for
     * editing an address.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Created in bindScreen before fillForm runs; fillForm selects an item by index on it, so it
     * must not be called earlier.
     */
    private lateinit var addressTypeAdapter: AddressTypeAdapter

    /**
     * bindScreen stores the navigation argument's address here before the map-visibility check
     * reads it back. getFormChanged compares the current picker texts with this object's first
     * city, district and neighborhood.
     */
    val viewModel: AddressDetailViewModel by viewModels()
    val args: AddressDetailFragmentArgs by navArgs()

    private val angleBracketRegex = "[<>]".toRegex()

    /**
     * Removes any '<' or '>' from the inserted span and ignores the destination arguments. It
     * always returns a replacement, so typing "a<b" inserts "ab", and text without brackets is
     * inserted as a plain copy.
     */
    val filter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        source.subSequence(start, end).replace(angleBracketRegex, "")
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindScreen() {

        viewModel.navigate = true

        viewModel.addressOutput = args.addressOutput

        // On API 30 and above, insets are applied by hand. The root is padded by the system bars,
        // and the scroll view's bottom padding follows the keyboard height so focused fields can
        // scroll above it. Both listeners return the insets unchanged so they keep propagating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
            // Set listener on EditText field intened to resize layout.
            binding.scrollView.setOnApplyWindowInsetsListener { view, insets ->
                val imeBottom = insets.getInsets(WindowInsets.Type.ime()).bottom
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, imeBottom)
                insets
            }
        } else {
            // Older versions fall back to removing the resize flag and letting the root fit system
            // windows.
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        // The callback is tied to this fragment's lifecycle. Only a new address whose city,
        // district or neighborhood moved away from its first value gets the confirmation popup;
        // every other case leaves at once. The toolbar back arrow below repeats this rule.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (getFormChanged()) {
                showBackPopup()
            } else {
                backMapScreen()
            }
        }

        if (args.isNewAddress) {
            firebaseAnalyticsHelper.setScreenEvent("Adres Ekleme".addAnalyticAppSuffix(), "Adreslerim".addAnalyticAppSuffix())
            binding.toolbar.setTitleText(getString(R.string.add_address))
        } else {
            firebaseAnalyticsHelper.setScreenEvent("Adres Düzenleme".addAnalyticAppSuffix(), "Adreslerim".addAnalyticAppSuffix())
            binding.toolbar.setTitleText(getString(R.string.edit_address))
            binding.ivTrash.visible()
        }

        // Only non-member users see the e-mail field, and only for them does isFormValid also
        // require a valid e-mail.
        if (Session.isNonMemberUser) {
            binding.etEmail.visible()
        } else {
            binding.etEmail.gone()
        }

        // The Session flag hides the map for this visit only; both onDestroy and onDestroyView
        // clear it.
        if (Session.isAddressCreationComingFromEkstra) {
            binding.mapView.gone()
        }

        // Returning true consumes every touch that no child handled, so taps on empty areas do not
        // fall through to views behind this screen.
        binding.root.setOnTouchListener { _, _ ->
            // tüm view'lar için tıklanmayı engelliyoruz
            true
        }

        // The choice is matched against the localized labels. "Individual" hides the company, tax
        // number and tax office inputs, and "corporate" shows them. Any other text leaves them as
        // they are, but the save button is still recomputed.
        binding.radioGroup.onRadioButtonClickListener = View.OnClickListener {
            when (binding.radioGroup.selectedItem?.getText()) {
                getString(R.string.individual) -> {
                    binding.etCompanyName.setInputVisible(false)
                    binding.etTaxNo.setInputVisible(false)
                    binding.etTaxOffice.setInputVisible(false)
                }

                getString(R.string.corporate) -> {
                    binding.etCompanyName.setInputVisible(true)
                    binding.etTaxNo.setInputVisible(true)
                    binding.etTaxOffice.setInputVisible(true)
                }
            }
            updateSaveButton()
        }

        // Appends to the existing filters, which run in order, so brackets are stripped before the
        // length limit counts. Fifty '<' characters pasted into the street field therefore leave
        // nothing to count.
        binding.etStreet.textInputEditText?.let { editText ->
            editText.filters = editText.filters?.plus(arrayOf(filter, InputFilter.LengthFilter(50)))
        }

        binding.etBuildingNo.textInputEditText?.let { editText ->
            editText.filters = editText.filters?.plus(arrayOf(filter, InputFilter.LengthFilter(20)))
        }

        binding.etFloorNo.textInputEditText?.let { editText ->
            editText.filters = editText.filters?.plus(arrayOf(filter, InputFilter.LengthFilter(10)))
        }

        binding.etDoorNo.textInputEditText?.let { editText ->
            editText.filters = editText.filters?.plus(arrayOf(filter, InputFilter.LengthFilter(10)))
        }

        binding.etDescription.textInputEditText?.let { editText ->
            editText.filters = editText.filters?.plus(arrayOf(filter, InputFilter.LengthFilter(300)))
        }
        binding.etName.textInputEditText?.let { editText ->
            editText.filters = editText.filters?.plus(arrayOf(filter, InputFilter.LengthFilter(50)))
        }
        binding.etSurname.textInputEditText?.let { editText ->
            editText.filters = editText.filters?.plus(arrayOf(filter, InputFilter.LengthFilter(50)))
        }

        // Runs after the name and surname length filters were added, so the letters-only filter is
        // appended last and sees text already cut to 50 characters.
        blockSymbolInput(binding.etName)
        blockSymbolInput(binding.etSurname)

        binding.etAddressTitle.textCallback = {
            updateSaveButton()
        }

        binding.etStreet.textCallback = {
            updateSaveButton()
        }

        binding.mapView.callback = {
            backMapScreen()
        }

        binding.etBuildingNo.textCallback = {
            updateSaveButton()
        }

        binding.etFloorNo.textCallback = {
            updateSaveButton()
        }

        binding.etDoorNo.textCallback = {
            updateSaveButton()
        }

        binding.etCompanyName.textCallback = {
            updateSaveButton()
        }

        binding.etTaxNo.textCallback = {
            updateSaveButton()
        }

        binding.etTaxOffice.textCallback = {
            updateSaveButton()
        }

        binding.etDescription.textCallback = {
            updateSaveButton()
        }

        binding.etName.textCallback = {
            updateSaveButton()
        }

        // This watcher sits directly on the inner EditText and recomputes the save button after
        // every change, independent of the component's textCallback.
        binding.etName.textInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        binding.etEmail.textCallback = {
            updateSaveButton()
        }

        binding.etSurname.textCallback = {
            updateSaveButton()
        }

        binding.etSurname.textInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })

        binding.toolbar.backCallback = {
            if (getFormChanged()) {
                showBackPopup()
            } else {
                backMapScreen()
            }
        }

        binding.chkEInvoiceTaxPayer.callback = {
            updateSaveButton()
        }

        // The trash icon is only made visible for an existing address, earlier in this method.
        binding.ivTrash.setSafeOnClickListener(RemoveAddressDetailClickListener(this))
        // The click re-checks only isFormValid, not hasChanges. The secondary style therefore does
        // not block a save of an unchanged but valid address.
        binding.btnSave.setSafeOnClickListener {
            if (isFormValid()) {
                SaveAddressDetailClickListener(this, binding).invoke(it)
            }
        }

        // Each type pairs an icon, a code and a localized label. The order home, work, other
        // matters because fillForm selects by index 0, 1 and 2. onSelectedAddressType matches an
        // item's name against the same localized home and work strings.
        val homeAddressType = AddressTypeAdapter.AddressType(R.drawable.ic_house, "HOME", getString(R.string.home))
        val workAddressType = AddressTypeAdapter.AddressType(R.drawable.ic_office, "WORK", getString(R.string.work))
        val otherAddressType =
            AddressTypeAdapter.AddressType(R.drawable.ic_other_place, "OTHER", getString(R.string.other))

        addressTypeAdapter = AddressTypeAdapter(
            arrayListOf(homeAddressType, workAddressType, otherAddressType),
            this
        )
        binding.rvAddressType.adapter = addressTypeAdapter

        // konum bilgisi yoksa ya da kanal ECOM ise harita gosterilmiyor
        if (viewModel.addressOutput?.location?.lat.isNull() || viewModel.addressOutput?.location?.lng.isNull() || Session.channel == "ECOM") {
            binding.mapView.gone()
        }

        // ADRES DUZENLEMEDE SEHIR ILCE MAHALLE DEGISTIREMEZSIN KISMI
        if (args.isNewAddress) {
            // A new address must arrive with both coordinates; otherwise the non-null assertions
            // throw before the screen finishes binding.
            viewModel.reverseGeoCode(
                args.addressOutput.location?.lat!!,
                args.addressOutput.location?.lng!!
            )
        } else {
            // fillForm runs before the pickers are disabled, and it is also what attaches their
            // click listeners.
            fillForm(args.addressOutput)
            binding.btvCity.setInputDisable()
            binding.btvDistrict.setInputDisable()
            binding.btvNeighborhood.setInputDisable()
        }

        // The state is collected only while resumed; a state that carries an address refills the
        // form from it.
        Util.launchWhenResumed(this) {
            collectState()
        }
        Util.launchWhenResumed(this) {
            collectEffects(binding)
        }
    }

    fun backAfterResponse() {
        // Navigation is posted to the view's queue so it runs after the current callback finishes.
        // If the view is already gone, nothing is posted and nothing happens.
        view?.post {
            findNavController().popBackStack()
        }
    }

    fun backMapScreen() {
        view?.post {
            findNavController().popBackStack()
        }
    }

    fun getAddressType(): String {
        // Whatever the adapter reports as its current selection is passed through unchanged.
        return addressTypeAdapter.getSelectedItem()
    }

    fun getCorporateName(): String? {
        // Anything other than the individual label counts as corporate, including no selection at
        // all, because a null text never equals the string.
        return if (binding.radioGroup.selectedItem?.getText() != getString(R.string.individual)) {
            binding.etCompanyName.getText()
        } else {
            null
        }
    }

    fun getEMail(): String? {
        // A blank field is reported as null rather than an empty string; getName and getSurName
        // follow the same rule.
        val text = binding.etEmail.getText()
        return if (text.isEmpty()) null else text
    }

    // yalnizca yeni adreste sehir, ilce ya da mahalle ilk degerinden farkli ise true
    private fun getFormChanged(): Boolean {
        // For example, if reverse geocoding produced a first district and the user then picked
        // another district, this is true and back shows the popup. When editing, the result is
        // always false because those pickers are disabled.
        val cdnChanged = viewModel.firstCity != binding.btvCity.text ||
            viewModel.firstDistrict != binding.btvDistrict.text ||
            viewModel.firstNeighborhood != binding.btvNeighborhood.text
        return if (args.isNewAddress) cdnChanged else false
    }

    fun getName(): String? {
        val text = binding.etName.getText()
        return if (text.isEmpty()) null else text
    }

    fun getSurName(): String? {
        val text = binding.etSurname.getText()
        return if (text.isEmpty()) null else text
    }

    fun getTaxAdministration(): String? {
        return if (binding.radioGroup.selectedItem?.getText() != getString(R.string.individual)) {
            binding.etTaxOffice.getText()
        } else {
            null
        }
    }

    fun getTaxNo(): String? {
        return if (binding.radioGroup.selectedItem?.getText() != getString(R.string.individual)) {
            binding.etTaxNo.getText()
        } else {
            null
        }
    }

    fun showBackPopup() {
        // Confirming leaves without saving through backMapScreen; the other button only carries
        // its label here.
        showPopup(
            R.drawable.ic_map,
            getString(R.string.check_back_action_without_save_title),
            getString(R.string.check_back_action_without_save_desc),
            rightButtonText = getString(R.string.yes_i_am_sure),
            leftButtonText = getString(R.string.give_up_capital),
            rightSideButtonListener = {
                backMapScreen()
            }
        )
    }

    /**
     * isLastAddress switches only the title and description to the last-address wording.
     * Confirming always hands off to RemoveClickAction with this fragment.
     */
    fun showCheckDeleteAddressPopup(isLastAddress: Boolean) {
        showPopup(
            R.drawable.ic_map,
            if (isLastAddress) {
                getString(R.string.check_delete_last_address_title)
            } else {
                getString(R.string.check_delete_address_title)
            },
            if (isLastAddress) {
                getString(R.string.check_delete_last_address_desc)
            } else {
                getString(R.string.check_delete_address_desc)
            },
            rightButtonText = getString(R.string.yes_i_am_sure),
            leftButtonText = getString(R.string.give_up_capital),
            rightSideButtonListener = RemoveClickAction(this)
        )
    }

    // oturumdaki olusturulan adres varsayilan degerlere donduruluyor
    override fun onDestroy() {
        // Both lifecycle callbacks reset the same Session state, so whichever runs first leaves a
        // fresh default address. The defaults are type HOME, invoice type INDIVIDUAL, e-invoice
        // off, fixed coordinates and active.
        super.onDestroy()
        Session.isAddressCreationComingFromEkstra = false
        Session.createdAddress = AddressOutput(
            "",
            "HOME",
            "Ev",
            "",
            "Seçin",
            "Seçin",
            "Seçin",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "INDIVIDUAL",
            "",
            "",
            "",
            "",
            "",
            eInvoiceTaxPayer = false,
            Location(
                lat = 41.015137,
                lng = 28.979530,
                "",
            ),
            isActive = true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which holds this fragment as its listener, before the view goes
        // away.
        binding.rvAddressType.adapter = null
        Session.isAddressCreationComingFromEkstra = false

        Session.createdAddress = AddressOutput(
            "",
            "HOME",
            "Ev",
            "",
            "Seçin",
            "Seçin",
            "Seçin",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "INDIVIDUAL",
            "",
            "",
            "",
            "",
            "",
            eInvoiceTaxPayer = false,
            Location(
                lat = 41.015137,
                lng = 28.979530,
                "",
            ),
            isActive = true
        )
    }

    /**
     * Picking home or work overwrites any typed title with the matching default title, and any
     * other type clears it. The save button is recomputed in each branch, and once more afterwards
     * when editing.
     */
    override fun onSelectedAddressType(item: AddressTypeAdapter.AddressType) {
        when (item.name) {
            getString(R.string.home) -> {
                binding.etAddressTitle.setInputText(getString(R.string.my_home_address))
                updateSaveButton()
            }

            getString(R.string.work) -> {
                binding.etAddressTitle.setInputText(getString(R.string.my_work_address))
                updateSaveButton()
            }

            else -> {
                binding.etAddressTitle.setInputText(null)
                updateSaveButton()
            }
        }

        if (!args.isNewAddress) {
            updateSaveButton()
        }
    }

    /**
     * Treats null stored values as "" (or "INDIVIDUAL" for the invoice type) so an untouched empty
     * field counts as unchanged. Any single difference makes this true. City, district,
     * neighborhood, address type and e-mail are not compared.
     */
    fun hasChanges(): Boolean {
        return !(
            (args.addressOutput.title ?: "") == binding.etAddressTitle.getText() &&
                (args.addressOutput.street ?: "") == binding.etStreet.getText() &&
                (args.addressOutput.building ?: "") == binding.etBuildingNo.getText() &&
                (args.addressOutput.floor ?: "") == binding.etFloorNo.getText() &&
                (args.addressOutput.door ?: "") == binding.etDoorNo.getText() &&
                (args.addressOutput.description ?: "") == binding.etDescription.getText() &&
                (args.addressOutput.name ?: "") == binding.etName.getText() &&
                (args.addressOutput.surname ?: "") == binding.etSurname.getText() &&
                (args.addressOutput.invoiceType ?: "INDIVIDUAL") == invoiceTypeValue() &&
                (args.addressOutput.companyName ?: "") == binding.etCompanyName.getText() &&
                (args.addressOutput.taxNo ?: "") == binding.etTaxNo.getText() &&
                args.addressOutput.eInvoiceTaxPayer == binding.chkEInvoiceTaxPayer.isChecked() &&
                (args.addressOutput.taxOffice ?: "") == binding.etTaxOffice.getText()
            )
    }

    fun updateSaveButton() {
        // A new address only needs valid fields. An edited one must also differ from what was
        // passed in, so reopening and saving unchanged data shows the secondary style.
        val shouldActivate = if (args.isNewAddress) {
            isFormValid()
        } else {
            isFormValid() && hasChanges()
        }

        binding.btnSave.setType(when (shouldActivate) {
            true -> ButtonType.PRIMARY
            false -> ButtonType.SECONDARY
        })
    }

    fun invoiceTypeValue(): String {
        // toString turns a missing selection into "null", which is not the individual label, so no
        // selection maps to CORPORATE.
        return if (binding.radioGroup.selectedItem?.getText().toString() == getString(R.string.individual)) {
            "INDIVIDUAL"
        } else {
            "CORPORATE"
        }
    }

    fun isFormValid(): Boolean {
        // The individual branch needs a title and street of at least two characters, non-empty
        // building, floor and door, real choices in all three pickers and a name and surname of
        // two or more characters. The else branch, also used with no selection, adds company and
        // tax office of two or more characters and a tax number of exactly 10 or 11 characters; a
        // 9-character number fails.
        val validateFields = if (
            binding.radioGroup.selectedItem?.getText() == getString(R.string.individual)
        ) {
            binding.etAddressTitle.getText().length > 1 &&
                binding.etStreet.getText().length > 1 &&
                binding.etBuildingNo.getText().isNotEmpty() &&
                binding.etFloorNo.getText().isNotEmpty() &&
                binding.etDoorNo.getText().isNotEmpty() &&
                binding.btvCity.text.isNotEmpty() &&
                binding.btvCity.text != getString(R.string.please_select) &&
                binding.btvDistrict.text.isNotEmpty() &&
                binding.btvDistrict.text != getString(R.string.please_select) &&
                binding.btvNeighborhood.text.isNotEmpty() &&
                binding.btvNeighborhood.text != getString(R.string.please_select) &&
                binding.etName.getText().length >= 2 &&
                binding.etSurname.getText().length >= 2
        } else {
            binding.etAddressTitle.getText().length > 1 &&
                binding.etStreet.getText().length > 1 &&
                binding.etBuildingNo.getText().isNotEmpty() &&
                binding.etFloorNo.getText().isNotEmpty() &&
                binding.etDoorNo.getText().isNotEmpty() &&
                binding.etCompanyName.getText().length > 1 &&
                binding.etTaxOffice.getText().length > 1 &&
                (binding.etTaxNo.getText().length == 10 || binding.etTaxNo.getText().length == 11) &&
                binding.btvCity.text.isNotEmpty() &&
                binding.btvCity.text != getString(R.string.please_select) &&
                binding.btvDistrict.text.isNotEmpty() &&
                binding.btvDistrict.text != getString(R.string.please_select) &&
                binding.btvNeighborhood.text.isNotEmpty() &&
                binding.btvNeighborhood.text != getString(R.string.please_select) &&
                binding.etName.getText().length >= 2 &&
                binding.etSurname.getText().length >= 2
        }

        return if (Session.isNonMemberUser) {
            validateFields && binding.etEmail.getText().isValidEmail()
        } else {
            validateFields
        }
    }

    fun fillForm(output: AddressOutput) {
        // A null e-invoice flag is shown as unchecked.
        binding.chkEInvoiceTaxPayer.setState(output.eInvoiceTaxPayer ?: false)

        // A missing city, district or neighborhood shows the please_select placeholder in dark
        // gray, which isFormValid rejects. A present value is shown in black.
        when (output.city) {
            null -> {
                binding.btvCity.setInputText(getString(R.string.please_select))
                binding.btvCity.setInputColor(R.color.dark_gray)
            }

            else -> {
                binding.btvCity.setInputText(output.city)
                binding.btvCity.setInputColor(R.color.black)
            }
        }

        when (output.district) {
            null -> {
                binding.btvDistrict.setInputText(getString(R.string.please_select))
                binding.btvDistrict.setInputColor(R.color.dark_gray)
            }

            else -> {
                binding.btvDistrict.setInputText(output.district)
                binding.btvDistrict.setInputColor(R.color.black)
            }
        }

        when (output.neighborhood) {
            null -> {
                binding.btvNeighborhood.setInputText(getString(R.string.please_select))
                binding.btvNeighborhood.setInputColor(R.color.dark_gray)
            }

            else -> {
                binding.btvNeighborhood.setInputText(output.neighborhood)
                binding.btvNeighborhood.setInputColor(R.color.black)
            }
        }

        // Each tap builds a new CdnClickListener for that picker and its CDNType and runs it at
        // once. These listeners are attached only when fillForm runs.
        binding.btvCity.setSafeOnClickListener { CdnClickListener(this, binding.btvCity, CDNType.CITY)() }

        binding.btvDistrict.setSafeOnClickListener { CdnClickListener(this, binding.btvDistrict, CDNType.DISTRICT)() }

        binding.btvNeighborhood.setSafeOnClickListener { CdnClickListener(this, binding.btvNeighborhood, CDNType.NEIGHBORHOOD)() }

        // The map is initialized once per view; later refills skip it. Missing coordinates fall
        // back to 0.0.
        if (!binding.mapView.initMap) {
            binding.mapView.initMap(
                output.location?.lat ?: 0.0,
                output.location?.lng ?: 0.0
            )
        }

        // Null and HOME both select index 0 and WORK selects 1. Any other code, known or not,
        // selects 2, matching the list order built in bindScreen.
        when (output.type) {
            null -> {
                addressTypeAdapter.setItemSelected(0)
            }

            "HOME" -> {
                addressTypeAdapter.setItemSelected(0)
            }

            "WORK" -> {
                addressTypeAdapter.setItemSelected(1)
            }

            //OTHER
            else -> {
                addressTypeAdapter.setItemSelected(2)
            }
        }

        // A null title leaves whatever the title field already holds; a present one also becomes
        // the field's content description.
        output.title?.let {
            binding.etAddressTitle.setInputText(it)
            binding.etAddressTitle.contentDescription = it
        }

        binding.etStreet.setInputText(output.street)
        binding.etBuildingNo.setInputText(output.building)
        binding.etFloorNo.setInputText(output.floor)
        binding.etDoorNo.setInputText(output.door)
        binding.etDescription.setInputText(output.description)
        binding.etName.setInputText(output.name)
        binding.etSurname.setInputText(output.surname)
        output.invoiceType?.let {
            // The invoice option is chosen through a simulated tap rather than by setting state
            // directly. The corporate fields are filled only after that tap, and a null invoice
            // type is treated as individual.
            when (it) {
                "INDIVIDUAL" -> {
                    binding.radioButtonIndividual.performClick()
                }

                else -> {
                    binding.radioButtonCorporate.performClick()
                    binding.etCompanyName.setInputText(output.companyName)
                    binding.etTaxNo.setInputText(output.taxNo)
                    binding.etTaxOffice.setInputText(output.taxOffice)
                }
            }
        } ?: run {
            binding.radioButtonIndividual.performClick()
        }

        // For a migrated address, only fields whose stored value would fail the form rules stay
        // visible, with thresholds that mirror isFormValid. For example, a surname "A" keeps its
        // input shown while "Ali" hides it, and a 10-digit tax number hides the tax input.
        if (Session.migratedAddress.isNotNull()) {
            binding.etName.setInputVisible(output.name?.length.orZero() < 2)
            binding.etSurname.setInputVisible(output.surname?.length.orZero() < 2)
            binding.etCompanyName.setInputVisible(output.companyName?.length.orZero() < 2)
            binding.etTaxNo.setInputVisible(output.taxNo?.length.orZero() < 10)
            binding.etTaxOffice.setInputVisible(output.taxOffice?.length.orZero() < 2)
            binding.etAddressTitle.setInputVisible(output.title?.length.orZero() < 2)
            binding.etStreet.setInputVisible(output.street?.length.orZero() < 2)
            binding.etBuildingNo.setInputVisible(output.building.isNullOrEmpty())
            binding.etFloorNo.setInputVisible(output.floor.isNullOrEmpty())
            binding.etDoorNo.setInputVisible(output.door.isNullOrEmpty())
        }
    }

    // yalnizca harf ve bosluk girilebilmesi icin
    private fun blockSymbolInput(view: A101EditText) {
        // Setting a key listener also makes the field report this listener's input type. The
        // accepted characters cover the listed letters and space for key events.
        view.textInputEditText?.keyListener = object : NumberKeyListener() {
            override fun getInputType(): Int {
                return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }

            override fun getAcceptedChars(): CharArray {
                return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZÇçĞğİıÖöŞşÜü ".toCharArray()
            }
        }
        // Typed or pasted text keeps only letters and spaces. If nothing was dropped, it returns
        // null so the input is kept as is; otherwise the filtered text replaces it, so "Ali3"
        // becomes "Ali". isLetter also lets through letters outside the key listener's list.
        view.textInputEditText?.filters = view.textInputEditText?.filters?.plus(
            InputFilter { source, start, end, _, _, _ ->
                val accepted = source.subSequence(start, end).filter { it.isLetter() || it == ' ' }
                if (accepted.length == end - start) null else accepted
            }
        )
    }

    companion object {}

    /**
     * Passed to CdnClickListener to say which of the three pickers was tapped.
     */
    enum class CDNType {
        CITY,
        DISTRICT,
        NEIGHBORHOOD
    }
}
