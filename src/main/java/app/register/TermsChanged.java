/*
 * Carries a boolean terms value as a ConfigFlag. equals compares only that value, hashCode returns
 * 1231 for true and 1237 for false, and toString prints TermsChanged(terms=...).
 */
package app.register;

import app.tasks.ConfigFlag;

public final class TermsChanged extends ConfigFlag {
   public final boolean terms;

   public TermsChanged(boolean terms) {
      super();
      this.terms = terms;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         // instanceof is false for null, so null and other types are never equal.
         return obj instanceof TermsChanged ? this.terms == ((TermsChanged)obj).terms : false;
      }
   }

   public int hashCode() {
      int termsHash;
      if (this.terms) {
         termsHash = 1231;
      } else {
         termsHash = 1237;
      }

      return termsHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("TermsChanged(terms=");
      builder.append(this.terms);
      builder.append(')');
      return builder.toString();
   }
}
