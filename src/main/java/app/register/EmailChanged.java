/*
 * Carries a new email string as a ConfigFlag. equals compares the strings through v_2.f, hashCode
 * uses the string's own hash, and toString prints EmailChanged(email=...) through
 * ViewModelHelper.appendClosing.
 */
package app.register;

import helper.ViewModelHelper;

import app.tasks.ConfigFlag;

import util.v_2;

public final class EmailChanged extends ConfigFlag {
   public final String email;

   public EmailChanged(String email) {
      this.email = email;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof EmailChanged)) {
         return false;
      } else {
         obj = (EmailChanged)obj;
         return v_2.f(this.email, ((EmailChanged)obj).email);
      }
   }

   public int hashCode() {
      // A null email makes this call throw NullPointerException.
      return this.email.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("EmailChanged(email=");
      return ViewModelHelper.appendClosing(builder, this.email, ")");
   }
}
