/*
 * Converts SocketMessage$OrderTrack to and from a JSON object with the keys latitude, longitude
 * and order_id. One double adapter serves both coordinates and an int adapter serves the order id.
 * All three keys are required and must be non-null. An explicit null fails as soon as it is read,
 * and an absent key fails after the loop, checked in the order latitude, longitude, order_id.
 * Other keys go to the -1 branch.
 */
package com.calteza.model;

import text.FormatUtils;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class SocketMessage_OrderTrackJsonAdapter extends r_2 {
   public final r_2 doubleAdapter;
   public final r_2 intAdapter;
   public final e_2 options;

   public SocketMessage_OrderTrackJsonAdapter(i0_2 moshi) {
      v_2.q(moshi, "moshi");
      // In b, index 0 is latitude, 1 is longitude and 2 is order_id.
      this.options = e_2.h("latitude", "longitude", "order_id");
      Class doubleType = Double.TYPE;
      o_2 noAnnotations = o_2.a;
      // Created with the label latitude but used for longitude too, as both are double.
      this.doubleAdapter = moshi.b(doubleType, noAnnotations, "latitude");
      this.intAdapter = moshi.b(Integer.TYPE, noAnnotations, "order");
   }

   @Override
   public void f(a0_2 writer, Object object) {
      SocketMessage$OrderTrack value = (SocketMessage$OrderTrack)object;
      v_2.q(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.w("latitude");
         this.doubleAdapter.f(writer, value.latitude);
         writer.w("longitude");
         this.doubleAdapter.f(writer, value.longitude);
         writer.w("order_id");
         this.intAdapter.f(writer, value.orderId);
         writer.j();
      }
   }

   @Override
   public SocketMessage$OrderTrack b(zc.v_2 reader) {
      v_2.q(reader, "reader");
      reader.d();
      Double latitude = null;
      Double longitude = null;
      Integer orderId = null;

      while(reader.E()) {
         int index = reader.l0(this.options);
         if (index != -1) {
            // The nested ifs test the indices from the else side: index 0 reaches latitude in the
            // outermost else, index 1 longitude, index 2 order_id.
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     orderId = (Integer)this.intAdapter.b(reader);
                     if (orderId == null) {
                        throw bd.e_2.l("order", "order_id", reader);
                     }
                  }
               } else {
                  longitude = (Double)this.doubleAdapter.b(reader);
                  if (longitude == null) {
                     throw bd.e_2.l("longitude", "longitude", reader);
                  }
               }
            } else {
               latitude = (Double)this.doubleAdapter.b(reader);
               if (latitude == null) {
                  throw bd.e_2.l("latitude", "latitude", reader);
               }
            }
         } else {
            reader.n0();
            reader.o0();
         }
      }

      reader.m();
      if (latitude == null) {
         throw bd.e_2.f("latitude", "latitude", reader);
      } else {
         // Each boxed value is unboxed only after its null check has passed.
         double latitudeValue = latitude;
         if (longitude == null) {
            // Example: an object with only latitude 1.5 and order_id 3 passes the first check and
            // fails here, reporting longitude.
            throw bd.e_2.f("longitude", "longitude", reader);
         } else {
            double longitudeValue = longitude;
            if (orderId == null) {
               throw bd.e_2.f("order", "order_id", reader);
            } else {
               return new SocketMessage$OrderTrack(latitudeValue, longitudeValue, orderId);
            }
         }
      }
   }

   @Override
   public String toString() {
      // 46 equals the length of the label string.
      return FormatUtils.buildString(46, "GeneratedJsonAdapter(SocketMessage.OrderTrack)", "toString(...)");
   }
}
