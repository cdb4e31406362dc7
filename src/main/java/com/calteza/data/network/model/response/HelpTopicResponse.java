/*
 * Holds one piece of help text returned by the server, with equality, hashing and toString all
 * based on that single text value.
 */
package com.calteza.data.network.model.response;

import util.Intrinsics;

import helper.ViewModelHelper;

import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class HelpTopicResponse {

    public final String text;

    public HelpTopicResponse(String text) {
        this.text = text;
    }

    public final String toString() {
        // For text "Hi" this yields HelpTopicResponse(text=Hi).
        return ViewModelHelper.append(new StringBuilder("HelpTopicResponse(text="), this.text, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpTopicResponse)) {
            return false;
        }
        HelpTopicResponse helpTopicResponse = (HelpTopicResponse) obj;
        // Two instances are equal exactly when Intrinsics.areEqual finds their text values equal.
        if (!Intrinsics.areEqual(this.text, helpTopicResponse.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }
}
