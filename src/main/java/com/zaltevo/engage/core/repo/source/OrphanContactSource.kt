/*
 * Stores contacts that have no full contact record. For each one it writes the metadata, replaces
 * its number mappings and inserts a minimal contact JSON built only from the display name, all
 * through the shared content store.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.OrphanContactContent
import com.zaltevo.engage.core.domain.repo.OrphanContactRepository
import org.json.JSONObject
import org.koin.core.annotation.Single

@Single
class OrphanContactSource(private val db: CydContentRepository) : OrphanContactRepository {
    override fun saveOrphanContacts(orphans: List<OrphanContactContent>) {
        orphans.forEach { content ->
            db.insertMetadata(content.ecm)
            // Mappings are keyed by the metadata's cvid, so the orphan's aNumbers take the place
            // of any earlier set for that cvid.
            db.replaceANumberMappings(content.ecm.cvid, content.aNumbers)

            // form a new json:  {"contact": {"contactInfo": {"givenName":"<Display Name>"}}}
            val contactJson = JSONObject().put(
                "contact",
                JSONObject().put(
                    "contactInfo",
                    JSONObject().put("givenName", "${content.displayName}")
                )
            )
            // The fourth argument is an empty JSON object, and contactId goes both into the
            // content and to insertContent.
            val engageContent = EngageContent(
                content.ecm,
                contactJson,
                JSONObject("{}"),
                content.aNumbers,
                content.contactId
            )
            db.insertContent(engageContent, content.contactId)
        }
    }
}
