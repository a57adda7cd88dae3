/*
 * Defines the telemetry event catalog as a sealed tree: each nested group fixes a code, and each
 * leaf class fixes a status within that group, so NetworkCode5 carries code 7 and status 5. Leaves
 * are plain classes, so every use creates a new instance; equals and hashCode make instances of
 * one class interchangeable, which lets them serve as map keys. Status numbers within a group are
 * not contiguous, and the nested Exception class shadows kotlin.Exception inside Event.
 */
package com.zaltevo.engage.core.service.analytics

/**
 * A telemetry event: the group gives the code and each event its status within the group, the two
 * numbers sent for it. Events of one class are equal, so they can key the remote-config maps.
 */
sealed class Event(val code: Int, val status: Int) {

    /**
     * Compares the runtime class as well as code and status; two ScreenShown() instances are
     * equal, while a different class with the same pair is not.
     */
    override fun equals(other: Any?): Boolean =
        other is Event && other.javaClass == javaClass && other.code == code && other.status == status

    /**
     * Consistent with equals, since both use code and status; collisions can occur, e.g.
     * NetworkCode63 gives 31*7+63 = 280 and StartupCode1 gives 31*9+1 = 280, and equals then tells
     * them apart.
     */
    override fun hashCode(): Int = 31 * code + status

    /**
     * Prints the simple class name with code/status, e.g. "Close(5/0)" for ScreenInteract.Close.
     */
    override fun toString(): String = "${javaClass.simpleName}($code/$status)"

    /**
     * Code 0, status 0; no group below uses code 0.
     */
    class Unknown : Event(0, 0)

    /**
     * Group code 1; statuses skip 4, 5, 8 and 15 to 22.
     */
    sealed class IncomingCall(status: Int) : Event(1, status) {
        class ScreenShown : IncomingCall(0)
        class BadVariable : IncomingCall(1)
        class VariableException : IncomingCall(2)
        class TemplateParseException : IncomingCall(3)
        class IncomingCallCode6 : IncomingCall(6)
        class IncomingCallCode7 : IncomingCall(7)
        class IncomingCallCode9 : IncomingCall(9)
        class IncomingCallCode10 : IncomingCall(10)
        class IncomingCallCode11 : IncomingCall(11)
        class IncomingCallCode12 : IncomingCall(12)
        class IncomingCallCode13 : IncomingCall(13)
        class IncomingCallCode14 : IncomingCall(14)
        class IncomingCallCode23 : IncomingCall(23)
    }

    /**
     * Group code 2 with statuses 0 to 3.
     */
    sealed class Notification(status: Int) : Event(2, status) {
        class NotificationCode0 : Notification(0)
        class NotificationCode1 : Notification(1)
        class NotificationCode2 : Notification(2)
        class NotificationCode3 : Notification(3)
    }

    /**
     * Group code 3; statuses 15 to 17 are absent, and the named contact outcomes sit at 5, 8 and
     * 11 among the numbered ones.
     */
    sealed class ContentPushMessage(status: Int) : Event(3, status) {
        class ContentPushMessageCode0 : ContentPushMessage(0)
        class ContentPushMessageCode1 : ContentPushMessage(1)
        class ContentPushMessageCode2 : ContentPushMessage(2)
        class ContentPushMessageCode3 : ContentPushMessage(3)
        class ContentPushMessageCode4 : ContentPushMessage(4)
        class ContactCreatedOk : ContentPushMessage(5)
        class ContentPushMessageCode6 : ContentPushMessage(6)
        class ContentPushMessageCode7 : ContentPushMessage(7)
        class ContactNotCreatedNoPermission : ContentPushMessage(8)
        class ContentPushMessageCode9 : ContentPushMessage(9)
        class ContentPushMessageCode10 : ContentPushMessage(10)
        class ContactNotCreatedAlreadyExists : ContentPushMessage(11)
        class ContentPushMessageCode12 : ContentPushMessage(12)
        class ContentPushMessageCode13 : ContentPushMessage(13)
        class ContentPushMessageCode14 : ContentPushMessage(14)
        class ContentPushMessageCode18 : ContentPushMessage(18)
        class ContentPushMessageCode19 : ContentPushMessage(19)
        class ContentPushMessageCode20 : ContentPushMessage(20)
        class ContentPushMessageCode21 : ContentPushMessage(21)
        class ContentPushMessageCode22 : ContentPushMessage(22)
    }

    /**
     * Group code 4, distinct from Lifecycle, which uses code 16; its only member starts at status
     * 1.
     */
    sealed class Lifecycle2(status: Int) : Event(4, status) {
        class LifecycleCode1 : Lifecycle2(1)
    }

    /**
     * Group code 5; Close has status 0, so its hash is 155.
     */
    sealed class ScreenInteract(status: Int) : Event(5, status) {
        class Close : ScreenInteract(0)
    }

    /**
     * Group code 6 with statuses 0 to 3.
     */
    sealed class Session2(status: Int) : Event(6, status) {
        class SessionCode0 : Session2(0)
        class SessionCode1 : Session2(1)
        class SessionCode2 : Session2(2)
        class SessionCode3 : Session2(3)
    }

    /**
     * Group code 7; statuses jump from 16 to an unbroken run from 50 to 66, and the hash is 217
     * plus the status.
     */
    sealed class Network(status: Int) : Event(7, status) {
        class NetworkCode0 : Network(0)
        class NetworkCode1 : Network(1)
        class NetworkCode2 : Network(2)
        class NetworkCode5 : Network(5)
        class NetworkCode6 : Network(6)
        class NetworkCode11 : Network(11)
        class NetworkCode13 : Network(13)
        class NetworkCode14 : Network(14)
        class NetworkCode16 : Network(16)
        class NetworkCode50 : Network(50)
        class NetworkCode51 : Network(51)
        class NetworkCode52 : Network(52)
        class NetworkCode53 : Network(53)
        class NetworkCode54 : Network(54)
        class NetworkCode55 : Network(55)
        class NetworkCode56 : Network(56)
        class NetworkCode57 : Network(57)
        class NetworkCode58 : Network(58)
        class NetworkCode59 : Network(59)
        class NetworkCode60 : Network(60)
        class NetworkCode61 : Network(61)
        class NetworkCode62 : Network(62)
        class NetworkCode63 : Network(63)
        class NetworkCode64 : Network(64)
        class NetworkCode65 : Network(65)
        class NetworkCode66 : Network(66)
    }

    /**
     * Group code 8 with one member at status 2.
     */
    sealed class Sync(status: Int) : Event(8, status) {
        class SyncCode2 : Sync(2)
    }

    /**
     * Group code 9; StartupCode1 shares hash 280 with NetworkCode63.
     */
    sealed class Startup(status: Int) : Event(9, status) {
        class StartupCode1 : Startup(1)
    }

    /**
     * Group code 10 with statuses 0 to 23 all present; the named states occupy 0, 1 and 14 upward.
     */
    sealed class DeviceState(status: Int) : Event(10, status) {
        class PushThrottled : DeviceState(0)
        class DozeMode : DeviceState(1)
        class DeviceStateCode2 : DeviceState(2)
        class DeviceStateCode3 : DeviceState(3)
        class DeviceStateCode4 : DeviceState(4)
        class DeviceStateCode5 : DeviceState(5)
        class DeviceStateCode6 : DeviceState(6)
        class DeviceStateCode7 : DeviceState(7)
        class DeviceStateCode8 : DeviceState(8)
        class DeviceStateCode9 : DeviceState(9)
        class DeviceStateCode10 : DeviceState(10)
        class DeviceStateCode11 : DeviceState(11)
        class DeviceStateCode12 : DeviceState(12)
        class DeviceStateCode13 : DeviceState(13)
        class BatterySaver : DeviceState(14)
        class DataSaver : DeviceState(15)
        class NetworkUnavailable : DeviceState(16)
        class BatteryLevel : DeviceState(17)
        class Active : DeviceState(18)
        class WorkingSet : DeviceState(19)
        class Frequent : DeviceState(20)
        class Rare : DeviceState(21)
        class Restricted : DeviceState(22)
        class Unavailable : DeviceState(23)
    }

    /**
     * Group code 11, skipping statuses 6 and 9; inside Event this name refers to this class, so
     * the standard exception type must be written kotlin.Exception here.
     */
    sealed class Exception(status: Int) : Event(11, status) {
        class ContentPushContactNotCreatedDueToError : Exception(0)
        class ExceptionCode1 : Exception(1)
        class ExceptionCode2 : Exception(2)
        class ExceptionCode3 : Exception(3)
        class ExceptionCode4 : Exception(4)
        class ExceptionCode5 : Exception(5)
        class ExceptionCode7 : Exception(7)
        class ExceptionCode8 : Exception(8)
        class ExceptionCode10 : Exception(10)
        class ExceptionCode11 : Exception(11)
    }

    /**
     * Group code 12 with statuses 1 to 8; nothing uses status 0.
     */
    sealed class ErrorGroup(status: Int) : Event(12, status) {
        class ErrorGroupCode1 : ErrorGroup(1)
        class ErrorGroupCode2 : ErrorGroup(2)
        class ErrorGroupCode3 : ErrorGroup(3)
        class ErrorGroupCode4 : ErrorGroup(4)
        class ErrorGroupCode5 : ErrorGroup(5)
        class ErrorGroupCode6 : ErrorGroup(6)
        class ErrorGroupCode7 : ErrorGroup(7)
        class ErrorGroupCode8 : ErrorGroup(8)
    }

    /**
     * Group code 13 with statuses 1 to 12.
     */
    sealed class Upload(status: Int) : Event(13, status) {
        class UploadCode1 : Upload(1)
        class UploadCode2 : Upload(2)
        class UploadCode3 : Upload(3)
        class UploadCode4 : Upload(4)
        class UploadCode5 : Upload(5)
        class UploadCode6 : Upload(6)
        class UploadCode7 : Upload(7)
        class UploadCode8 : Upload(8)
        class UploadCode9 : Upload(9)
        class UploadCode10 : Upload(10)
        class UploadCode11 : Upload(11)
        class UploadCode12 : Upload(12)
    }

    /**
     * Group code 14: NoApiKey 0, Failure 1, Success 2.
     */
    sealed class TokenRefresh(status: Int) : Event(14, status) {
        class NoApiKey : TokenRefresh(0)
        class Failure : TokenRefresh(1)
        class Success : TokenRefresh(2)
    }

    /**
     * Group code 15; each member's status is its position.
     */
    sealed class Command(status: Int) : Event(15, status) {
        class RefreshToken : Command(0)
        class UndeliveredContent : Command(1)
        class RemoteConfig : Command(2)
    }

    /**
     * Group code 16, the highest code; UnknownPushType hashes to 31*16+0 = 496.
     */
    sealed class Lifecycle(status: Int) : Event(16, status) {
        class UnknownPushType : Lifecycle(0)
    }
}
