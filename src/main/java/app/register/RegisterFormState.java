/*
 * Immutable snapshot of the register form: phone, email and full name each have a validity flag,
 * and there is also the terms flag and its validity. copy$default builds a new state in which each
 * set bit of mask keeps the old field and each clear bit takes the argument. equals, hashCode and
 * toString cover all eight fields in the same order. The constructor and copy$default pass phone,
 * email and fullName to v_2.q.
 */
package app.register;

import util.FormatUtils;
import util.v_2;

public final class RegisterFormState {
   public final String email;
   public final boolean emailIsValid;
   public final String fullName;
   public final boolean fullNameIsValid;
   public final String phone;
   public final boolean phoneIsValid;
   public final boolean terms;
   public final boolean termsIsValid;

   public RegisterFormState(String phone, boolean phoneIsValid, String email, boolean emailIsValid, String fullName, boolean fullNameIsValid, boolean terms, boolean termsIsValid) {
      v_2.q(phone, "phone");
      v_2.q(email, "email");
      v_2.q(fullName, "fullName");
      this.phone = phone;
      this.phoneIsValid = phoneIsValid;
      this.email = email;
      this.emailIsValid = emailIsValid;
      this.fullName = fullName;
      this.fullNameIsValid = fullNameIsValid;
      this.terms = terms;
      this.termsIsValid = termsIsValid;
   }

   /**
    * Mask bits in order: 1 phone, 2 phoneIsValid, 4 email, 8 emailIsValid, 16 fullName, 32
    * fullNameIsValid, 64 terms, 128 termsIsValid. For example, mask 254 replaces only the phone.
    */
   public static RegisterFormState copy$default(RegisterFormState state, String phone, boolean phoneIsValid, String email, boolean emailIsValid, String fullName, boolean fullNameIsValid, boolean terms, int mask) {
      String newPhone;
      if ((mask & 1) != 0) {
         newPhone = state.phone;
      } else {
         newPhone = phone;
      }

      boolean newPhoneIsValid;
      if ((mask & 2) != 0) {
         newPhoneIsValid = state.phoneIsValid;
      } else {
         newPhoneIsValid = phoneIsValid;
      }

      String newEmail;
      if ((mask & 4) != 0) {
         newEmail = state.email;
      } else {
         newEmail = email;
      }

      boolean newEmailIsValid;
      if ((mask & 8) != 0) {
         newEmailIsValid = state.emailIsValid;
      } else {
         newEmailIsValid = emailIsValid;
      }

      String newFullName;
      if ((mask & 16) != 0) {
         newFullName = state.fullName;
      } else {
         newFullName = fullName;
      }

      boolean newFullNameIsValid;
      if ((mask & 32) != 0) {
         newFullNameIsValid = state.fullNameIsValid;
      } else {
         newFullNameIsValid = fullNameIsValid;
      }

      boolean newTerms;
      if ((mask & 64) != 0) {
         newTerms = state.terms;
      } else {
         newTerms = terms;
      }

      boolean newTermsIsValid;
      if ((mask & 128) != 0) {
         newTermsIsValid = state.termsIsValid;
      } else {
         // There is no termsIsValid argument, so when bit 128 is clear the copy gets false.
         newTermsIsValid = false;
      }

      v_2.q(newPhone, "phone");
      v_2.q(newEmail, "email");
      v_2.q(newFullName, "fullName");
      return new RegisterFormState(newPhone, newPhoneIsValid, newEmail, newEmailIsValid, newFullName, newFullNameIsValid, newTerms, newTermsIsValid);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RegisterFormState)) {
         return false;
      } else {
         obj = (RegisterFormState)obj;
         if (!v_2.f(this.phone, ((RegisterFormState)obj).phone)) {
            return false;
         } else if (this.phoneIsValid != ((RegisterFormState)obj).phoneIsValid) {
            return false;
         } else if (!v_2.f(this.email, ((RegisterFormState)obj).email)) {
            return false;
         } else if (this.emailIsValid != ((RegisterFormState)obj).emailIsValid) {
            return false;
         } else if (!v_2.f(this.fullName, ((RegisterFormState)obj).fullName)) {
            return false;
         } else if (this.fullNameIsValid != ((RegisterFormState)obj).fullNameIsValid) {
            return false;
         } else if (this.terms != ((RegisterFormState)obj).terms) {
            return false;
         } else {
            return this.termsIsValid == ((RegisterFormState)obj).termsIsValid;
         }
      }
   }

   public int hashCode() {
      int result = this.phone.hashCode();
      // lastHash holds termsIsValid's part, and it changes to 1237 only when that flag is false.
      int lastHash = 1231;
      int phoneValidHash;
      // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
      // and each field is folded in with multiplier 31.
      if (this.phoneIsValid) {
         phoneValidHash = 1231;
      } else {
         phoneValidHash = 1237;
      }

      result = (result * 31 + phoneValidHash) * 31;
      // flagHash is reused in turn for emailIsValid, fullNameIsValid and terms, and each value is
      // added before the next multiply.
      int flagHash;
      if (this.emailIsValid) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      result = (FormatUtils.combineHash(this.email, result, 31) + flagHash) * 31;
      if (this.fullNameIsValid) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      result = (FormatUtils.combineHash(this.fullName, result, 31) + flagHash) * 31;
      if (this.terms) {
         flagHash = 1231;
      } else {
         flagHash = 1237;
      }

      if (!this.termsIsValid) {
         lastHash = 1237;
      }

      // The terms part is added and the result is multiplied before termsIsValid's part comes
      // last.
      return (result + flagHash) * 31 + lastHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("RegisterFormState(phone=");
      builder.append(this.phone);
      builder.append(", phoneIsValid=");
      builder.append(this.phoneIsValid);
      builder.append(", email=");
      builder.append(this.email);
      builder.append(", emailIsValid=");
      builder.append(this.emailIsValid);
      builder.append(", fullName=");
      builder.append(this.fullName);
      builder.append(", fullNameIsValid=");
      builder.append(this.fullNameIsValid);
      builder.append(", terms=");
      builder.append(this.terms);
      builder.append(", termsIsValid=");
      builder.append(this.termsIsValid);
      builder.append(')');
      return builder.toString();
   }
}
