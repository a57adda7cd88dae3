/*
 * Copies selected entries from the settings response into the current session's settings map. Only
 * a Success state with a non-null body and a non-null payload list is read. Every other state, or
 * a null at any of those levels, leaves the session untouched. Each payload's setting items are
 * scanned, and an item is stored only when its key is one of six fixed strings; items with other
 * keys are skipped.
 */
package com.cyrizo.a101.app.ui.splash;

import com.cyrizo.a101.app.data.model.SettingItems;
import com.cyrizo.a101.app.data.model.SettingsResponse;
import com.cyrizo.a101.app.data.model.SettingsResponsePayload;
import com.cyrizo.a101.app.data.remote.service.Session;
import com.cyrizo.a101.app.data.remote.service.util.State;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsResponseCollector implements FlowCollector {
    /**
     * Holds no state, so one shared instance serves every collection.
     */
    public static final SettingsResponseCollector INSTANCE = new SettingsResponseCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        SettingsResponse body;
        List<SettingsResponsePayload> settingPayloads;
        State state = (State) obj;
        // The assignments inside the condition short-circuit: body is read only for Success, and
        // the payload list only when body is non-null.
        if ((state instanceof State.Success) && (body = (SettingsResponse) ((State.Success) state).getData().body()) != null && (settingPayloads = body.getPayload()) != null) {
            for (SettingsResponsePayload settingsResponsePayload : settingPayloads) {
                // Null payload entries are skipped rather than stopping the loop.
                if (settingsResponsePayload != null) {
                    List<SettingItems> settingItems = settingsResponsePayload.getSettingItems();
                    if (settingItems != null) {
                        for (SettingItems settingItem : settingItems) {
                            String key = settingItem.getKey();
                            // Items with a null key are ignored.
                            if (key != null) {
                                // Only the known setting keys are stored in the session
                                switch (key) {
                                    case "shopping-history-default-image":
                                        // Under Map semantics, a key that repeats across items or
                                        // payloads keeps the value of the last item seen.
                                        Session.Companion.getCurrent().getSettings().put(settingItem.getKey(), settingItem.getObjectValue());
                                        break;
                                    case "slider-default-image":
                                        Session.Companion.getCurrent().getSettings().put(settingItem.getKey(), settingItem.getObjectValue());
                                        break;
                                    case "qr-hadi-banner":
                                        Session.Companion.getCurrent().getSettings().put(settingItem.getKey(), settingItem.getObjectValue());
                                        break;
                                    case "hadi-store-route-url":
                                        Session.Companion.getCurrent().getSettings().put(settingItem.getKey(), settingItem.getObjectValue());
                                        break;
                                    case "homepage-apbh-max-count":
                                        Session.Companion.getCurrent().getSettings().put(settingItem.getKey(), settingItem.getObjectValue());
                                        break;
                                    case "homepage-show-all-products-picture":
                                        Session.Companion.getCurrent().getSettings().put(settingItem.getKey(), settingItem.getObjectValue());
                                        break;
                                    // Unknown keys are dropped, so a new setting needs its own
                                    // case here before it can reach the session.
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns Unit without suspending, whatever the state was.
        return Unit.INSTANCE;
    }
}
