package com.zaltevo.engage.core

/** How a phone number proves itself: by SMS, push, binary SMS or PIN. */
enum class ChallengeType {
    SMS,
    PUSH,
    BINARY_SMS,
    PIN
}
