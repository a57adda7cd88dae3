/*
 * Runs the two-step challenge exchange over ChallengeDTO. submitChallenge posts the init payload
 * to the initiate path for the challenge type and returns the challenge key and search text.
 * requestChallenge then posts the code to the matching verify path, with a bearer API key when one
 * is given, and returns the credentials. Both block on execute and return null when a successful
 * body lacks its key field. On failure, both read the error body as JSON to build an
 * ApiErrorException.
 */
package com.zaltevo.engage.core.network.challenge

import android.content.Context
import com.zaltevo.engage.core.ChallengeType
import com.zaltevo.engage.core.challenge.ChallengeCredentials
import com.zaltevo.engage.core.challenge.ChallengeInitResponse
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.network.AuthHeaders
import com.zaltevo.engage.core.repo.ChallengeRepository
import com.zaltevo.engage.core.util.log.L
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.annotation.Single
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

@Single
class ChallengeRepositoryImpl(
    private val challengeDTO: ChallengeDTO
) : ChallengeRepository {
    /**
     * Maps each challenge type to its endpoint: SMS, PUSH and PIN have their own paths, and any
     * other value falls back to the SMS path.
     */
    private object ChallengePaths {
        fun initiatePath(challengeType: ChallengeType): String = when (challengeType) {
            ChallengeType.SMS -> "/challenge/v1/initiate/sms"
            ChallengeType.PUSH -> "/challenge/v1/initiate/push"
            ChallengeType.PIN -> "/challenge/v1/initiate/pin"
            else -> "/challenge/v1/initiate/sms"
        }

        fun verifyPath(challengeType: ChallengeType): String = when (challengeType) {
            ChallengeType.SMS -> "/challenge/v1/verify/sms"
            ChallengeType.PUSH -> "/challenge/v1/verify/push"
            ChallengeType.PIN -> "/challenge/v1/verify/pin"
            else -> "/challenge/v1/verify/sms"
        }
    }

    @Throws(EngageException.ApiErrorException::class, IOException::class, JSONException::class)
    override fun submitChallenge(context: Context, challengeType: ChallengeType, initPayload: ChallengeInitPayload):
        ChallengeInitResponse? {
        val path = ChallengePaths.initiatePath(challengeType)
        L.v("init payload: $initPayload", true)
        challengeDTO.startChallenge(path, initPayload).execute().run {
            if (isSuccessful) {
                return body().run initResponse@{
                    // A success with no body, or with a body whose challengeKey is null, yields
                    // null rather than an exception, so callers must handle null.
                    if (this@initResponse?.challengeKey == null) {
                        val errorMessage = "Challenge init successful but received empty response"
                        L.e(errorMessage)
                        null
                    } else {
                        L.v("Got raw success response: ${raw()}", true)
                        L.v("Response body: $this", true)

                        // Only challengeKey and searchText are copied into the returned object.
                        return@initResponse ChallengeInitResponse(
                            challengeKey = this@initResponse.challengeKey,
                            searchText = this@initResponse.searchText
                        )
                    }
                }
            } else {
                // Only the first line of the error body is read, and an empty body becomes an
                // empty string, which fails JSON parsing below.
                val errorResponseBody: String =
                    BufferedReader(InputStreamReader(errorBody()!!.byteStream())).readLine() ?: ""
                // Error text that is not JSON is thrown as the message with the status code. This
                // includes plain text and a pretty-printed body cut off at its first line.
                val errorJson = try {
                    JSONObject(errorResponseBody)
                } catch (e: JSONException) {
                    L.e("(${code()}) challengeInitResponse could not be fetched.\n $errorResponseBody")
                    throw EngageException.ApiErrorException(errorResponseBody, code())
                }
                L.e("(${code()}) challengeInitResponse could not be fetched.\n $errorJson")
                var errorMessage = ""
                // Only the first key of the error object is checked, and the first element of its
                // array becomes the message, so {"PhoneNumber":["Invalid"]} gives Invalid. If that
                // value is not an array, getJSONArray throws a JSONException to the caller.
                if (errorJson.names()?.get(0) == "PhoneNumber") {
                    errorMessage = errorJson.getJSONArray("PhoneNumber").get(0).toString()
                } else if (errorJson.names()?.get(0) == "AppId") {
                    errorMessage = errorJson.getJSONArray("AppId").get(0).toString()
                } else {
                    // Reached for any other first key, and for an empty object, where names() is
                    // null.
                    errorMessage = "Unknown"
                }
                throw EngageException.ApiErrorException(errorMessage, code())
            }
        }
    }

    @Throws(EngageException.ApiErrorException::class, IOException::class, JSONException::class)
    override fun requestChallenge(
        context: Context,
        challengeType: ChallengeType,
        code: String,
        apiKey: String?
    ): ChallengeCredentials? {
        val path = ChallengePaths.verifyPath(challengeType)
        // Without an API key the bearer is null, and the request goes out without an Authorization
        // header.
        val token = apiKey?.let { AuthHeaders.bearer(it) }
        val payload = ChallengeCompPayload(
            code = code
        )
        challengeDTO.completeChallenge(path, token, payload).execute().run {
            L.v("payload: $payload", true)
            if (isSuccessful) {
                return body().run {
                    // As with init, a missing body or a null apiKey returns null instead of
                    // throwing.
                    if (this?.apiKey == null) {
                        val errorMessage = "Challenge completed but received empty response"
                        L.e(errorMessage)
                        null
                    } else {
                        L.v(
                            "Challenge complete raw response: ${raw()}",
                            true
                        )
                        L.v("Challenge complete response body: $this", true)
                        // This return exits requestChallenge directly with the API key and the
                        // platform identifier.
                        return ChallengeCredentials(this.apiKey, this.platformIdentifier)
                    }
                }
            } else {
                // Error handling works as in submitChallenge, except that only a first key named
                // Code is recognized, so {"Code":["Expired"]} gives Expired.
                val errorResponseBody: String =
                    BufferedReader(InputStreamReader(errorBody()!!.byteStream())).readLine() ?: ""
                val errorJson = try {
                    JSONObject(errorResponseBody)
                } catch (e: JSONException) {
                    L.e("(${code()}) challengeInitResponse could not be fetched.\n $errorResponseBody")
                    throw EngageException.ApiErrorException(errorResponseBody, code())
                }
                L.e("(${code()}) challengeInitResponse could not be fetched.\n $errorJson")

                var errorMessage = ""
                if (errorJson.names()?.get(0) == "Code") {
                    errorMessage = errorJson.getJSONArray("Code").get(0).toString()
                } else {
                    errorMessage = "Unknown"
                }
                throw EngageException.ApiErrorException(errorMessage, code())
            }
        }
    }
}
