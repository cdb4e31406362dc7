/*
 * Immutable request value holding one address id; equals, hashCode and toString use that id alone.
 */
package com.calteza.data.network.model.request;

import helper.ViewModelHelper;

import util.v_2;

import zc.s_2;

@s_2(generateAdapter = true)
public final class SelectAddressRequest {

    public final String addressId;

    public SelectAddressRequest(String addressId) {
        v_2.q(addressId, "addressId");
        this.addressId = addressId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectAddressRequest)) {
            return false;
        }
        SelectAddressRequest selectAddressRequest = (SelectAddressRequest) obj;
        return v_2.f(this.addressId, selectAddressRequest.addressId);
    }

    @Override
    public final int hashCode() {
        // Returns the id's hash, so requests that are equal by id share a hash code, as hash-based
        // collections require.
        return this.addressId.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is SelectAddressRequest(addressId=...) with the id in place of the dots.
        return ViewModelHelper.concat(new StringBuilder("SelectAddressRequest(addressId="), this.addressId, ")");
    }

}
