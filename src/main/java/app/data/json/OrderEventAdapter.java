/*
 * Reads an order event in two passes. First the whole JSON value is parsed as a String-to-Object
 * map. Then the map's "type" entry picks a second adapter, which turns the "data" entry into the
 * matching OrderEvent subtype. All three adapters are requested from the moshi argument once, in
 * the constructor, with the same empty annotation set, and are reused for every read.
 */
package app.data.json;

import app.action.OrderEvent;

import bd.c_2;
import bd.e_2;

import com.calteza.model.SocketMessage$OrderStatus;
import com.calteza.model.SocketMessage$OrderTrack;

import app.address.maps.k0_2;

import java.util.Map;
import java.util.Set;

import util.v_2;

import zc.a0_2;

public final class OrderEventAdapter extends zc.r_2 {
    public final zc.r_2 mapAdapter;
    public final zc.r_2 orderStatusAdapter;
    public final zc.r_2 orderTrackAdapter;

    public OrderEventAdapter(zc.i0_2 moshi) {
        v_2.q(moshi, "moshi");
        c_2 parameterizedOf = k0_2.y(Map.class, String.class, Object.class);
        Set annotations = e_2.a;
        this.mapAdapter = moshi.b(parameterizedOf, annotations, null);
        this.orderTrackAdapter = moshi.b(SocketMessage$OrderTrack.class, annotations, null);
        this.orderStatusAdapter = moshi.b(SocketMessage$OrderStatus.class, annotations, null);
    }

    @Override // zc.r_2
    public final OrderEvent b(zc.v_2 reader) {
        v_2.q(reader, "reader");
        // If the map adapter yields null, the read ends with the same thrown error as a missing
        // "type" key.
        Map map = (Map) this.mapAdapter.b(reader);
        if (map != null) {
            Object type = map.get("type");
            if (type != null) {
                // Map.get returns null both for an absent key and for an explicit null, so a
                // "data" of JSON null counts as missing.
                Object data = map.get("data");
                if (data != null) {
                    if (v_2.f(type, "order_tracking")) {
                        return (OrderEvent) this.orderTrackAdapter.c(data);
                    }
                    if (v_2.f(type, "order_update")) {
                        return (OrderEvent) this.orderStatusAdapter.c(data);
                    }
                    // Any other type value, for example "order_created", returns null instead of
                    // throwing, so callers must accept a null event.
                    return null;
                }
                throw e_2.f("data", "data", reader);
            }
            throw e_2.f("type", "type", reader);
        }
        throw e_2.f("type", "type", reader);
    }

    @Override // zc.r_2
    public final void f(a0_2 writer, Object value) {
        OrderEvent orderEvent = (OrderEvent) value;
        v_2.q(writer, "writer");
    }
}
