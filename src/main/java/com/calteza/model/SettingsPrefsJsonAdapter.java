/*
 * Converts SettingsPrefs to and from a JSON object whose only listed key is ui, passing the nested
 * value to an adapter for SettingsPrefsUi. Writing rejects a null object. Reading requires ui to
 * be present and non-null, and other keys go to the -1 branch.
 */
package com.calteza.model;

import text.FormatUtils;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class SettingsPrefsJsonAdapter extends r_2 {
   public final r_2 uiAdapter;
   public final e_2 options;

   public SettingsPrefsJsonAdapter(i0_2 moshi) {
      v_2.q(moshi, "moshi");
      this.options = e_2.h("ui");
      this.uiAdapter = moshi.b(SettingsPrefsUi.class, o_2.a, "ui");
   }

   @Override
   public void f(a0_2 writer, Object object) {
      SettingsPrefs value = (SettingsPrefs)object;
      v_2.q(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.w("ui");
         this.uiAdapter.f(writer, value.ui);
         writer.j();
      }
   }

   @Override
   public SettingsPrefs b(zc.v_2 reader) {
      v_2.q(reader, "reader");
      reader.d();
      SettingsPrefsUi ui = null;

      while(reader.E()) {
         int index = reader.l0(this.options);
         if (index != -1) {
            if (index == 0) {
               ui = (SettingsPrefsUi)this.uiAdapter.b(reader);
               // A ui key holding null fails at once; a ui key that never appears leaves the
               // variable null and fails after the loop.
               if (ui == null) {
                  throw bd.e_2.l("ui", "ui", reader);
               }
            }
         } else {
            reader.n0();
            reader.o0();
         }
      }

      reader.m();
      // If ui appears more than once, each read overwrites the variable, so the last value wins.
      if (ui == null) {
         throw bd.e_2.f("ui", "ui", reader);
      } else {
         return new SettingsPrefs(ui);
      }
   }

   @Override
   public String toString() {
      // 35 equals the length of the label string.
      return FormatUtils.buildString(35, "GeneratedJsonAdapter(SettingsPrefs)", "toString(...)");
   }
}
