/*
 * Applies each MapState that the map's flow emits to the fragment. Nearest-address lists go to the
 * prediction list, and Loading shows or hides the loader. GetAddress ends loading, marks the
 * use-address button primary and moves the map to the address's coordinates. Other state types are
 * ignored.
 */
package com.calrivik.android.ui.map;

import com.calrivik.android.data.remote.model.output.Location;
import com.calrivik.android.ui.component.ButtonType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapStateCollector implements FlowCollector {
   public final MapFragment fragment;

   public MapStateCollector(MapFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Any value that is not a MapState throws ClassCastException here.
      MapState state = (MapState)value;
      if (state instanceof MapState.GetNearestAddresses) {
         this.fragment.setPredictionData(((MapState.GetNearestAddresses)state).getList());
      } else if (state instanceof MapState.Loading) {
         this.fragment.setLoadingState(((MapState.Loading)state).isVisible());
      } else if (state instanceof MapState.GetAddress) {
         this.fragment.setLoadingState(false);
         this.fragment.getBinding().btnUseAddress.setType(ButtonType.PRIMARY);
         MapState.GetAddress addressState = (MapState.GetAddress)state;
         double lat;
         // A missing location or coordinate falls back to 0.0 on that axis; for example, lat 41.0
         // with a null lng moves the map to (41.0, 0.0).
         double lng = 0.0D;
         Location location = addressState.getAddressOutput().getLocation();
         if (location == null) {
            lat = 0.0D;
         } else {
            Double latValue = location.getLat();
            if (latValue == null) {
               lat = 0.0D;
            } else {
               lat = (double)latValue;
            }
         }

         Location lngLocation = addressState.getAddressOutput().getLocation();
         if (lngLocation != null) {
            Double lngValue = lngLocation.getLng();
            if (lngValue != null) {
               lng = (double)lngValue;
            }
         }

         this.fragment.moveToLocation(lat, lng);
      }

      // Returning Unit.INSTANCE directly means emit finishes without suspending.
      return Unit.INSTANCE;
   }
}
