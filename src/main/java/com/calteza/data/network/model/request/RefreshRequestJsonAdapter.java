/*
 * Reads and writes RefreshRequest as a JSON object whose single key "refresh" must be present with
 * a non-null value when read.
 */
package com.calteza.data.network.model.request;

import util.FormatUtils;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class RefreshRequestJsonAdapter extends r_2 {
    public final e_2 options;
    public final r_2 stringAdapter;

    public RefreshRequestJsonAdapter(i0_2 moshi) {
        v_2.q(moshi, "moshi");
        this.options = e_2.h("refresh");
        o_2 emptySet = o_2.a;
        r_2 adapter = moshi.b(String.class, emptySet, "refresh");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object b(zc.v_2 reader) {
        v_2.q(reader, "reader");
        reader.d();
        String str = null;
        while (reader.E()) {
            int l0 = reader.l0(options);
            if (l0 != -1) {
                // A null value for "refresh" throws right away through bd.e_2.l; repeats of the
                // key keep the last value.
                if (l0 == 0 && (str = (String) stringAdapter.b(reader)) == null) {
                    throw bd.e_2.l("refresh", "refresh", reader);
                }
            } else {
                // Keys other than "refresh" reach this branch and are not stored.
                reader.n0();
                reader.o0();
            }
        }
        reader.m();
        // An object without the key ends here and throws through bd.e_2.f, so an empty object is
        // rejected.
        if (str != null) {
            return new RefreshRequest(str);
        }
        throw bd.e_2.f("refresh", "refresh", reader);
    }

    @Override
    public final void f(a0_2 writer, Object value) {
        RefreshRequest refreshRequest = (RefreshRequest) value;
        v_2.q(writer, "writer");
        // A null request throws before the object is opened.
        if (refreshRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.w("refresh");
        stringAdapter.f(writer, refreshRequest.refresh);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.write(36, "GeneratedJsonAdapter(RefreshRequest)", "toString(...)");
    }
}
