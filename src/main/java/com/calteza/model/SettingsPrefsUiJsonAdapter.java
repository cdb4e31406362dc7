/*
 * Converts SettingsPrefsUi to and from a JSON object with the single key color, passing the nested
 * value to an adapter for SettingsPrefsUiColor. Writing rejects a null object. Reading requires
 * color to be present and non-null, and other keys go to the -1 branch.
 */
package com.calteza.model;

import text.FormatUtils;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class SettingsPrefsUiJsonAdapter extends r_2 {
   public final r_2 colorsAdapter;
   public final e_2 options;

   public SettingsPrefsUiJsonAdapter(i0_2 moshi) {
      v_2.q(moshi, "moshi");
      this.options = e_2.h("color");
      // The label colors is the field name; the JSON key stays color, as listed in options.
      this.colorsAdapter = moshi.b(SettingsPrefsUiColor.class, o_2.a, "colors");
   }

   @Override
   public void f(a0_2 writer, Object object) {
      SettingsPrefsUi value = (SettingsPrefsUi)object;
      v_2.q(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.w("color");
         this.colorsAdapter.f(writer, value.colors);
         writer.j();
      }
   }

   @Override
   public SettingsPrefsUi b(zc.v_2 reader) {
      v_2.q(reader, "reader");
      reader.d();
      SettingsPrefsUiColor color = null;

      while(reader.E()) {
         int index = reader.l0(this.options);
         if (index != -1) {
            if (index == 0) {
               color = (SettingsPrefsUiColor)this.colorsAdapter.b(reader);
               // Errors name both the field colors and the key color; a null read fails here at
               // once, while a missing key fails after the loop.
               if (color == null) {
                  throw bd.e_2.l("colors", "color", reader);
               }
            }
         } else {
            reader.n0();
            reader.o0();
         }
      }

      reader.m();
      // Reached only when no color key was read, because a null read has already thrown.
      if (color == null) {
         throw bd.e_2.f("colors", "color", reader);
      } else {
         return new SettingsPrefsUi(color);
      }
   }

   @Override
   public String toString() {
      // 37 equals the length of the label string.
      return FormatUtils.buildString(37, "GeneratedJsonAdapter(SettingsPrefsUi)", "toString(...)");
   }
}
