/*
 * Immutable request value carrying one place id; equality, hash and text form depend only on that
 * id.
 */
package com.calteza.data.network.model.request;

import helper.ViewModelHelper;

import util.v_2;

import zc.s_2;

@s_2(generateAdapter = true)
public final class MapsPlaceRequest {

    public final String placeId;

    public MapsPlaceRequest(String placeId) {
        v_2.q(placeId, "placeId");
        this.placeId = placeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapsPlaceRequest)) {
            return false;
        }
        MapsPlaceRequest mapsPlaceRequest = (MapsPlaceRequest) obj;
        return v_2.f(this.placeId, mapsPlaceRequest.placeId);
    }

    @Override
    public final int hashCode() {
        // Uses the id's own hash, so requests that are equal by id share a hash code, matching
        // equals.
        return this.placeId.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is MapsPlaceRequest(placeId=...) with the id in place of the dots.
        return ViewModelHelper.concat(new StringBuilder("MapsPlaceRequest(placeId="), this.placeId, ")");
    }

}
