/*
 * Models an incoming push as one of three sealed variants, each keeping the raw payload string in
 * the base class. The variants are an empty message, a content message with display fields and
 * timing, and a challenge message whose version and code the challenge-finish use case checks and
 * forwards. Only content messages define value equality, by hand.
 */
package com.zaltevo.engage.core.domain.model

import org.json.JSONObject

sealed class PushMessage(val payload: String?) {

    class EmptyMessage(payload: String?) : PushMessage(payload)

    class ContentMessage(
        payload: String?,
        val id: String?,
        val url: String?,
        val body: String?,
        val title: String?,
        val subtitle: String?,
        val imageUrl: String?,
        val actionLabel: String?,
        val channel: String?,
        val silent: Boolean,
        val receivedAt: Long,
        val expiresAt: Long,
        val variables: JSONObject,
        val priority: Int
    ) : PushMessage(payload) {

        // Variables and payload take no part in equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null other also fails here, since its class is null; ContentMessage is final, so
            // only another ContentMessage gets past this check.
            if (javaClass != other?.javaClass) return false

            other as ContentMessage

            if (id != other.id) return false
            if (url != other.url) return false
            if (body != other.body) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (imageUrl != other.imageUrl) return false
            if (actionLabel != other.actionLabel) return false
            if (channel != other.channel) return false
            if (silent != other.silent) return false
            if (receivedAt != other.receivedAt) return false
            if (expiresAt != other.expiresAt) return false
            return priority == other.priority
        }

        /**
         * Mixes the same twelve fields that equals compares, multiplying by 31 before each one and
         * counting null as 0, so equal messages hash equal. With every string null, silent false,
         * both times 0 and priority 0, the result is 36851467.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (body?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (subtitle?.hashCode() ?: 0)
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (actionLabel?.hashCode() ?: 0)
            result = 31 * result + (channel?.hashCode() ?: 0)
            result = 31 * result + silent.hashCode()
            result = 31 * result + receivedAt.hashCode()
            result = 31 * result + expiresAt.hashCode()
            result = 31 * result + priority
            return result
        }
    }

    class ChallengeMessage(
        payload: String?,
        val version: String?,
        val code: String?
    ) : PushMessage(payload)
}
