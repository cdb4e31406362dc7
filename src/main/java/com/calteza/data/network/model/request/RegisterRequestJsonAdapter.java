/*
 * Reads and writes RegisterRequest as a JSON object with the keys "country_code", "phone" and
 * "g_recaptcha_response". Reading checks nothing: absent keys and null values both leave the
 * matching argument null, and the request is built from whatever was found.
 */
package com.calteza.data.network.model.request;

import util.FormatUtils;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class RegisterRequestJsonAdapter extends r_2 {
    public final e_2 options;
    public final r_2 stringAdapter;

    public RegisterRequestJsonAdapter(i0_2 moshi) {
        v_2.q(moshi, "moshi");
        this.options = e_2.h("country_code", "phone", "g_recaptcha_response");
        // One String adapter, looked up under the name countryCode, serves all three keys.
        r_2 adapter = moshi.b(String.class, o_2.a, "countryCode");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object b(zc.v_2 reader) {
        v_2.q(reader, "reader");
        reader.d();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.E()) {
            int l0 = reader.l0(options);
            if (l0 != -1) {
                r_2 adapter = stringAdapter;
                // Indexes 0, 1 and 2 follow the order of the names given to options; a repeated
                // key overwrites the earlier value.
                if (l0 == 0) {
                    str = (String) adapter.b(reader);
                } else if (l0 == 1) {
                    str2 = (String) adapter.b(reader);
                } else if (l0 == 2) {
                    str3 = (String) adapter.b(reader);
                }
            } else {
                // Keys outside options store nothing.
                reader.n0();
                reader.o0();
            }
        }
        reader.m();
        // An empty object {} reaches this line and builds the request with three nulls.
        return new RegisterRequest(str, str2, str3);
    }

    @Override
    public final void f(a0_2 writer, Object value) {
        RegisterRequest registerRequest = (RegisterRequest) value;
        v_2.q(writer, "writer");
        if (registerRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three keys are written, in the same order as options, even when a field is null.
        writer.d();
        writer.w("country_code");
        r_2 adapter = stringAdapter;
        adapter.f(writer, registerRequest.countryCode);
        writer.w("phone");
        adapter.f(writer, registerRequest.phone);
        writer.w("g_recaptcha_response");
        adapter.f(writer, registerRequest.recaptchaResponse);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.write(37, "GeneratedJsonAdapter(RegisterRequest)", "toString(...)");
    }
}
