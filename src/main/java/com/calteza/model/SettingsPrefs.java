/*
 * Holds a single SettingsPrefsUi value in a final field, which SettingsPrefsJsonAdapter reads and
 * writes under the JSON key ui. Equality, hashing and the text form depend only on ui, and copy
 * returns a new instance holding the given value.
 */
package com.calteza.model;

import util.v_2;

import zc.p_2;
import zc.s_2;

@s_2(
   generateAdapter = true
)
public final class SettingsPrefs {
   public final SettingsPrefsUi ui;

   public SettingsPrefs(@p_2(name = "ui") SettingsPrefsUi ui) {
      v_2.q(ui, "ui");
      this.ui = ui;
   }

   public final SettingsPrefs copy(@p_2(name = "ui") SettingsPrefsUi ui) {
      v_2.q(ui, "ui");
      return new SettingsPrefs(ui);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingsPrefs)) {
         return false;
      } else {
         SettingsPrefs prefs = (SettingsPrefs)other;
         return v_2.f(this.ui, prefs.ui);
      }
   }

   @Override
   public int hashCode() {
      // ui is dereferenced directly, so hashCode needs a non-null ui.
      return this.ui.hashCode();
   }

   @Override
   public String toString() {
      return (new StringBuilder("SettingsPrefs(ui=")).append(this.ui).append(')').toString();
   }
}
