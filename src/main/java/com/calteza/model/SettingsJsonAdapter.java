/*
 * Converts Settings objects to and from a JSON object with seven keys: five strings (title,
 * subtitle, description, image, video), a nested preferences object and a general flag. Writing
 * emits every key in a fixed order through three delegate adapters. Reading accepts keys in any
 * order and clears one mask bit per listed key seen; no key is required and null values are kept
 * as read. When all seven keys were seen the public constructor is used; otherwise a cached
 * reflective constructor receives the mask as an extra argument.
 */
package com.calteza.model;

import java.lang.reflect.Constructor;

import text.FormatUtils;

import ud.o_2;

import util.v_2;

import x2.e_2;

import zc.a0_2;
import zc.i0_2;
import zc.r_2;

public final class SettingsJsonAdapter extends r_2 {
   /**
    * Filled on the first read that lacks some key and reused afterwards; concurrent first calls
    * may each repeat the lookup.
    */
   public volatile Constructor cachedConstructor;
   public final r_2 generalAdapter;
   public final r_2 prefsAdapter;
   public final r_2 stringAdapter;
   public final e_2 options;

   public SettingsJsonAdapter(i0_2 moshi) {
      v_2.q(moshi, "moshi");
      // Case numbers in b follow this order, so 0 is title and 6 is general; description carries
      // the desc field and image carries icon.
      this.options = e_2.h("title", "subtitle", "description", "image", "video", "preferences", "general");
      o_2 noAnnotations = o_2.a;
      // A single String adapter serves all five string keys.
      this.stringAdapter = moshi.b(String.class, noAnnotations, "title");
      this.prefsAdapter = moshi.b(SettingsPrefs.class, noAnnotations, "prefs");
      this.generalAdapter = moshi.b(Boolean.class, noAnnotations, "isGeneral");
   }

   @Override
   public void f(a0_2 writer, Object object) {
      Settings value = (Settings)object;
      v_2.q(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.w("title");
         this.stringAdapter.f(writer, value.title);
         writer.w("subtitle");
         this.stringAdapter.f(writer, value.subtitle);
         writer.w("description");
         this.stringAdapter.f(writer, value.desc);
         writer.w("image");
         this.stringAdapter.f(writer, value.icon);
         writer.w("video");
         this.stringAdapter.f(writer, value.video);
         writer.w("preferences");
         this.prefsAdapter.f(writer, value.prefs);
         writer.w("general");
         this.generalAdapter.f(writer, value.isGeneral);
         writer.j();
      }
   }

   @Override
   public Settings b(zc.v_2 reader) {
      try {
         v_2.q(reader, "reader");
         reader.d();
         String title = null;
         String subtitle = null;
         String description = null;
         String image = null;
         String video = null;
         // Each cleared bit marks a property with a default value that was read.
         int mask = -1;
         SettingsPrefs prefs = null;
         Boolean general = null;

         while(reader.E()) {
            switch(reader.l0(this.options)) {
            case -1:
               reader.n0();
               reader.o0();
               break;
            case 0:
               title = (String)this.stringAdapter.b(reader);
               // Each key clears its own bit: title's -2 clears bit 0 (value 1), subtitle's -3 bit
               // 1 (2), and so on up to general's -65 clearing bit 6 (64).
               mask &= -2;
               break;
            case 1:
               subtitle = (String)this.stringAdapter.b(reader);
               mask &= -3;
               break;
            case 2:
               description = (String)this.stringAdapter.b(reader);
               mask &= -5;
               break;
            case 3:
               image = (String)this.stringAdapter.b(reader);
               mask &= -9;
               break;
            case 4:
               video = (String)this.stringAdapter.b(reader);
               mask &= -17;
               break;
            case 5:
               prefs = (SettingsPrefs)this.prefsAdapter.b(reader);
               mask &= -33;
               break;
            case 6:
               general = (Boolean)this.generalAdapter.b(reader);
               mask &= -65;
            }
         }

         reader.m();
         // All seven properties were present, so the primary constructor can be used.
         if (mask == -128) {
            return new Settings(title, subtitle, description, image, video, prefs, general);
         } else {
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
               // Nine parameters: the seven properties, an int for the mask and a final bd.e_2.c
               // that is passed null below.
               constructor = Settings.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, SettingsPrefs.class, Boolean.class, Integer.TYPE, bd.e_2.c);
               this.cachedConstructor = constructor;
               v_2.p(constructor, "also(...)");
            }

            // Keys that were not read leave null here just like keys read with an explicit null;
            // only the mask, such as -10, tells the two apart.
            Object instance = constructor.newInstance(title, subtitle, description, image, video, prefs, general, mask, null);
            v_2.p(instance, "newInstance(...)");
            return (Settings)instance;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String toString() {
      // 30 equals the length of the label string.
      return FormatUtils.buildString(30, "GeneratedJsonAdapter(Settings)", "toString(...)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
