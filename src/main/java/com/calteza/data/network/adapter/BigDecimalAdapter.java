/*
 * Converts BigDecimal values to and from their decimal string form, with INSTANCE as one shared
 * adapter since it holds no state.
 */
package com.calteza.data.network.adapter;

import java.math.BigDecimal;

import util.v_2;

import zc.o0_2;
import zc.o_2;

public final class BigDecimalAdapter {
    public static final BigDecimalAdapter INSTANCE = new BigDecimalAdapter();

    @o0_2
    public final String toJson(BigDecimal value) {
        v_2.q(value, "value");
        // BigDecimal.toString may use exponent notation, for example 1E+3 for a value with scale
        // -3.
        String string = value.toString();
        v_2.p(string, "toString(...)");
        return string;
    }

    @o_2
    public final BigDecimal fromJson(String string) {
        v_2.q(string, "string");
        return new BigDecimal(string);
    }
}
