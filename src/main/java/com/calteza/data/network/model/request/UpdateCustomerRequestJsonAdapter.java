/*
 * Reads and writes UpdateCustomerRequest as a JSON object with the keys "full_name", "email",
 * "is_marketing_allowed" and "masterpass_card_id". Reading records in a bit mask which keys
 * appeared. When all four did, the public four-argument constructor is called; otherwise a
 * reflective constructor that takes the mask is looked up once, cached and used. Writing always
 * emits all four keys in the same order.
 */
package com.calteza.data.network.model.request;

import util.FormatUtils;

import java.lang.reflect.Constructor;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class UpdateCustomerRequestJsonAdapter extends r_2 {
    public final e_2 options;
    public final r_2 stringAdapter;
    /**
     * Boolean adapter for is_marketing_allowed; the other three keys share stringAdapter.
     */
    public final r_2 booleanAdapter;
    /**
     * Set by b on the first read that misses a key; volatile so a reference stored by one thread
     * is seen by others.
     */
    public volatile Constructor cachedConstructor;

    public UpdateCustomerRequestJsonAdapter(i0_2 moshi) {
        v_2.q(moshi, "moshi");
        this.options = e_2.h("full_name", "email", "is_marketing_allowed", "masterpass_card_id");
        o_2 emptySet = o_2.a;
        r_2 adapter = moshi.b(String.class, emptySet, "fullName");
        this.stringAdapter = adapter;
        this.booleanAdapter = moshi.b(Boolean.class, emptySet, "marketing");
    }

    @Override
    public final Object b(zc.v_2 reader) {
        try {
            v_2.q(reader, "reader");
            reader.d();
            // Bit mask of the properties read; cleared bits mark values present in the JSON.
            int i = -1;
            String str = null;
            String str2 = null;
            Boolean bool = null;
            String str3 = null;
            while (reader.E()) {
                int l0 = reader.l0(options);
                // Each branch clears bit k for option index k: full_name uses -2, email -3,
                // is_marketing_allowed -5 and masterpass_card_id -9. A repeated key overwrites its
                // value and clears the same bit again.
                if (l0 != -1) {
                    if (l0 != 0) {
                        if (l0 != 1) {
                            if (l0 != 2) {
                                if (l0 == 3) {
                                    str3 = (String) stringAdapter.b(reader);
                                    i &= -9;
                                }
                            } else {
                                bool = (Boolean) booleanAdapter.b(reader);
                                i &= -5;
                            }
                        } else {
                            str2 = (String) stringAdapter.b(reader);
                            i &= -3;
                        }
                    } else {
                        str = (String) stringAdapter.b(reader);
                        i &= -2;
                    }
                } else {
                    // Keys outside options store nothing and leave the mask unchanged.
                    reader.n0();
                    reader.o0();
                }
            }
            reader.m();
            // -16 is ~0xF, meaning all four low bits were cleared. Example: a body with only
            // full_name and email gives i = -1 & -2 & -3 = -4, so the reflective path is taken.
            if (i == -16) {
                return new UpdateCustomerRequest(str, str2, bool, str3);
            }
            // The volatile field is read once into a local so the null check and the call use the
            // same reference; racing threads may both look it up and store equal results.
            Constructor constructor = cachedConstructor;
            if (constructor == null) {
                Class cls = UpdateCustomerRequest.class;
                // The reflective constructor takes the four values, an int for the mask, and a
                // final parameter of type bd.e_2.c.
                constructor = cls.getDeclaredConstructor(String.class, String.class, Boolean.class, String.class, Integer.TYPE, bd.e_2.c);
                cachedConstructor = constructor;
                v_2.p(constructor, "also(...)");
            }
            // Absent values are passed as null alongside the mask i, and null fills the last
            // parameter.
            Object newInstance = constructor.newInstance(str, str2, bool, str3, Integer.valueOf(i), null);
            v_2.p(newInstance, "newInstance(...)");
            return (UpdateCustomerRequest) newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(a0_2 writer, Object value) {
        UpdateCustomerRequest updateCustomerRequest = (UpdateCustomerRequest) value;
        v_2.q(writer, "writer");
        // A null request throws before any key is written.
        if (updateCustomerRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.w("full_name");
        stringAdapter.f(writer, updateCustomerRequest.fullName);
        writer.w("email");
        r_2 adapter = stringAdapter;
        adapter.f(writer, updateCustomerRequest.email);
        writer.w("is_marketing_allowed");
        booleanAdapter.f(writer, updateCustomerRequest.marketing);
        writer.w("masterpass_card_id");
        adapter.f(writer, updateCustomerRequest.masterPassCardId);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.write(43, "GeneratedJsonAdapter(UpdateCustomerRequest)", "toString(...)");
    }

    // Rethrows the checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets the throw compile without a throws clause for
        // checked types; the method never returns, and its RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
