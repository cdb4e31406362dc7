/*
 * Holds the phone and customerId arguments for the register screen and reads them back from a
 * Bundle. fromBundle requires both keys and throws IllegalArgumentException naming the first key
 * that is missing. equals and hashCode accept a null phone, which hashes as 0.
 */
package app.register;

import android.os.Bundle;

import m1.g_2;

import util.v_2;

public final class RegisterFragmentArgs implements g_2 {
   public final int customerId;
   public final String phone;

   public RegisterFragmentArgs(String phone, int customerId) {
      this.phone = phone;
      this.customerId = customerId;
   }

   public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
      v_2.q(bundle, "bundle");
      ClassLoader loader = RegisterFragmentArgs.class.getClassLoader();
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(loader);
      // Only the key's presence is checked, so a key mapped to null passes and phone may be null.
      if (bundle.containsKey("phone")) {
         String phone = bundle.getString("phone");
         // phone is checked first, so when both keys are missing the error names phone.
         if (bundle.containsKey("customerId")) {
            return new RegisterFragmentArgs(phone, bundle.getInt("customerId"));
         } else {
            throw new IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
      }
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RegisterFragmentArgs)) {
         return false;
      } else {
         obj = (RegisterFragmentArgs)obj;
         if (!v_2.f(this.phone, ((RegisterFragmentArgs)obj).phone)) {
            return false;
         } else {
            return this.customerId == ((RegisterFragmentArgs)obj).customerId;
         }
      }
   }

   public int hashCode() {
      String phone = this.phone;
      int phoneHash;
      if (phone == null) {
         phoneHash = 0;
      } else {
         phoneHash = phone.hashCode();
      }

      // A null phone with customerId 7 hashes to 7.
      return phoneHash * 31 + this.customerId;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("RegisterFragmentArgs(phone=");
      builder.append(this.phone);
      builder.append(", customerId=");
      builder.append(this.customerId);
      builder.append(')');
      return builder.toString();
   }
}
