/*
 * Reads and writes MapsAutoCompleteRequest as a JSON object with the keys "input" and
 * "sessiontoken", the latter mapped to the token field. On read both keys must be present with
 * non-null values, and on write both are always emitted.
 */
package com.calteza.data.network.model.request;

import util.FormatUtils;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class MapsAutoCompleteRequestJsonAdapter extends r_2 {
    public final e_2 options;
    public final r_2 stringAdapter;

    public MapsAutoCompleteRequestJsonAdapter(i0_2 moshi) {
        v_2.q(moshi, "moshi");
        // Option index 0 is "input" and index 1 is "sessiontoken"; one String adapter serves both.
        this.options = e_2.h("input", "sessiontoken");
        o_2 emptySet = o_2.a;
        r_2 adapter = moshi.b(String.class, emptySet, "input");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object b(zc.v_2 reader) {
        v_2.q(reader, "reader");
        reader.d();
        String str = null;
        String str2 = null;
        while (reader.E()) {
            int l0 = reader.l0(options);
            // A key that is present with a null value throws at once through bd.e_2.l, naming the
            // property and its JSON key; a later duplicate key overwrites the earlier value.
            if (l0 != -1) {
                if (l0 != 0) {
                    if (l0 == 1 && (str2 = (String) stringAdapter.b(reader)) == null) {
                        throw bd.e_2.l("token", "sessiontoken", reader);
                    }
                } else if ((str = (String) stringAdapter.b(reader)) == null) {
                    throw bd.e_2.l("input", "input", reader);
                }
            } else {
                // Keys outside options go to this branch and store nothing.
                reader.n0();
                reader.o0();
            }
        }
        reader.m();
        // A key that never appeared leaves its local null and throws through bd.e_2.f after the
        // object ends; input is checked before token, so a body missing both reports input.
        if (str == null) {
            throw bd.e_2.f("input", "input", reader);
        }
        if (str2 == null) {
            throw bd.e_2.f("token", "sessiontoken", reader);
        }
        return new MapsAutoCompleteRequest(str, str2);
    }

    @Override
    public final void f(a0_2 writer, Object value) {
        MapsAutoCompleteRequest mapsAutoCompleteRequest = (MapsAutoCompleteRequest) value;
        v_2.q(writer, "writer");
        if (mapsAutoCompleteRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.w("input");
        stringAdapter.f(writer, mapsAutoCompleteRequest.input);
        writer.w("sessiontoken");
        stringAdapter.f(writer, mapsAutoCompleteRequest.token);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.write(45, "GeneratedJsonAdapter(MapsAutoCompleteRequest)", "toString(...)");
    }
}
