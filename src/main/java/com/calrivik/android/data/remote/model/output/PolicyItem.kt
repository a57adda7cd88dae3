/*
 * Lists five policy documents, each with a lookup key, a Turkish display title and a path string,
 * so callers can pick a document by constant instead of repeating these literals.
 */
package com.calrivik.android.data.remote.model.output

/**
 * Each key is its constant's name with a lowercase first letter, and every path begins with "get".
 */
enum class PolicyItem(val key: String, val valueInTr: String, val path: String) {
    MembershipAgreement(
        key = "membershipAgreement",
        valueInTr = "Üyelik Sözleşmesi",
        path = "getMembershipAgreement"
    ),
    ClarificationAgreement(
        key = "clarificationAgreement",
        valueInTr = "Üye Müşteri Aydınlatma Metni",
        path = "getClarification"
    ),
    ExplicitConsentAgreement(
        key = "explicitConsentAgreement",
        valueInTr = "KVKK Açık Rıza Metni",
        path = "getExplicitConsent"
    ),
    CommunicationExplicitConsentAgreement(
        key = "communicationExplicitConsentAgreement",
        valueInTr = "İletişim Tercihleri Açık Rıza Metni",
        path = "getCommunicationExplicitConsent"
    ),
    TomPayClarificationAgreement(
        key = "tomPayClarificationAgreement",
        valueInTr = "Tom Pay Aydınlatma Metni",
        path = "getTomPayClarification"
    )
}
