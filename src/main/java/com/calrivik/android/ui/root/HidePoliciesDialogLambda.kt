package com.calrivik.android.ui.root

/**
 * Politika dialogunu gizlemek icin lambda aksiyonu.
 * SetAgreementReadUseCase basarili oldugunda kullanilir.
 *
 * Cikis:  HidePoliciesDialog (RootEffect)
 */
val HidePoliciesDialogLambda = { RootEffect.HidePoliciesDialog }
