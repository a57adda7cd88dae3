/*
 * Adapts the contact repository interface onto CydContentRepository. Each method forwards to a
 * single database call, and that call's name does not always match the interface method.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.repo.ContactRepository
import com.zaltevo.engage.core.util.exception.EngageInternalException
import org.koin.core.annotation.Single

@Single
internal class ContentRepository(
    private val db: CydContentRepository
) : ContactRepository {
    @Throws(EngageInternalException::class)
    override fun getContactsByKey(cvid: String) = db.getMetadataByCvid(cvid)

    @Throws(EngageInternalException::class)
    override fun getOrphanContacts() = db.getOrphanMetadata()

    /**
     * getContacts returns only the expired metadata, not all stored contacts.
     */
    @Throws(EngageInternalException::class)
    override fun getContacts() = db.getExpiredMetadata()

    @Throws(EngageInternalException::class)
    override fun deleteContacts(cvids: ArrayList<String>) {
        db.deleteMetadataByCvids(cvids)
    }

    /**
     * The contact id and tid of every stored content of the given cvids.
     */
    @Throws(EngageInternalException::class)
    override fun saveContacts(cvids: ArrayList<String>) = db.getTidsByContactIds(cvids)
}
