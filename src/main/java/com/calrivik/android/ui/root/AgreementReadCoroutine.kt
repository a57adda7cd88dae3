package com.calrivik.android.ui.root

import com.calrivik.android.domain.usecase.SetAgreementReadUseCase

/**
 * Sozlesme okundu sonucunu isleyen suspend lambda.
 * SetAgreementReadUseCase basarili oldugunda state'i gunceller
 * ve HidePoliciesDialog efekti yayinlar.
 *
 * Giris:  result (Any?), viewModel (RootViewModel)
 * Cikis:  — (yan etkili: UiState + Effect)
 */
suspend fun RootViewModel.AgreementReadCoroutine(result: Any?) {
    // Any other result, including null or failure states, is ignored: the dialog stays and the
    // state is untouched.
    if (result is SetAgreementReadUseCase.SetAgreementReadState.Success) {
        setState(RootNavOptionsAction.setStateDefault)
        setEffect(HidePoliciesDialogLambda)
    }
}
