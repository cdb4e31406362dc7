/*
 * Converts SocketMessage$OrderStatus to and from a JSON object with the keys status and order_id,
 * using an OrderState adapter and an int adapter created from the moshi instance. Both keys are
 * required: an explicit null fails inside the loop and a missing key fails after it. Other keys go
 * to the -1 branch, and writing rejects a null object.
 */
package com.calteza.model;

import com.calteza.model.order.OrderState;

import text.FormatUtils;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class SocketMessage_OrderStatusJsonAdapter extends r_2 {
   public final r_2 orderIdAdapter;
   public final e_2 options;
   public final r_2 stateAdapter;

   public SocketMessage_OrderStatusJsonAdapter(i0_2 moshi) {
      v_2.q(moshi, "moshi");
      // In b, index 0 is status and 1 is order_id.
      this.options = e_2.h("status", "order_id");
      Class stateType = OrderState.class;
      o_2 noAnnotations = o_2.a;
      this.stateAdapter = moshi.b(stateType, noAnnotations, "state");
      // The labels are the field names state and order; the errors below report each alongside its
      // JSON key.
      this.orderIdAdapter = moshi.b(Integer.TYPE, noAnnotations, "order");
   }

   @Override
   public void f(a0_2 writer, Object object) {
      SocketMessage$OrderStatus value = (SocketMessage$OrderStatus)object;
      v_2.q(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.w("status");
         this.stateAdapter.f(writer, value.state);
         writer.w("order_id");
         this.orderIdAdapter.f(writer, value.orderId);
         writer.j();
      }
   }

   @Override
   public SocketMessage$OrderStatus b(zc.v_2 reader) {
      v_2.q(reader, "reader");
      reader.d();
      OrderState state = null;
      Integer orderId = null;

      while(reader.E()) {
         int index = reader.l0(this.options);
         if (index != -1) {
            // The nested ifs send index 1 to orderId and, in the else branch, index 0 to state.
            if (index != 0) {
               if (index == 1) {
                  orderId = (Integer)this.orderIdAdapter.b(reader);
                  if (orderId == null) {
                     throw bd.e_2.l("order", "order_id", reader);
                  }
               }
            } else {
               state = (OrderState)this.stateAdapter.b(reader);
               if (state == null) {
                  throw bd.e_2.l("state", "status", reader);
               }
            }
         } else {
            reader.n0();
            reader.o0();
         }
      }

      reader.m();
      // state is checked before orderId, so when both keys are missing the error reports status.
      if (state == null) {
         throw bd.e_2.f("state", "status", reader);
      } else if (orderId == null) {
         throw bd.e_2.f("order", "order_id", reader);
      } else {
         // orderId is unboxed to int here; it cannot be null at this point.
         return new SocketMessage$OrderStatus(state, orderId);
      }
   }

   @Override
   public String toString() {
      // 47 equals the length of the label string.
      return FormatUtils.buildString(47, "GeneratedJsonAdapter(SocketMessage.OrderStatus)", "toString(...)");
   }
}
