/*
 * Builds an AccountRequest from the view model's current name, surname, birth date, gender and
 * email values and sends it through the repository.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo

import com.cyrizo.a101.app.data.model.AccountRequest

suspend fun PersonalInfoViewModel.saveAccount() {
    // The five approval permissions are copied from the last loaded accountResponse; if no
    // response is loaded yet, each one is passed as null.
    val request = AccountRequest(
        name.get(),
        surname.get(),
        birthDate.get(),
        gender.get(),
        email.get(),
        accountResponse.value?.payload?.approveSmsPermission,
        accountResponse.value?.payload?.approveEmailPermission,
        accountResponse.value?.payload?.approveCallPermission,
        accountResponse.value?.payload?.approveMembershipPermission,
        accountResponse.value?.payload?.approveTomPermission
    )
    // Suspends until the flow from putAccount completes, handing each emitted value to
    // AccountSuccessCollector, which holds this view model.
    accountRepository.putAccount(request).collect(
        AccountSuccessCollector(this)
    )
}
