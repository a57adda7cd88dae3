package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.model.EngageContent
import com.zaltevo.engage.core.domain.model.EngageContentMetadata
import com.zaltevo.engage.core.util.exception.EngageInternalException
import org.koin.core.annotation.Single

/**
 * Every call forwards to one of the `a` overloads of the store. The overload is picked by argument
 * type: metadata, String cvid, content, Long cvid, or content with time.
 */
@Single
internal class EngageContentRepository(
    private val db: CydContentRepository
) : com.zaltevo.engage.core.domain.repo.EngageContentRepository {
    @Throws(EngageInternalException::class)
    override fun hasContentMetadata(metadata: EngageContentMetadata) = db.a(metadata)

    override fun getContentIds(cvid: String) = db.a(cvid)

    @Throws(EngageInternalException::class)
    override fun saveContent(content: EngageContent) {
        db.a(content)
    }

    @Throws(EngageInternalException::class)
    override fun deleteContent(cvid: Long) {
        db.a(cvid)
    }

    override fun saveContentWithTime(content: EngageContent, deliveryTime: Long) {
        db.a(content, deliveryTime)
    }
}
