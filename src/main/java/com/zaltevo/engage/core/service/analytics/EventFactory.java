/*
 * Maps int codes to analytics events and to display names. createEvent turns a qualifier's mapped
 * ordinal from 0 to 9 into one event. Each result is an Event.Network except for ordinal 6, which
 * gives Event.Exception.ExceptionCode8. eventTypeName turns codes 1 to 10 into fixed labels. The
 * two methods are independent, and neither calls the other.
 */
package com.zaltevo.engage.core.service.analytics;

import com.zaltevo.engage.core.EnumOrdinalMapper;

import kotlin.NoWhenBranchMatchedException;

public final class EventFactory {

    public static final Event createEvent(final int qualifier) {
        Event event;
        // Example: a qualifier whose mapped ordinal is 0 yields NetworkCode13, and one mapped to 8
        // yields NetworkCode1.
        switch (EnumOrdinalMapper.mapOrdinal(qualifier)) {
            case 0:
                event = new Event.Network.NetworkCode13();
                break;
            case 1:
                event = new Event.Network.NetworkCode11();
                break;
            case 2:
                event = new Event.Network.NetworkCode0();
                break;
            case 3:
                event = new Event.Network.NetworkCode2();
                break;
            case 4:
                event = new Event.Network.NetworkCode5();
                break;
            case 5:
                event = new Event.Network.NetworkCode6();
                break;
            case 6:
                event = new Event.Exception.ExceptionCode8();
                break;
            case 7:
                event = new Event.Network.NetworkCode16();
                break;
            case 8:
                event = new Event.Network.NetworkCode1();
                break;
            case 9:
                event = new Event.Network.NetworkCode14();
                break;
            // Ordinals outside 0 to 9 throw NoWhenBranchMatchedException rather than returning
            // null.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return event;
    }


    public static String eventTypeName(int eventCode) {
        // Any code outside 1 to 10, such as 0 or 11, returns the four-letter text "null", not a
        // null reference.
        String nameString = "null";
        if (eventCode == 1) {
            nameString = "None";
        } else if (eventCode == 2) {
            nameString = "Kill";
        } else if (eventCode == 3) {
            nameString = "RingStop";
        } else if (eventCode == 4) {
            nameString = "Squash";
        } else if (eventCode == 5) {
            nameString = "NoOverlayPermissions";
        } else if (eventCode == 6) {
            nameString = "TemplateError";
        } else if (eventCode == 7) {
            nameString = "NetworkError";
        } else if (eventCode == 8) {
            nameString = "CallEnded";
        } else if (eventCode == 9) {
            nameString = "TTL";
        } else if (eventCode == 10) {
            nameString = "NoANumbers";
        }
        return nameString;
    }
}
