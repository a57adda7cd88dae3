/*
 * Fetches pending commands for a push token and turns each returned name into a Command. The
 * request runs synchronously through CommandsDTO. A 2xx reply is mapped case-insensitively, and
 * any other status ends in ApiErrorException carrying the HTTP code.
 */
package com.zaltevo.engage.core.network.commands

import com.zaltevo.engage.core.domain.model.Command
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.network.AuthHeaders
import com.zaltevo.engage.core.repo.RemoteCommandRepository
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single
import java.util.Locale

@Single
internal class CommandFetcher(
    private val commandsDTO: CommandsDTO
) : RemoteCommandRepository {
    @Throws(EngageException.ApiErrorException::class, EngageException.UnknownCommandException::class)
    override fun getCommands(pushToken: String, apiKey: String?): List<Command> {
        // A null apiKey gives a null header, which Retrofit leaves off the request, so the call
        // goes out without authorization.
        val authHeader = if (apiKey == null) null else AuthHeaders.bearer(apiKey)
        val res = commandsDTO.getCommands(authHeader, pushToken).execute()
        if (res.isSuccessful) {
            return res.body()?.commands?.map {
                when (it.lowercase(Locale.US)) {
                    "getremoteconfig" -> Command.RemoteConfigCommand
                    "getundeliveredcontent" -> Command.UndeliveredContentCommand
                    "refreshtoken" -> Command.RefreshTokenCommand
                    else -> throw EngageException.UnknownCommandException("Unknown command: $it")
                }
            }
                ?: run {
                    // A 2xx reply with no body or no commands field gives an empty list, not an
                    // error.
                    L.i("Commands in response was null. Returning empty list")
                    emptyList()
                }
        } else {
            L.e("(${res.code()}) Commands could not be fetched.\n ${res.errorBody()?.string()}")
            val message = res.message()
            L.e(message)
            throw EngageException.ApiErrorException(message, res.code())
        }
    }
}
