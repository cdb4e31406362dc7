/*
 * Immutable request value holding a search input and a token; equals, hashCode and toString are
 * all built from both fields.
 */
package com.calteza.data.network.model.request;

import util.v_2;

import zc.s_2;

@s_2(generateAdapter = true)
public final class MapsAutoCompleteRequest {

    public final String input;

    public final String token;

    public MapsAutoCompleteRequest(String input, String token) {
        v_2.q(input, "input");
        v_2.q(token, "token");
        this.input = input;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapsAutoCompleteRequest)) {
            return false;
        }
        MapsAutoCompleteRequest mapsAutoCompleteRequest = (MapsAutoCompleteRequest) obj;
        if (!v_2.f(this.input, mapsAutoCompleteRequest.input)) {
            return false;
        }
        if (!v_2.f(this.token, mapsAutoCompleteRequest.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * input + token: input "a" (97) and token "b" (98) give 97
        // * 31 + 98 = 3105.
        int hashCode = this.input.hashCode() * 31;
        return this.token.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "MapsAutoCompleteRequest(input=" + this.input + ", token=" + this.token + ")";
    }

}
