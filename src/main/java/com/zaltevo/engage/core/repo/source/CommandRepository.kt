/*
 * Delegates command fetching to the remote command source and narrows every failure to an
 * EngageException. A socket timeout becomes NetworkTimeoutException, and anything else becomes
 * UnknownCommandException with only the message kept.
 */
package com.zaltevo.engage.core.repo.source

import com.zaltevo.engage.core.domain.model.Command
import com.zaltevo.engage.core.domain.model.EngageException
import com.zaltevo.engage.core.repo.RemoteCommandRepository
import org.koin.core.annotation.Single
import java.net.SocketTimeoutException

@Single
internal class CommandRepository(
    private val commandsNetwork: RemoteCommandRepository
) : com.zaltevo.engage.core.domain.repo.CommandRepository {
    @Throws(EngageException::class)
    override fun getCommands(token: String, apiKey: String) : List<Command> {
        return try {
            commandsNetwork.getCommands(token, apiKey)
        } catch (timeoutException: SocketTimeoutException) {
            throw EngageException.NetworkTimeoutException(timeoutException.message)
        } catch (t: Throwable) {
            throw EngageException.UnknownCommandException(t.message)
        }
    }
}
