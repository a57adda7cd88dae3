/*
 * Lists the four Kurban agreement documents, each carrying its string type key.
 */
package com.calrivik.android.ui.compose.online.kurban

enum class AGREEMENT(val type: String) {
    Warrant("kurbanWarrantOfAttorney"),
    Sales("kurbanSalesDistributionConditions"),
    Explicit("kurbanExplicitConsent"),
    Clarification("kurbanClarificationText")
}
