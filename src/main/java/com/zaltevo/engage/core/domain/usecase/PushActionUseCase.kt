package com.zaltevo.engage.core.domain.usecase

import com.zaltevo.engage.core.domain.model.PushMessage
import org.json.JSONObject
import org.koin.core.annotation.Single

/**
 * Turns the data of an Engage push (or of an undelivered content entry) into a [PushMessage]:
 * a challenge when it carries a code, content when it carries the content fields, else empty.
 */
@Single(binds = [PushActionUseCase::class])
internal class PushActionUseCase : UseCase<Map<String, String>, PushMessage>() {
    override fun execute(params: Map<String, String>): PushMessage {
        val type = params["type"]
        return when {
            params.containsKey("code") -> PushMessage.ChallengeMessage(type, params["version"], params["code"])
            params.containsKey("getUrl") -> PushMessage.ContentMessage(
                type,
                params["jwt"],
                params["getUrl"],
                params["doneUrl"],
                params["callingNumber"],
                params["id"],
                params["cid"],
                params["cvid"],
                params["spid"],
                params["keep"].toBoolean(),
                params["nbf"]?.toLongOrNull() ?: 0L,
                params["exp"]?.toLongOrNull() ?: 0L,
                params["variables"]?.let { JSONObject(it) } ?: JSONObject(),
                params["version"]?.toIntOrNull() ?: 0,
            )
            else -> PushMessage.EmptyMessage(type)
        }
    }
}
