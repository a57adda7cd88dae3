package com.cyrizo.a101.app.ui.register

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.makeLinks
import com.cyrizo.a101.app.extensions.showKeyboard
import com.cyrizo.a101.app.extensions.toUpperCaseEachWord
import com.cyrizo.a101.app.utils.ConsentType
import com.cyrizo.a101.app.utils.Constants
import com.cyrizo.a101.databinding.FragmentA101PlusRegisterCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class A101PlusRegisterCompleteFragment :
    Hilt_A101PlusRegisterCompleteFragment<FragmentA101PlusRegisterCompleteBinding>(R.layout.fragment_a101_plus_register_complete) {

    val viewModel: RegisterCompleteViewModel by viewModels()
    internal val args: A101PlusRegisterCompleteFragmentArgs by navArgs()

    override fun getBaseViewModel(): BaseViewModel<RegisterUiState> = viewModel

  override fun bindScreen() {
    super.bindScreen()

    plusInterface.userRedirected()

    dataBinding.viewModel = viewModel
    viewModel.setRouteQrArgs(args.isRouteQr)
    // The view model starts with female, so a gender is set even if the user never touches the
    // radio group. The listener below only reports later changes.
    viewModel.onGenderValueChange(Constants.App.GENDER.FEMALE.value())

    dataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
      if (checkedId == dataBinding.rbMale.id) {
        viewModel.onGenderValueChange(Constants.App.GENDER.MALE.value())
      } else {
        viewModel.onGenderValueChange(Constants.App.GENDER.FEMALE.value())
      }
    }
    dataBinding.btnNext.setOnClickListener {
      viewModel.onRegisterClick()
    }

    val terms = getString(R.string.a101plus_register_complete_membership_contract)
    val commitments = getString(R.string.a101plus_register_complete_acquiescence_text)

    // The link phrases are formatted into the sentence, so each Pair key below appears in the text
    // that makeLinks receives.
    var text = getString(R.string.a101plus_register_complete_terms_of_use, terms, commitments)

    dataBinding.tvLinkText.text = text

    dataBinding.tvLinkText.makeLinks(
      R.color.turquoise,
      R.font.tt_fors_regular,
      Pair(terms, View.OnClickListener {
        viewModel.getConsent(ConsentType.MEMBER_SHIP)
      }),
      Pair(commitments, View.OnClickListener {
        viewModel.getConsent(ConsentType.ACQUIESCENCE)
      })
    )

    val here = getString(R.string.a101plus_register_complete_here)
    text = getString(R.string.a101plus_register_complete_clarification_text_click, here)
    dataBinding.tvLinks.text = text
    dataBinding.tvLinks.makeLinks(
      R.color.turquoise,
      R.font.tt_fors_regular,
      Pair(here, View.OnClickListener {
        viewModel.getConsent(ConsentType.KVKK)
      })
    )

    val approval = getString(R.string.a101plus_register_complete_approval)
    text = getString(R.string.a101plus_register_complete_approval_text, approval)
    dataBinding.tvPermissions.text = text
    dataBinding.tvPermissions.makeLinks(
      R.color.turquoise,
      R.font.tt_fors_regular,
      Pair(approval, View.OnClickListener {
        viewModel.getConsent(ConsentType.CALL)
      })
    )

    val tom = getString(R.string.a101plus_register_complete_tom)
    val tomCompany = getString(R.string.a101plus_register_complete_tom_company)
    text = getString(R.string.a101plus_register_complete_tom_text, tom, tomCompany)
    dataBinding.tvTomText.text = text

    dataBinding.tvTomText.makeLinks(
      R.color.turquoise,
      R.font.tt_fors_regular,
      Pair(tom, View.OnClickListener {
        viewModel.getTermsOfUse()
      }),
      Pair(tomCompany, View.OnClickListener {
        viewModel.getInformationForm()
      })
    )

    // Collection pauses while the fragment is not resumed, so loading, error and focus events are
    // handled only while it is resumed.
    lifecycleScope.launchWhenResumed {
      launch {
        viewModel.loading.filterNotNull().collect {
          it.busy()
        }
      }
      launch {
        viewModel.error.filterNotNull().collect {
          it.error()
        }
      }
      launch {
        viewModel.openToEditText.filterNotNull().collect {
          activity?.dispatchTouchEvent(
            MotionEvent.obtain(
              SystemClock.uptimeMillis(),
              SystemClock.uptimeMillis(),
              MotionEvent.ACTION_UP,
              0F,
              0F,
              0
            )
          )
          // Each openToEditText emission clears the repeat-password field, focuses it and opens
          // the keyboard.
          dataBinding.etRepeatPassword.requestFocus()
          dataBinding.etRepeatPassword.setText("")
          dataBinding.tilRepeatPassword.showKeyboard(requireActivity())
        }
      }
    }

    // The account data pre-fills the form only once. The key is removed afterwards, so a later
    // bindScreen does not overwrite what the user has typed.
    if (arguments?.containsKey("account_response") == true) {
      val accountResponse = args.accountResponse
      accountResponse?.let {
        it.name?.let { name ->
          if (name.isNotEmpty()) {
            // The field and the view model get the same title-cased, trimmed value, so they match
            // from the start.
            dataBinding.etName.setText(name.toUpperCaseEachWord().trim())
            viewModel.onNameValueChange(name.toUpperCaseEachWord().trim())
          }
        }
        it.surname?.let { surname ->
          if (surname.isNotEmpty()) {
            dataBinding.etSurname.setText(surname.toUpperCaseEachWord().trim())
            viewModel.onSurnameValueChange(surname.toUpperCaseEachWord().trim())
          }
        }
        // Setting isChecked fires the radio group listener, which passes the gender to the view
        // model. Any other value leaves the female default in place.
        it.gender?.let { gender ->
          if (gender.isNotEmpty()) {
            when (gender) {
              Constants.App.GENDER.MALE.value() -> dataBinding.rbMale.isChecked = true
              Constants.App.GENDER.FEMALE.value() -> dataBinding.rbFemale.isChecked = true
              else -> {
              }
            }
          }
        }
      }
      arguments?.remove("account_response")
    }
  }

    override fun onResume() {
        super.onResume()

        firebaseInterface.setScreen(
            "PLS_kullaniciUyelik",
            A101PlusRegisterCompleteFragment::class.simpleName
        )

        activity?.let {
            // The callback is enabled and does nothing, so back presses are consumed for as long
            // as the view lifecycle is alive.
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
