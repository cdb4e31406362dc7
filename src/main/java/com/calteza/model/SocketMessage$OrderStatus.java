/*
 * Socket message reporting the state of an order. SocketMessage_OrderStatusJsonAdapter reads and
 * writes it under the JSON keys status and order_id. Both fields are final, and equality, hashing
 * and the text form use state and orderId together.
 */
package com.calteza.model;

import com.calteza.model.order.OrderState;

import action.SocketMessage;

import util.v_2;

import zc.p_2;
import zc.s_2;

@s_2(
   generateAdapter = true
)
public final class SocketMessage$OrderStatus extends SocketMessage {
   public final int orderId;
   public final OrderState state;

   public SocketMessage$OrderStatus(@p_2(name = "status") OrderState state, @p_2(name = "order_id") int orderId) {
      super();
      v_2.q(state, "state");
      this.state = state;
      this.orderId = orderId;
   }

   public final SocketMessage$OrderStatus copy(@p_2(name = "status") OrderState state, @p_2(name = "order_id") int orderId) {
      v_2.q(state, "state");
      return new SocketMessage$OrderStatus(state, orderId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SocketMessage$OrderStatus)) {
         return false;
      } else {
         SocketMessage$OrderStatus status = (SocketMessage$OrderStatus)other;
         // state is compared by reference, not through equals.
         if (this.state != status.state) {
            return false;
         } else {
            return this.orderId == status.orderId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines as 31 × the state's hash + orderId; overflow wraps as ordinary int arithmetic.
      return this.state.hashCode() * 31 + this.orderId;
   }

   @Override
   public String toString() {
      // The id is labelled order here, not orderId.
      return "OrderStatus(state=" + this.state + ", order=" + this.orderId + ')';
   }
}
