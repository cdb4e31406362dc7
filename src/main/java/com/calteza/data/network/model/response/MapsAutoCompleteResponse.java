/*
 * Holds one autocomplete suggestion as a description and a place id. It has value equality over
 * both fields, a hash that combines them, and a toString that labels the description as "desc".
 */
package com.calteza.data.network.model.response;

import util.Intrinsics;

import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MapsAutoCompleteResponse {
    public final String description;

    public final String placeId;

    public MapsAutoCompleteResponse(String description, String placeId) {

        this.description = description;
        this.placeId = placeId;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapsAutoCompleteResponse)) {
            return false;
        }
        MapsAutoCompleteResponse mapsAutoCompleteResponse = (MapsAutoCompleteResponse) obj;
        if (!Intrinsics.areEqual(this.description, mapsAutoCompleteResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeId, mapsAutoCompleteResponse.placeId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the description hash plus the placeId hash; for example, hashes 2
        // and 5 give 67. Both fields are dereferenced, which relies on them being non-null, and
        // the adapter in this package guarantees that by rejecting nulls.
        return this.placeId.hashCode() + (this.description.hashCode() * 31);
    }

    public final String toString() {
        return "MapsAutoCompleteResponse(desc=" + this.description + ", placeId=" + this.placeId + ")";
    }
}
