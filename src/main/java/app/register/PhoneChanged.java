/*
 * Carries a new phone string as a ConfigFlag. equals compares phone through v_2.f, hashCode takes
 * the string's hash, and toString prints PhoneChanged(phone=...) through
 * ViewModelHelper.appendClosing.
 */
package app.register;

import helper.ViewModelHelper;

import app.tasks.ConfigFlag;

import util.v_2;

public final class PhoneChanged extends ConfigFlag {
   public final String phone;

   public PhoneChanged(String phone) {
      this.phone = phone;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PhoneChanged)) {
         return false;
      } else {
         obj = (PhoneChanged)obj;
         return v_2.f(this.phone, ((PhoneChanged)obj).phone);
      }
   }

   public int hashCode() {
      // A null phone makes this throw NullPointerException.
      return this.phone.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PhoneChanged(phone=");
      return ViewModelHelper.appendClosing(builder, this.phone, ")");
   }
}
