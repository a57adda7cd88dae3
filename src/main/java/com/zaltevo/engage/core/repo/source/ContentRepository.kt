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
    override fun getContactsByKey(cvid: String) = db.c(cvid)

    @Throws(EngageInternalException::class)
    override fun getOrphanContacts() = db.d()

    @Throws(EngageInternalException::class)
    override fun getContacts() = db.e()

    // The List overload is the one that deletes
    @Throws(EngageInternalException::class)
    override fun deleteContacts(cvids: ArrayList<String>) {
        // Overloads are chosen from the static type at compile time. Without this cast, the call
        // would bind like saveContacts.
        db.a(cvids as List<String>)
    }

    /**
     * Passing the ArrayList as-is lets the most specific overload apply.
     */
    @Throws(EngageInternalException::class)
    override fun saveContacts(cvids: ArrayList<String>) = db.a(cvids)
}
