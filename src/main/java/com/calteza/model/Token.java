/*
 * Pair of access and refresh token strings held in public mutable fields with no constructor, so
 * values are assigned after creation. Equality compares refresh first, then access.
 */
package com.calteza.model;

import util.v_2;

import zc.s_2;

@s_2(
   generateAdapter = true
)
public final class Token {
   public String access;
   public String refresh;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Token)) {
         return false;
      } else {
         Token token = (Token)other;
         if (!v_2.f(this.refresh, token.refresh)) {
            return false;
         } else {
            return v_2.f(this.access, token.access);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced, so hashCode needs access and refresh to be set.
      return this.refresh.hashCode() * 31 + this.access.hashCode();
   }

   @Override
   public String toString() {
      return "Token(refresh=" + this.refresh + ", access=" + this.access + ')';
   }
}
