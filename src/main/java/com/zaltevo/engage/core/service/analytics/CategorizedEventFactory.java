/*
 * Builds an Event.Network from two ints. The qualifier picks a category through
 * EventCodeMapping.eventCodeMap, and the event number picks one of four events within that
 * category. Categories 1 to 4 each map ordinals 0 to 3 to their own four event classes. Any other
 * category, including the one set for a zero qualifier, yields NetworkCode50. Within a matched
 * category, an event ordinal outside 0 to 3 throws NoWhenBranchMatchedException.
 */
package com.zaltevo.engage.core.service.analytics;

import com.zaltevo.engage.core.EnumOrdinalMapper;

import kotlin.NoWhenBranchMatchedException;

public final class CategorizedEventFactory {

    public static final Event.Network createCategorizedEvent(final int eventNum, final int qualifier) {

        // A qualifier of 0 means none was given and selects the default event
        final int category;
        if (qualifier == 0) {
            category = -1;
        } else {
            // The qualifier passes through EnumOrdinalMapper.mapOrdinal before indexing. In the
            // table, ordinals 2, 8, 1 and 7 give categories 1, 2, 3 and 4. Every other slot stays
            // 0 and reaches the default branch. An ordinal past the array length throws
            // ArrayIndexOutOfBoundsException.
            category = EventCodeMapping.eventCodeMap[EnumOrdinalMapper.mapOrdinal(qualifier)];
        }
        final Event.Network event;
        switch (category) {
            case 1:
                // Example: a qualifier whose mapped ordinal is 2 gives category 1. An event number
                // whose mapped ordinal is 1 then yields NetworkCode52.
                switch (EnumOrdinalMapper.mapOrdinal(eventNum)) {
                    case 0:
                        event = new Event.Network.NetworkCode51();
                        break;

                    case 1:
                        event = new Event.Network.NetworkCode52();
                        break;

                    case 2:
                        event = new Event.Network.NetworkCode53();
                        break;

                    case 3:
                        event = new Event.Network.NetworkCode54();
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 2:
                switch (EnumOrdinalMapper.mapOrdinal(eventNum)) {
                    case 0:
                        event = new Event.Network.NetworkCode55();
                        break;

                    case 1:
                        event = new Event.Network.NetworkCode56();
                        break;

                    case 2:
                        event = new Event.Network.NetworkCode57();
                        break;

                    case 3:
                        event = new Event.Network.NetworkCode58();
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 3:
                switch (EnumOrdinalMapper.mapOrdinal(eventNum)) {
                    case 0:
                        event = new Event.Network.NetworkCode59();
                        break;

                    case 1:
                        event = new Event.Network.NetworkCode60();
                        break;

                    case 2:
                        event = new Event.Network.NetworkCode61();
                        break;

                    case 3:
                        event = new Event.Network.NetworkCode62();
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            case 4:
                switch (EnumOrdinalMapper.mapOrdinal(eventNum)) {
                    case 0:
                        event = new Event.Network.NetworkCode63();
                        break;

                    case 1:
                        event = new Event.Network.NetworkCode64();
                        break;

                    case 2:
                        event = new Event.Network.NetworkCode65();
                        break;

                    case 3:
                        event = new Event.Network.NetworkCode66();
                        break;

                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            // Reached both for -1 from a zero qualifier and for table slots left at 0, so
            // NetworkCode50 serves as the fallback event.
            default:
                event = new Event.Network.NetworkCode50();
        }

        return event;
    }
}
