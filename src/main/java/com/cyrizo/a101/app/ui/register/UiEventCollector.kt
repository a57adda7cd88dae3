/*
 * Reacts to one-off UI events from the register complete view model. It navigates to home, the
 * survey start or QR routing, and it shows checkbox or name field errors on the fragment's data
 * binding.
 */
package com.cyrizo.a101.app.ui.register

import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.resDrawable
import com.cyrizo.a101.app.extensions.resString
import kotlinx.coroutines.flow.FlowCollector

class UiEventCollector(
    private val fragment: A101PlusRegisterCompleteFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every emitted value is cast to UIEvent, so a null or any other type throws here. The
        // when is a statement, so UIEvent values that match no branch are ignored.
        when (val event = value as UIEvent) {
            // Uses the home direction's default arguments.
            RegisterUiEvent.NavigateToHomeFragment -> {
                fragment.navigateSafe(
                    A101PlusRegisterCompleteFragmentDirections
                        .actionRegisterCompleteFragmentToHomeFragment(),
                    R.id.registerCompleteFragment
                )
            }

            is RegisterUiEvent.NavigateToSurveyStart -> {
                fragment.navigateSafe(
                    A101PlusRegisterCompleteFragmentDirections
                        .actionRegisterCompleteFragmentToSurveyStartFragment(), R.id.registerCompleteFragment
                )
            }

            is RegisterUiEvent.AccountError -> {
                // The else belongs to the inner if. When isStatus is false, nothing changes. When
                // isStatus is true and membership is not approved, the error checkbox drawable is
                // shown; when it is approved, the normal drawable is restored.
                if (event.isStatus) if ((fragment.viewModel.uiState.value as RegisterUiState).approveMembershipPermission.not())
                    fragment.dataBinding.cbLinks.setButtonDrawable(
                        fragment.resDrawable(
                            R.drawable.plus_selector_checkbox_error
                        )
                    )
                else
                    fragment.dataBinding.cbLinks.setButtonDrawable(
                        fragment.resDrawable(R.drawable.plus_selector_checkbox)
                    )
            }

            // Name and surname use the same error string resource.
            RegisterUiEvent.NameSetError -> {
                fragment.dataBinding.etName.setForceError(fragment.resString(R.string.a101plus_register_complete_name_error))
            }

            RegisterUiEvent.SurnameSetError -> {
                fragment.dataBinding.etSurname.setForceError(fragment.resString(R.string.a101plus_register_complete_name_error))
            }

            // This also goes to home, but passes the fragment's isRouteQr argument as
            // isNavigateQrFragment.
            RegisterUiEvent.NavigateToQr -> {
                fragment.navigateSafe(
                    A101PlusRegisterCompleteFragmentDirections
                        .actionRegisterCompleteFragmentToHomeFragment(isNavigateQrFragment = fragment.args.isRouteQr),
                    R.id.registerCompleteFragment
                )
            }
        }
    }
}
