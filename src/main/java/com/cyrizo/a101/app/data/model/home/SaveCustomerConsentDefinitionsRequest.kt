/*
 * Request body that sends the list of consent definitions under the JSON key "consents".
 */
package com.cyrizo.a101.app.data.model.home

import com.google.gson.annotations.SerializedName
import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest

data class SaveCustomerConsentDefinitionsRequest(
    @SerializedName("consents")
    var consentList: List<ConsentDefinitionRequest>?
)
