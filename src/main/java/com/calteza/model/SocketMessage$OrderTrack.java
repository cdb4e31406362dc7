/*
 * Socket message carrying a latitude and longitude for an order id.
 * SocketMessage_OrderTrackJsonAdapter reads and writes it under the JSON keys latitude, longitude
 * and order_id. All three fields are primitive and final, and equality, hashing and the text form
 * cover all three.
 */
package com.calteza.model;

import action.SocketMessage;

import zc.p_2;
import zc.s_2;

@s_2(
   generateAdapter = true
)
public final class SocketMessage$OrderTrack extends SocketMessage {
   public final double latitude;
   public final double longitude;
   public final int orderId;

   public SocketMessage$OrderTrack(@p_2(name = "latitude") double latitude, @p_2(name = "longitude") double longitude, @p_2(name = "order_id") int orderId) {
      super();
      this.latitude = latitude;
      this.longitude = longitude;
      this.orderId = orderId;
   }

   public final SocketMessage$OrderTrack copy(@p_2(name = "latitude") double latitude, @p_2(name = "longitude") double longitude, @p_2(name = "order_id") int orderId) {
      return new SocketMessage$OrderTrack(latitude, longitude, orderId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SocketMessage$OrderTrack)) {
         return false;
      } else {
         SocketMessage$OrderTrack track = (SocketMessage$OrderTrack)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
         // which keeps equals consistent with Double.hashCode.
         if (Double.compare(this.latitude, track.latitude) != 0) {
            return false;
         } else if (Double.compare(this.longitude, track.longitude) != 0) {
            return false;
         } else {
            return this.orderId == track.orderId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields as (hash(latitude) × 31 + hash(longitude)) × 31 + orderId, covering the
      // same fields equals compares.
      int result = Double.hashCode(this.latitude);
      result = result * 31 + Double.hashCode(this.longitude);
      return result * 31 + this.orderId;
   }

   @Override
   public String toString() {
      return "OrderTrack(latitude=" + this.latitude + ", longitude=" + this.longitude + ", order=" + this.orderId + ')';
   }
}
