/*
 * Immutable request value holding one refresh string; equals, hashCode and toString rely only on
 * it.
 */
package com.calteza.data.network.model.request;

import helper.ViewModelHelper;

import util.v_2;

import zc.s_2;

@s_2(generateAdapter = true)
public final class RefreshRequest {

    public final String refresh;

    public RefreshRequest(String refresh) {
        v_2.q(refresh, "refresh");
        this.refresh = refresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshRequest)) {
            return false;
        }
        RefreshRequest refreshRequest = (RefreshRequest) obj;
        return v_2.f(this.refresh, refreshRequest.refresh);
    }

    @Override
    public final int hashCode() {
        // Hashes the string alone, consistent with equals comparing only that field.
        return this.refresh.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is RefreshRequest(refresh=...) with the string in place of the dots.
        return ViewModelHelper.concat(new StringBuilder("RefreshRequest(refresh="), this.refresh, ")");
    }

}
