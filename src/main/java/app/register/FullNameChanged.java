/*
 * Carries a new full name as a ConfigFlag. equals compares fullName through v_2.f, hashCode
 * returns the string's hash, and toString prints FullNameChanged(fullName=...) through
 * ViewModelHelper.appendClosing.
 */
package app.register;

import helper.ViewModelHelper;

import app.tasks.ConfigFlag;

import util.v_2;

public final class FullNameChanged extends ConfigFlag {
   public final String fullName;

   public FullNameChanged(String fullName) {
      this.fullName = fullName;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof FullNameChanged)) {
         return false;
      } else {
         obj = (FullNameChanged)obj;
         return v_2.f(this.fullName, ((FullNameChanged)obj).fullName);
      }
   }

   public int hashCode() {
      // Calling hashCode directly means a null fullName throws NullPointerException.
      return this.fullName.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("FullNameChanged(fullName=");
      return ViewModelHelper.appendClosing(builder, this.fullName, ")");
   }
}
