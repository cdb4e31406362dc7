/*
 * Holds the state for one address search session: a MapsRepository for lookups, an event flow, a
 * per-instance session token, the address type read from saved state and a holder for search
 * results.
 */
package com.calteza.ui.address.lookup;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.o0_2;

import com.calteza.model.address.AddressType;

import app.flow2.EventViewModel;

import app.cart2.MapsRepository;

import text.StringOps;

import flows.FlowUtils;

import flowtypes.MutableEventFlow;

import checks.NullChecks;

import java.util.UUID;

public final class AddressLookupViewModel extends EventViewModel {
   public final MapsRepository mapsRepository;
   public final MutableEventFlow lookupEvents;
   public final String sessionToken;
   public final AddressType addressType;
   public final o0_2 searchResults;

   public AddressLookupViewModel(MapsRepository mapsRepository, SavedStateHandle stateHandle) {
      super();
      NullChecks.checkParameter(mapsRepository, "mapsRepository");
      NullChecks.checkParameter(stateHandle, "stateHandle");
      this.mapsRepository = mapsRepository;
      this.lookupEvents = FlowUtils.sharedFlow(0, 0, 7);
      String uuid = UUID.randomUUID().toString();
      NullChecks.checkExpression(uuid, "toString(...)");
      // A fresh random UUID per view model with hyphens removed, so the 36-character form becomes
      // 32 hex characters, e.g. 123e4567-e89b-12d3-a456-426614174000 becomes
      // 123e4567e89b12d3a456426614174000.
      this.sessionToken = StringOps.replace(uuid, "-", "");
      AddressType type = (AddressType)stateHandle.get("addressType");
      // Falls back to HOME when the saved state holds no value under addressType.
      if (type == null) {
         type = AddressType.HOME;
      }

      this.addressType = type;
      this.searchResults = new o0_2();
   }
}
