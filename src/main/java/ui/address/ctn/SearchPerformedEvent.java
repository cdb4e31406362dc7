/*
 * Value event carrying one search query. equals and hashCode depend only on query, and toString
 * renders SearchPerformed(query=...).
 */
package ui.address.ctn;

import strings.ViewModelHelper;

import util.v_2;

public final class SearchPerformedEvent {
   public final String query;

   public SearchPerformedEvent(String query) {
      v_2.q(query, "query");
      this.query = query;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchPerformedEvent)) {
         return false;
      } else {
         SearchPerformedEvent event = (SearchPerformedEvent)other;
         String query = this.query;
         other = event.query;
         // Two events with equal query strings, such as two empty ones, compare equal. This
         // matches hashCode, which also uses only query.
         if (!v_2.f(query, other)) {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      return this.query.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SearchPerformed(query=");
      String query = this.query;
      return ViewModelHelper.appendParts(builder, query, ")");
   }
}
