/*
 * Holds the colour settings in a single final field, named colors in Java but carried under the
 * JSON key color by SettingsPrefsUiJsonAdapter. Equality, hashing and the text form depend only on
 * that field, and copy returns a new instance holding the given value.
 */
package com.calteza.model;

import util.v_2;

import zc.p_2;
import zc.s_2;

@s_2(
   generateAdapter = true
)
public final class SettingsPrefsUi {
   public final SettingsPrefsUiColor colors;

   public SettingsPrefsUi(@p_2(name = "color") SettingsPrefsUiColor colors) {
      v_2.q(colors, "colors");
      this.colors = colors;
   }

   public final SettingsPrefsUi copy(@p_2(name = "color") SettingsPrefsUiColor colors) {
      v_2.q(colors, "colors");
      return new SettingsPrefsUi(colors);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingsPrefsUi)) {
         return false;
      } else {
         SettingsPrefsUi ui = (SettingsPrefsUi)other;
         return v_2.f(this.colors, ui.colors);
      }
   }

   @Override
   public int hashCode() {
      // colors is dereferenced directly, so hashCode needs a non-null field.
      return this.colors.hashCode();
   }

   @Override
   public String toString() {
      return (new StringBuilder("SettingsPrefsUi(colors=")).append(this.colors).append(')').toString();
   }
}
