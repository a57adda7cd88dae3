/*
 * Decides whether a telemetry Event may be sent by combining remote-config feature flags at two
 * levels. isEventEnabled picks a group by the event's subtype and reads that group's flag through
 * RemoteConfigManager. If the flag is on, it looks the event up in that group's map of per-event
 * Lazy<Boolean> switches. Each map is built once by reflecting over the ConfigEventBundle
 * properties of one inner group class, whose switch objects receive this config instance. Flags,
 * maps and switches are all lazy, so remote config is not touched until the first check, and each
 * value is cached after its first successful read. A missing entry, an unhandled subtype or an
 * Exception falls back to defaultEnabled.
 */
package com.zaltevo.engage.core.service.firebase

import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.util.log.L
import kotlin.reflect.full.createType
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent

@Single
class RemoteTelemetryConfig internal constructor(
    internal val remoteConfigManager: RemoteConfigManager
) : KoinComponent {
    /**
     * This is the fallback answer in three cases: events with no per-event bundle, subtypes that
     * no branch of isEventEnabled handles, and any Exception during a check. It is read on every
     * call rather than cached, so changing it affects later checks at once, even for groups whose
     * maps are already built. It does not change switches that have already been evaluated.
     */
    var defaultEnabled: Boolean = true

    /**
     * Pairs one event's switch with the Event value that becomes its key in the group map. The
     * switch is not evaluated until a check needs it. enabled is a var, but each map copies the
     * Lazy reference when the map is built, so reassigning it afterwards changes nothing that
     * isEventEnabled sees.
     */
    data class ConfigEventBundle(
        var enabled: Lazy<Boolean>,
        val correlatedEvent: Event
    )

    /**
     * Each group-level switch reads one remote-config key on first use and keeps the answer.
     * Because Kotlin's lazy caches a successful result, a remote-config update after a group's
     * first check is never seen by this instance. If isFeatureEnabled throws, nothing is cached
     * and the next check reads the key again. This flag gates Event.IncomingCall.
     */
    private val incomingCallEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Incoming_Call_Events") }
    /**
     * Gates Event.Notification events in isEventEnabled, together with refreshTokenEventMap.
     */
    private val refreshTokenEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Refresh_Token_Events") }
    /**
     * Gates Event.ContentPushMessage events, together with contentPushMessageEventMap.
     */
    private val contentPushMessageEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Content_Push_Message_Events") }
    /**
     * Gates Event.Lifecycle2 events, together with pushMessageEventMap.
     */
    private val pushMessageEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Push_Message_Events") }
    /**
     * Gates Event.ScreenInteract events, together with screenInteractEventMap.
     */
    private val screenInteractEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Screen_Interact_Events") }

    /**
     * Gates Event.Session2 events, together with ringingStopEventMap.
     */
    private val ringingStopEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Ringing_Stop_Events") }
    /**
     * Gates Event.Network events, together with cleanEventMap.
     */
    private val cleanEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Clean_Events") }
    /**
     * Gates Event.Sync events. commandEventMap has no entries, so this flag and defaultEnabled
     * alone decide those events.
     */
    private val commandEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Command_Events") }
    /**
     * Gates Event.Startup events, together with idCorrelationEventMap.
     */
    private val idCorrelationEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Id_Correlation_Events") }
    /**
     * Gates Event.DeviceState events, together with deviceStateEventMap.
     */
    private val deviceStateEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Device_State_Events") }
    /**
     * Gates Event.Exception events, together with exceptionEventMap.
     */
    private val exceptionEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Exception_Events") }
    /**
     * Gates Event.ErrorGroup events, together with challengeInitEventMap.
     */
    private val challengeInitEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Challenge_Init_Events") }
    /**
     * Gates Event.Upload events, together with challengeVerifyEventMap.
     */
    private val challengeVerifyEnabled = lazy { remoteConfigManager.isFeatureEnabled("group_Challenge_Verify_Events") }

    // Each map collects the ConfigEventBundle properties of one group class via reflection,
    // keyed by the event they correlate with.
    private val incomingCallEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        // A fresh group instance is built here, and with it all of its bundles and switch objects.
        // This happens only on the first IncomingCall check whose group flag is on. The map keeps
        // just the bundles' events and switches, not the group instance.
        IncomingCallEvents().let {
            // declaredMemberProperties lists only properties declared directly in this class, not
            // inherited ones, so a bundle must be declared in IncomingCallEvents itself to be
            // found. The filter compares against the non-null ConfigEventBundle type with no
            // arguments, so a nullable bundle property or a field of any other type is skipped.
            IncomingCallEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // The bundle properties are private, so the isAccessible step above is needed
                    // for get to succeed. If get throws, isEventEnabled catches the error and
                    // answers defaultEnabled. The cast cannot fail once the type filter has
                    // passed.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same reflection recipe applied to RefreshTokenEvents. Its keys are Event.Notification
     * values, which matches the Notification branch that reads this map.
     */
    private val refreshTokenEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        // Built only when an Event.Notification is checked while group_Refresh_Token_Events is on.
        RefreshTokenEvents().let {
            RefreshTokenEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // associate keeps one entry per key, so if two bundles carried equal events,
                    // only one of their switches would survive in the map.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to ContentPushMessageEvents; its keys are Event.ContentPushMessage
     * values.
     */
    private val contentPushMessageEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        ContentPushMessageEvents().let {
            ContentPushMessageEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // These Event instances later serve as hash keys. A queried event matches only
                    // if Event's equals and hashCode treat a separately created instance of the
                    // same subtype as equal to the one stored here.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to ScreenInteractEvents. That class has one bundle, so this map has one
     * entry, keyed by Event.ScreenInteract.Close.
     */
    private val screenInteractEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        ScreenInteractEvents().let {
            ScreenInteractEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // A failure here leaves the lazy map unset, so the reflection runs again on
                    // the next ScreenInteract check.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to RingingStopEvents; its keys are Event.Session2 values, matching the
     * Session2 branch.
     */
    private val ringingStopEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        RingingStopEvents().let {
            RingingStopEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // The cast value's correlatedEvent becomes the key and its enabled Lazy
                    // becomes the value; the Lazy itself is not evaluated here.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to CleanEvents; its keys are Event.Network values, matching the Network
     * branch.
     */
    private val cleanEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        CleanEvents().let {
            CleanEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // Building this map constructs one switch object per Network bundle in
                    // CleanEvents, all in one go on the first qualifying check.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * CommandEvents declares no properties, so this resolves to an empty map. It is still built on
     * the first Sync check that finds group_Command_Events on.
     */
    private val commandEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        CommandEvents().let {
            CommandEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to PushMessageEvents; its only key is an Event.Lifecycle2 value,
     * matching the Lifecycle2 branch.
     */
    private val pushMessageEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        PushMessageEvents().let {
            PushMessageEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // The property value is read from the PushMessageEvents instance created just
                    // above; the bundle's switch stays unevaluated.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to IdCorrelationEvents; its only key is Event.Startup.StartupCode1,
     * matching the Startup branch.
     */
    private val idCorrelationEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        IdCorrelationEvents().let {
            IdCorrelationEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // Reading the property returns the bundle object that the group instance's
                    // initializer built.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to DeviceStateEvents; its keys are Event.DeviceState values.
     */
    private val deviceStateEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        DeviceStateEvents().let {
            DeviceStateEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // The map holds the bundle's own Lazy reference, so evaluating it through the
                    // map also sets it inside the bundle.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to ExceptionEvents; its keys are Event.Exception values.
     */
    private val exceptionEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        ExceptionEvents().let {
            ExceptionEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // A failed cast or access here is caught by isEventEnabled, which then answers
                    // defaultEnabled for that check.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to ChallengeInitEvents; its keys are Event.ErrorGroup values, matching
     * the ErrorGroup branch.
     */
    private val challengeInitEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        ChallengeInitEvents().let {
            ChallengeInitEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                    // The map is keyed by the bundle's event, not by the property's name, so
                    // renaming a property does not change any lookup.
                    prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Same recipe applied to ChallengeVerifyEvents; its keys are Event.Upload values, matching the
     * Upload branch.
     */
    private val challengeVerifyEventMap: Lazy<Map<Event, Lazy<Boolean>>> = lazy {
        ChallengeVerifyEvents().let {
            ChallengeVerifyEvents::class.declaredMemberProperties
                .filter { prop ->
                    prop.returnType == ConfigEventBundle::class.createType()
                }
                .map { prop ->
                    prop.isAccessible = true
                     // This is the last map; like the others, it is built at most once after one
                     // successful build.
                     prop.get(it) as ConfigEventBundle
                }
                .associate { bundle ->
                    bundle.correlatedEvent to bundle.enabled
                }
        }
    }

    /**
     * Returns true only when two gates pass: the group flag for the event's subtype, then the
     * event's own switch, or defaultEnabled if the event has none. Because || short-circuits, when
     * the group flag is off the group's map is never built and no switch is evaluated. For
     * example, Event.Network.NetworkCode5() with group_Clean_Events on finds the NetworkCode5
     * bundle in cleanEventMap and returns that switch's value. With the flag off, it returns false
     * straight away.
     */
    fun isEventEnabled(event: Event): Boolean {
        // The try covers the remote-config reads, the reflective map building and the switch
        // evaluation. An Exception from any of them ends the check with defaultEnabled instead of
        // reaching the caller.
        try {
            // Branches test subtypes in order and the first match wins. Each group branch can only
            // return false; when a group branch passes, control falls through to the final return
            // true.
            when (event) {
                is Event.IncomingCall -> {
                    // IncomingCall needs both group_Incoming_Call_Events and its own entry in
                    // incomingCallEventMap. An IncomingCall event without an entry takes
                    // defaultEnabled.
                    if (!incomingCallEnabled.value ||
                        !isEnabledInMap(event, incomingCallEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.Notification -> {
                    // Notification events are tested against the refresh-token flag and map, whose
                    // bundles carry NotificationCode values.
                    if (!refreshTokenEnabled.value ||
                        !isEnabledInMap(event, refreshTokenEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.ContentPushMessage -> {
                    // ContentPushMessage events with no bundle in ContentPushMessageEvents pass on
                    // defaultEnabled once the group flag is on.
                    if (!contentPushMessageEnabled.value ||
                        !isEnabledInMap(event, contentPushMessageEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.Lifecycle2 -> {
                    // Lifecycle2 events use the push-message flag and map. Only a value equal to
                    // LifecycleCode1() has its own switch; any other Lifecycle2 event takes
                    // defaultEnabled.
                    if (!pushMessageEnabled.value ||
                        !isEnabledInMap(event, pushMessageEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.ScreenInteract -> {
                    // ScreenInteract has a switch only for Close; any other ScreenInteract event
                    // takes defaultEnabled when the flag is on.
                    if (!screenInteractEnabled.value ||
                        !isEnabledInMap(event, screenInteractEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.Session2 -> {
                    // Session2 events are decided by the ringing-stop flag and the SessionCode
                    // switches in RingingStopEvents.
                    if (!ringingStopEnabled.value ||
                        !isEnabledInMap(event, ringingStopEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.Network -> {
                    // Network events are decided by group_Clean_Events and the bundles in
                    // CleanEvents.
                    if (!cleanEnabled.value ||
                        !isEnabledInMap(event, cleanEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.Sync -> {
                    // The command map is empty, so a Sync event passes only when
                    // group_Command_Events is on and defaultEnabled is true. For example, with the
                    // flag on and defaultEnabled false, isEnabledInMap yields false and this
                    // branch returns false.
                    if (!commandEnabled.value ||
                        !isEnabledInMap(event, commandEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.Startup -> {
                    // Startup events use the id-correlation flag; only StartupCode1 has its own
                    // switch.
                    if (!idCorrelationEnabled.value ||
                        !isEnabledInMap(event, idCorrelationEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.DeviceState -> {
                    // DeviceState events need group_Device_State_Events plus their entry in
                    // deviceStateEventMap, or defaultEnabled if there is no entry.
                    if (!deviceStateEnabled.value ||
                        !isEnabledInMap(event, deviceStateEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.Exception -> {
                    // Exception events are gated by group_Exception_Events; this branch handles
                    // only the Event.Exception type, not thrown exceptions.
                    if (!exceptionEnabled.value ||
                        !isEnabledInMap(event, exceptionEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.ErrorGroup -> {
                    // ErrorGroup events are gated by the challenge-init flag and the
                    // ErrorGroupCode bundles.
                    if (!challengeInitEnabled.value ||
                        !isEnabledInMap(event, challengeInitEventMap.value)
                    ) {
                        return false
                    }
                }
                is Event.Upload -> {
                    // Upload events are gated by the challenge-verify flag and the UploadCode
                    // bundles.
                    if (!challengeVerifyEnabled.value ||
                        !isEnabledInMap(event, challengeVerifyEventMap.value)
                    ) {
                        return false
                    }
                }
                else -> return defaultEnabled
            }

            // This point is reached only after the matched group's flag and the event's entry (or
            // defaultEnabled) both allowed the event.
            return true
        } catch (e: Exception) {
            // Only the exception's string form is logged; no stack trace is passed to L.e.
            L.e("Something went wrong with the remote config telemetry check:$e")

            // A lazy whose initializer threw keeps no value, so the failing read or reflection is
            // attempted again on the next check rather than remembered.
            return defaultEnabled
        }
    }

    /**
     * Returns the event's own switch, evaluating it on first use, or defaultEnabled when the map
     * has no key equal to event. Once a switch has been evaluated, its cached value wins even if
     * defaultEnabled changes later. The method is public and does not check that the map belongs
     * to the event's group.
     */
    fun isEnabledInMap(event: Event, eventMap: Map<Event, Lazy<Boolean>>): Boolean =
        eventMap[event]?.value ?: defaultEnabled

    /**
     * Holds one bundle per IncomingCall event that has its own switch, and is instantiated only by
     * incomingCallEventMap. Because it is an inner class, it can hand this@RemoteTelemetryConfig
     * to each switch object. Declaring another non-null ConfigEventBundle property here is enough
     * to register it, with no other list to update.
     */
    inner class IncomingCallEvents {
        /**
         * The first argument to lazy is its initializer, so each logger object here must be a ()
         * -> Boolean. It runs once, on the first ScreenShown check with the group flag on, and its
         * result is kept.
         */
        private val incomingCallScreenShown =
            ConfigEventBundle(
                lazy(IncomingCallScreenShownEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.ScreenShown()
            )

        private val incomingCallBadVariableEvent =
            ConfigEventBundle(
                lazy(IncomingCallBadVariableEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.BadVariable()
            )

        private val incomingCallVariableException =
            ConfigEventBundle(
                lazy(IncomingCallVariableExceptionEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.VariableException()
            )

        private val incomingCallTemplateParseException =
            ConfigEventBundle(
                lazy(IncomingCallTemplateParseExceptionEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.TemplateParseException()
            )

        private val incomingCallCode6Event =
            ConfigEventBundle(
                lazy(IncomingCallCode6EventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode6()
            )

        /**
         * The property name plays no part in lookup; only correlatedEvent is used, which here is
         * IncomingCallCode7.
         */
        private val incomingCallNoOverlayPermission =
            ConfigEventBundle(
                lazy(IncomingCallNoOverlayPermissionEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode7()
            )

        /**
         * The switch object and the key are linked only by this pairing, so moving a logger to
         * another bundle changes which event it controls.
         */
        private val incomingCallCode9Event =
            ConfigEventBundle(
                lazy(IncomingCallStartEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode9()
            )

        private val incomingCallCode10Event =
            ConfigEventBundle(
                lazy(IncomingCallScreenLockedEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode10()
            )

        private val incomingCallCode11Event =
            ConfigEventBundle(
                lazy(IncomingCallScreenUnlockedEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode11()
            )

        private val incomingCallCode12Event =
            ConfigEventBundle(
                lazy(IncomingCallTtlExpiredEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode12()
            )

        private val incomingCallCode13Event =
            ConfigEventBundle(
                lazy(IncomingCallInCallEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode13()
            )

        private val incomingCallCode14Event =
            ConfigEventBundle(
                lazy(IncomingCallNbfEventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode14()
            )

        /**
         * A new IncomingCall code needs a bundle like this one to get its own switch; otherwise it
         * passes on defaultEnabled whenever the group flag is on.
         */
        private val incomingCallCode23Event =
            ConfigEventBundle(
                lazy(IncomingCallCode23EventLogger(this@RemoteTelemetryConfig)),
                Event.IncomingCall.IncomingCallCode23()
            )
    }

    /**
     * Bundles keyed by Event.Notification codes, read through refreshTokenEventMap and gated by
     * group_Refresh_Token_Events.
     */
    inner class RefreshTokenEvents {
        private val refreshTokenOkEvent =
            ConfigEventBundle(
                lazy(RefreshTokenOkEventLogger(this@RemoteTelemetryConfig)),
                Event.Notification.NotificationCode0()
            )

        private val refreshTokenNoApiKeyEvent =
            ConfigEventBundle(
                lazy(RefreshTokenNoApiKeyEventLogger(this@RemoteTelemetryConfig)),
                Event.Notification.NotificationCode1()
            )

        private val refreshTokenNoChangeEvent =
            ConfigEventBundle(
                lazy(RefreshTokenNoChangeEventLogger(this@RemoteTelemetryConfig)),
                Event.Notification.NotificationCode2()
            )

        private val refreshTokenFailureEvent =
            ConfigEventBundle(
                lazy(RefreshTokenFailureEventLogger(this@RemoteTelemetryConfig)),
                Event.Notification.NotificationCode3()
            )
    }

    /**
     * Bundles keyed by Event.ContentPushMessage values. Any ContentPushMessage event not listed
     * here passes on defaultEnabled once group_Content_Push_Message_Events is on.
     */
    inner class ContentPushMessageEvents {
        private val contentPushMessageCode0Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode0EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode0()
            )

        private val contentPushMessageCode1Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode1EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode1()
            )

        private val contentPushMessageCode2Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode2EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode2()
            )

        private val contentPushMessageCode3Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode3EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode3()
            )

        private val contentPushMessageCode4Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode4EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode4()
            )

        private val contentPushMessageCode6Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode6EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode6()
            )

        private val contentPushMessageCode7Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode7EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode7()
            )

        private val contentPushMessageCode9Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode9EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode9()
            )

        private val contentPushMessageCode10Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode10EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode10()
            )

        private val contentPushMessageCode12Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode12EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode12()
            )

        private val contentPushMessageCode13Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode13EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode13()
            )

        private val contentPushMessageCode14Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode14EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode14()
            )

        private val contentPushMessageContactCreatedOkEvent =
            ConfigEventBundle(
                lazy(ContentPushMessageContactCreatedOkEventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContactCreatedOk()
            )

        /**
         * Like every switch object in these classes, this one receives the outer config instance;
         * the layout here differs only by line wrapping.
         */
        private val contentPushMessageContactNotCreatedNoPermissionEvent =
            ConfigEventBundle(
                lazy(
                    ContentPushMessageContactNotCreatedNoPermissionEventLogger(
                        this@RemoteTelemetryConfig
                    )
                ),
                Event.ContentPushMessage.ContactNotCreatedNoPermission()
            )

        private val contentPushMessageContactNotCreatedAlreadyExistsEvent =
            ConfigEventBundle(
                lazy(
                    ContentPushMessageContactNotCreatedAlreadyExistsEventLogger(
                        this@RemoteTelemetryConfig
                    )
                ),
                Event.ContentPushMessage.ContactNotCreatedAlreadyExists()
            )

        private val contentPushMessageCode18Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode18EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode18()
            )

        private val contentPushMessageCode19Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode19EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode19()
            )

        private val contentPushMessageCode20Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode20EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode20()
            )

        private val contentPushMessageCode21Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode21EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode21()
            )

        private val contentPushMessageCode22Event =
            ConfigEventBundle(
                lazy(ContentPushMessageCode22EventLogger(this@RemoteTelemetryConfig)),
                Event.ContentPushMessage.ContentPushMessageCode22()
            )
    }

    /**
     * Its single bundle keys an Event.Lifecycle2 value, matching the Lifecycle2 branch that reads
     * pushMessageEventMap.
     */
    inner class PushMessageEvents {
        private val pushMessageUnknownTypeEvent =
            ConfigEventBundle(
                lazy(PushMessageUnknownTypeEventLogger(this@RemoteTelemetryConfig)),
                Event.Lifecycle2.LifecycleCode1()
            )
    }

    /**
     * Its single bundle gives Event.ScreenInteract.Close its own switch under
     * group_Screen_Interact_Events.
     */
    inner class ScreenInteractEvents {
        private val screenInteractCloseEvent =
            ConfigEventBundle(
                lazy(ScreenInteractCloseEventLogger(this@RemoteTelemetryConfig)),
                Event.ScreenInteract.Close()
            )
    }

    /**
     * Bundles keyed by Event.Session2 codes; the Session2 branch reads them through
     * ringingStopEventMap.
     */
    inner class RingingStopEvents {
        private val sessionCode0Event =
            ConfigEventBundle(
                lazy(RingingStopAnswerEventLogger(this@RemoteTelemetryConfig)),
                Event.Session2.SessionCode0()
            )

        private val sessionCode1Event =
            ConfigEventBundle(
                lazy(RingingStopIgnoreEventLogger(this@RemoteTelemetryConfig)),
                Event.Session2.SessionCode1()
            )

        private val sessionCode2Event =
            ConfigEventBundle(
                lazy(RingingStopUnknownEventLogger(this@RemoteTelemetryConfig)),
                Event.Session2.SessionCode2()
            )

        private val sessionCode3Event =
            ConfigEventBundle(
                lazy(RingingStopMultiCallEventLogger(this@RemoteTelemetryConfig)),
                Event.Session2.SessionCode3()
            )
    }

    /**
     * Bundles keyed by Event.Network codes, read through cleanEventMap under group_Clean_Events.
     */
    inner class CleanEvents {
        private val cleanCode0Event =
            ConfigEventBundle(
                lazy(NetworkCode0EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode0()
            )

        private val cleanCode1Event =
            ConfigEventBundle(
                lazy(NetworkCode1EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode1()
            )

        private val cleanCode2Event =
            ConfigEventBundle(
                lazy(NetworkCode2EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode2()
            )

        private val cleanCode5Event =
            ConfigEventBundle(
                lazy(NetworkCode5EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode5()
            )

        private val cleanCode6Event =
            ConfigEventBundle(
                lazy(NetworkCode6EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode6()
            )

        private val cleanCode11Event =
            ConfigEventBundle(
                lazy(NetworkCode11EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode11()
            )

        private val cleanCode13Event =
            ConfigEventBundle(
                lazy(NetworkCode13EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode13()
            )

        private val cleanCode14Event =
            ConfigEventBundle(
                lazy(NetworkCode14EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode14()
            )

        private val cleanCode16Event =
            ConfigEventBundle(
                lazy(NetworkCode16EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode16()
            )

        /**
         * Codes are paired one to one with a logger object of the matching number; a mismatch here
         * would route a code to the wrong switch without any error.
         */
        private val cleanCode50Event =
            ConfigEventBundle(
                lazy(NetworkCode50EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode50()
            )

        private val cleanCode51Event =
            ConfigEventBundle(
                lazy(NetworkCode51EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode51()
            )

        private val cleanCode52Event =
            ConfigEventBundle(
                lazy(NetworkCode52EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode52()
            )

        private val cleanCode53Event =
            ConfigEventBundle(
                lazy(NetworkCode53EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode53()
            )

        private val cleanCode54Event =
            ConfigEventBundle(
                lazy(NetworkCode54EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode54()
            )

        private val cleanCode55Event =
            ConfigEventBundle(
                lazy(NetworkCode55EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode55()
            )

        private val cleanCode56Event =
            ConfigEventBundle(
                lazy(NetworkCode56EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode56()
            )

        private val cleanCode57Event =
            ConfigEventBundle(
                lazy(NetworkCode57EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode57()
            )

        private val cleanCode58Event =
            ConfigEventBundle(
                lazy(NetworkCode58EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode58()
            )

        private val cleanCode59Event =
            ConfigEventBundle(
                lazy(NetworkCode59EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode59()
            )

        private val cleanCode60Event =
            ConfigEventBundle(
                lazy(NetworkCode60EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode60()
            )

        private val cleanCode61Event =
            ConfigEventBundle(
                lazy(NetworkCode61EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode61()
            )

        private val cleanCode62Event =
            ConfigEventBundle(
                lazy(NetworkCode62EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode62()
            )

        private val cleanCode63Event =
            ConfigEventBundle(
                lazy(NetworkCode63EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode63()
            )

        private val cleanCode64Event =
            ConfigEventBundle(
                lazy(NetworkCode64EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode64()
            )

        private val cleanCode65Event =
            ConfigEventBundle(
                lazy(NetworkCode65EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode65()
            )

        private val cleanCode66Event =
            ConfigEventBundle(
                lazy(NetworkCode66EventLogger(this@RemoteTelemetryConfig)),
                Event.Network.NetworkCode66()
            )
    }

    /**
     * Bundles of the Event.Sync events gated by group_Command_Events; none has its own flag, so
     * every Sync event falls back to defaultEnabled once the group is on.
     */
    inner class CommandEvents

    /**
     * Its single bundle keys Event.Startup.StartupCode1 under group_Id_Correlation_Events.
     */
    inner class IdCorrelationEvents {
        private val startupCode1Event =
            ConfigEventBundle(
                lazy(StartupCode1EventLogger(this@RemoteTelemetryConfig)),
                Event.Startup.StartupCode1()
            )
    }

    /**
     * Bundles keyed by Event.DeviceState values, read through deviceStateEventMap.
     */
    inner class DeviceStateEvents {
        private val deviceStatePushThrottledEvent =
            ConfigEventBundle(
                lazy(DeviceStatePushThrottledEventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.PushThrottled()
            )

        private val deviceStateCode2Event =
            ConfigEventBundle(
                lazy(DeviceStateCode2EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode2()
            )

        private val deviceStateCode3Event =
            ConfigEventBundle(
                lazy(DeviceStateCode3EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode3()
            )

        private val deviceStateCode4Event =
            ConfigEventBundle(
                lazy(DeviceStateCode4EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode4()
            )

        private val deviceStateCode5Event =
            ConfigEventBundle(
                lazy(DeviceStateCode5EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode5()
            )

        private val deviceStateCode6Event =
            ConfigEventBundle(
                lazy(DeviceStateCode6EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode6()
            )

        private val deviceStateCode7Event =
            ConfigEventBundle(
                lazy(DeviceStateCode7EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode7()
            )

        private val deviceStateCode8Event =
            ConfigEventBundle(
                lazy(DeviceStateCode8EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode8()
            )

        private val deviceStateCode9Event =
            ConfigEventBundle(
                lazy(DeviceStateCode9EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode9()
            )

        private val deviceStateCode10Event =
            ConfigEventBundle(
                lazy(DeviceStateCode10EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode10()
            )

        private val deviceStateCode11Event =
            ConfigEventBundle(
                lazy(DeviceStateCode11EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode11()
            )

        private val deviceStateCode12Event =
            ConfigEventBundle(
                lazy(DeviceStateCode12EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode12()
            )

        private val deviceStateCode13Event =
            ConfigEventBundle(
                lazy(DeviceStateCode13EventLogger(this@RemoteTelemetryConfig)),
                Event.DeviceState.DeviceStateCode13()
            )
    }

    /**
     * Bundles keyed by Event.Exception values, read through exceptionEventMap under
     * group_Exception_Events.
     */
    inner class ExceptionEvents {
        private val exceptionCode1Event =
            ConfigEventBundle(
                lazy(ExceptionCode1EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode1()
            )

        private val exceptionCode2Event =
            ConfigEventBundle(
                lazy(ExceptionCode2EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode2()
            )

        private val exceptionCode3Event =
            ConfigEventBundle(
                lazy(ExceptionCode3EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode3()
            )

        private val exceptionCode4Event =
            ConfigEventBundle(
                lazy(ExceptionCode4EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode4()
            )

        private val exceptionCode5Event =
            ConfigEventBundle(
                lazy(ExceptionCode5EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode5()
            )

        /**
         * The key here is ContentPushContactNotCreatedDueToError, not an ExceptionCode6 value, so
         * lookups for this bundle match that subtype.
         */
        private val exceptionCode6Event =
            ConfigEventBundle(
                lazy(ExceptionContentPushContactNotCreatedDueToErrorEventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ContentPushContactNotCreatedDueToError()
            )

        private val exceptionCode7Event =
            ConfigEventBundle(
                lazy(ExceptionCode7EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode7()
            )

        private val exceptionCode8Event =
            ConfigEventBundle(
                lazy(ExceptionCode8EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode8()
            )

        private val exceptionCode10Event =
            ConfigEventBundle(
                lazy(ExceptionCode10EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode10()
            )

        private val exceptionCode11Event =
            ConfigEventBundle(
                lazy(ExceptionCode11EventLogger(this@RemoteTelemetryConfig)),
                Event.Exception.ExceptionCode11()
            )
    }

    /**
     * Bundles keyed by Event.ErrorGroup codes, read through challengeInitEventMap under
     * group_Challenge_Init_Events.
     */
    inner class ChallengeInitEvents {
        private val errorGroupCode1Event =
            ConfigEventBundle(
                lazy(ErrorGroupCode1EventLogger(this@RemoteTelemetryConfig)),
                Event.ErrorGroup.ErrorGroupCode1()
            )

        private val errorGroupCode2Event =
            ConfigEventBundle(
                lazy(ErrorGroupCode2EventLogger(this@RemoteTelemetryConfig)),
                Event.ErrorGroup.ErrorGroupCode2()
            )

        private val errorGroupCode3Event =
            ConfigEventBundle(
                lazy(ErrorGroupCode3EventLogger(this@RemoteTelemetryConfig)),
                Event.ErrorGroup.ErrorGroupCode3()
            )

        private val errorGroupCode4Event =
            ConfigEventBundle(
                lazy(ErrorGroupCode4EventLogger(this@RemoteTelemetryConfig)),
                Event.ErrorGroup.ErrorGroupCode4()
            )

        private val errorGroupCode5Event =
            ConfigEventBundle(
                lazy(ErrorGroupCode5EventLogger(this@RemoteTelemetryConfig)),
                Event.ErrorGroup.ErrorGroupCode5()
            )

        private val errorGroupCode6Event =
            ConfigEventBundle(
                lazy(ErrorGroupCode6EventLogger(this@RemoteTelemetryConfig)),
                Event.ErrorGroup.ErrorGroupCode6()
            )

        private val errorGroupCode7Event =
            ConfigEventBundle(
                lazy(ErrorGroupCode7EventLogger(this@RemoteTelemetryConfig)),
                Event.ErrorGroup.ErrorGroupCode7()
            )

        private val errorGroupCode8Event =
            ConfigEventBundle(
                lazy(ErrorGroupCode8EventLogger(this@RemoteTelemetryConfig)),
                Event.ErrorGroup.ErrorGroupCode8()
            )
    }

    /**
     * Bundles keyed by Event.Upload codes, read through challengeVerifyEventMap under
     * group_Challenge_Verify_Events.
     */
    inner class ChallengeVerifyEvents {
        private val uploadCode1Event =
            ConfigEventBundle(
                lazy(UploadCode1EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode1()
            )

        private val uploadCode2Event =
            ConfigEventBundle(
                lazy(UploadCode2EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode2()
            )

        private val uploadCode3Event =
            ConfigEventBundle(
                lazy(UploadCode3EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode3()
            )

        private val uploadCode4Event =
            ConfigEventBundle(
                lazy(UploadCode4EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode4()
            )

        private val uploadCode5Event =
            ConfigEventBundle(
                lazy(UploadCode5EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode5()
            )

        private val uploadCode6Event =
            ConfigEventBundle(
                lazy(UploadCode6EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode6()
            )

        private val uploadCode7Event =
            ConfigEventBundle(
                lazy(UploadCode7EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode7()
            )

        private val uploadCode8Event =
            ConfigEventBundle(
                lazy(UploadCode8EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode8()
            )

        private val uploadCode9Event =
            ConfigEventBundle(
                lazy(UploadCode9EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode9()
            )

        private val uploadCode10Event =
            ConfigEventBundle(
                lazy(UploadCode10EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode10()
            )

        private val uploadCode11Event =
            ConfigEventBundle(
                lazy(UploadCode11EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode11()
            )

        /**
         * A new Upload code needs a bundle here to get its own switch; without one, it passes on
         * defaultEnabled whenever group_Challenge_Verify_Events is on.
         */
        private val uploadCode12Event =
            ConfigEventBundle(
                lazy(UploadCode12EventLogger(this@RemoteTelemetryConfig)),
                Event.Upload.UploadCode12()
            )
    }
}
