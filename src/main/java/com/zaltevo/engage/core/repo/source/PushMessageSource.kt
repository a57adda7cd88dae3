/*
 * Maps the config-state interface onto the content store's retry queue. Saving a content push
 * message enqueues a retry record, reading returns the first queued record or null, and clearing
 * empties the queue.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.data.CydContentRepository
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.domain.repo.ConfigStateRepository
import com.zaltevo.engage.core.util.exception.EngageInternalException
import org.koin.core.annotation.Single

@Single
class PushMessageSource(private val db: CydContentRepository) : ConfigStateRepository {
    @Throws(EngageInternalException::class)
    override fun saveConfigState(pushMessage: PushMessage.ContentMessage) {
        db.insertRetryRecord(pushMessage)
    }

    override fun getConfigState(): PushMessage.ContentMessage? {
        // Null means the queue holds no record.
        return db.getFirstRetryRecord()
    }

    @Throws(EngageInternalException::class)
    override fun clearConfig() {
        db.clearRetryQueue()
    }

}
