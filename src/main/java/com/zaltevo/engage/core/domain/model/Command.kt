package com.zaltevo.engage.core.domain.model

/** A remote command the server can leave for the device. */
enum class Command {
    RemoteConfigCommand,
    UndeliveredContentCommand,
    RefreshTokenCommand
}
