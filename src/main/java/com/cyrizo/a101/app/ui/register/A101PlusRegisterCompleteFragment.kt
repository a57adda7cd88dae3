/*
 * Runs the final registration form: on each bind it reads the navigation arguments, reports gender
 * choices to the view model, and turns parts of four text views into links that open contract
 * screens or go to RegisterCompleteClickListener. A coroutine started from the view's binding
 * collects the view model's flows, and an account response passed in the arguments fills in the
 * name, surname and gender once. Contract links set a popup flag in the view model before the
 * screen is left. While the fragment is resumed, back presses are consumed.
 */
package com.cyrizo.a101.app.ui.register

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.makeLinks
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.toUpperCaseEachWord
import com.cyrizo.a101.app.utils.ConsentType
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.databinding.FragmentA101PlusRegisterCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class A101PlusRegisterCompleteFragment :
    Hilt_A101PlusRegisterCompleteFragment<FragmentA101PlusRegisterCompleteBinding>(R.layout.fragment_a101_plus_register_complete) {

    /**
     * Scoped to this fragment and also returned by getBaseViewModel, so the base class and the
     * data binding work on the same instance.
     */
    val viewModel: RegisterCompleteViewModel by viewModels()
    internal val args: A101PlusRegisterCompleteFragmentArgs by navArgs()

    override fun getBaseViewModel(): BaseViewModel<RegisterUiState> = viewModel

  override fun bindScreen() {
    super.bindScreen()

    plusInterface.userRedirected()

    dataBinding.viewModel = viewModel
    viewModel.setRouteQrArgs(args.isRouteQr)
    // The view model starts with female whatever radio the layout checks; the listener below only
    // reports later changes.
    viewModel.onGenderValueChange(Constants.App.GENDER.FEMALE.value())

    // Any checked id other than rbMale maps to female, including -1 when the group is cleared.
    dataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
      if (checkedId == dataBinding.rbMale.id) {
        viewModel.onGenderValueChange(Constants.App.GENDER.MALE.value())
      } else {
        viewModel.onGenderValueChange(Constants.App.GENDER.FEMALE.value())
      }
    }
    dataBinding.btnNext.setOnClickListener(RegisterCompleteClickListener(this, 0))

    val terms = getString(R.string.a101plus_register_complete_membership_contract)
    val commitments = getString(R.string.a101plus_register_complete_acquiescence_text)

    // Reused for each of the four texts; each link word is passed into its format string so the
    // same substring can be found again by makeLinks.
    var text = getString(R.string.a101plus_register_complete_terms_of_use, terms, commitments)

    dataBinding.tvLinkText.text = text

    // Each pair joins a substring of the text with the listener run when that substring is tapped.
    dataBinding.tvLinkText.makeLinks(
      R.color.turquoise,
      R.font.tt_fors_regular,
      Pair(terms, RegisterCompleteClickListener(this, 1)),
      Pair(commitments, RegisterCompleteClickListener(this, 2))
    )

    val here = getString(R.string.a101plus_register_complete_here)
    text = getString(R.string.a101plus_register_complete_clarification_text_click, here)
    dataBinding.tvLinks.text = text
    dataBinding.tvLinks.makeLinks(
      R.color.turquoise,
      R.font.tt_fors_regular,
      Pair(here, View.OnClickListener {
        showContract(ConsentType.KVKK)
      })
    )

    val approval = getString(R.string.a101plus_register_complete_approval)
    text = getString(R.string.a101plus_register_complete_approval_text, approval)
    dataBinding.tvPermissions.text = text
    dataBinding.tvPermissions.makeLinks(
      R.color.turquoise,
      R.font.tt_fors_regular,
      Pair(approval, View.OnClickListener {
        showContract(ConsentType.CALL)
      })
    )

    val tom = getString(R.string.a101plus_register_complete_tom)
    val tomCompany = getString(R.string.a101plus_register_complete_tom_company)
    text = getString(R.string.a101plus_register_complete_tom_text, tom, tomCompany)
    dataBinding.tvTomText.text = text

    dataBinding.tvTomText.makeLinks(
      R.color.turquoise,
      R.font.tt_fors_regular,
      Pair(tom, RegisterCompleteClickListener(this, 3)),
      Pair(tomCompany, RegisterCompleteClickListener(this, 4))
    )

    // The state fills the name fields after a contract popup; the events show field errors and
    // navigate.
    lifecycleScope.launch {
      ObserveFlowsLambda(this@A101PlusRegisterCompleteFragment)(this)
    }

    // The key is checked and later removed, so the prefill runs only on the first bind that still
    // has it. A later rebind does not overwrite what the user has typed since.
    if (arguments?.containsKey("account_response") == true) {
      val accountResponse = args.accountResponse
      accountResponse?.let {
        it.name?.let { name ->
          if (name.isNotEmpty()) {
            dataBinding.etName.setText(name.toUpperCaseEachWord().trim())
            // The field and the view model receive the same capitalised, trimmed value.
            viewModel.onNameValueChange(name.toUpperCaseEachWord().trim())
          }
        }
        it.surname?.let { surname ->
          if (surname.isNotEmpty()) {
            dataBinding.etSurname.setText(surname.toUpperCaseEachWord().trim())
            viewModel.onSurnameValueChange(surname.toUpperCaseEachWord().trim())
          }
        }
        it.gender?.let { gender ->
          if (gender.isNotEmpty()) {
            // Matched against the same constants the listener sends. Checking a radio fires that
            // listener, which updates the view model. Unknown values leave the group unchanged.
            when (gender) {
              Constants.App.GENDER.MALE.value() -> dataBinding.rbMale.isChecked = true
              Constants.App.GENDER.FEMALE.value() -> dataBinding.rbFemale.isChecked = true
              else -> {
              }
            }
          }
        }
      }
      // Removing the key from the fragment's arguments bundle is what keeps the prefill from
      // running again.
      arguments?.remove("account_response")
    }
  }

    // Opens the contract screen for a consent type, as the other contract links do.
    private fun showContract(consentType: ConsentType) {
        navigateSafe(
            A101PlusRegisterCompleteFragmentDirections.actionRegisterCompleteFragmentToShowContractFragment(
                consentType
            ), R.id.registerCompleteFragment
        )
        // Runs after the navigation call, so the flag is set while this fragment is being left for
        // the contract screen.
        viewModel.onIsPopupClicked(true)
    }

    override fun onResume() {
        super.onResume()

        // The screen name is reported again on every resume, not only on first display.
        firebaseInterface.setScreen(
            "PLS_kullaniciUyelik",
            A101PlusRegisterCompleteFragment::class.simpleName
        )

        activity?.let {
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            // A new enabled callback is added on each resume.
            it.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back disabled
                    }
                })
        }
    }
}
