/*
 * Converts PaymentType objects to and from a JSON object with the keys id, name, online, image and
 * tag. Each value is handled by a per-type adapter obtained from the moshi instance at
 * construction. Writing emits all five keys in a fixed order. Reading takes keys in any order,
 * sends other keys to the -1 branch, and requires id and name to be present and non-null. When
 * online was read the public constructor builds the result; otherwise a constructor with two extra
 * trailing parameters is looked up once by reflection, cached, and given the mask of properties
 * seen.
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

public final class PaymentTypeJsonAdapter extends r_2 {
   /**
    * Filled by the first read that lacks online and reused afterwards. Being volatile, a value
    * stored by one thread is seen by others; concurrent first calls may each repeat the lookup.
    */
   public volatile Constructor cachedConstructor;
   public final r_2 idAdapter;
   public final r_2 iconAdapter;
   public final r_2 onlineAdapter;
   public final r_2 titleAdapter;
   public final e_2 options;

   public PaymentTypeJsonAdapter(i0_2 moshi) {
      v_2.q(moshi, "moshi");
      // Position in this list is the case number in b: 0 id, 1 name, 2 online, 3 image, 4 tag. The
      // key name carries the title field and image carries icon.
      this.options = e_2.h("id", "name", "online", "image", "tag");
      Class intType = Integer.TYPE;
      o_2 noAnnotations = o_2.a;
      // The labels given here are field names, not JSON keys, which is why title is paired with
      // the key name.
      this.idAdapter = moshi.b(intType, noAnnotations, "id");
      this.titleAdapter = moshi.b(String.class, noAnnotations, "title");
      this.onlineAdapter = moshi.b(Boolean.class, noAnnotations, "online");
      this.iconAdapter = moshi.b(String.class, noAnnotations, "icon");
   }

   @Override
   public void f(a0_2 writer, Object object) {
      PaymentType value = (PaymentType)object;
      v_2.q(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.d();
         writer.w("id");
         this.idAdapter.f(writer, value.id);
         writer.w("name");
         this.titleAdapter.f(writer, value.title);
         writer.w("online");
         this.onlineAdapter.f(writer, value.online);
         writer.w("image");
         this.iconAdapter.f(writer, value.icon);
         writer.w("tag");
         // tag goes through the icon adapter because both are String fields.
         this.iconAdapter.f(writer, value.tag);
         writer.j();
      }
   }

   @Override
   public PaymentType b(zc.v_2 reader) {
      try {
         v_2.q(reader, "reader");
         reader.d();
         // Each cleared bit marks a property with a default value that was read.
         int mask = -1;
         Integer id = null;
         String title = null;
         Boolean online = null;
         String icon = null;
         String tag = null;

         while(reader.E()) {
            switch(reader.l0(this.options)) {
            case -1:
               reader.n0();
               reader.o0();
               break;
            case 0:
               id = (Integer)this.idAdapter.b(reader);
               // An explicit null for a required key fails at once, naming both the field and the
               // JSON key; a key that never appears is caught after the loop instead.
               if (id == null) {
                  throw bd.e_2.l("id", "id", reader);
               }
               break;
            case 1:
               title = (String)this.titleAdapter.b(reader);
               if (title == null) {
                  throw bd.e_2.l("title", "name", reader);
               }
               break;
            case 2:
               online = (Boolean)this.onlineAdapter.b(reader);
               // -5 is ~4, so only bit 2 is cleared and mask goes from -1 to -5. There is no null
               // check, so an explicit null for online still counts as read.
               mask &= -5;
               break;
            case 3:
               icon = (String)this.iconAdapter.b(reader);
               break;
            case 4:
               tag = (String)this.iconAdapter.b(reader);
            }
         }

         reader.m();
         // All defaulted properties were present, so the primary constructor can be used.
         if (mask == -5) {
            if (id == null) {
               throw bd.e_2.f("id", "id", reader);
            }
            // The mask variable is reused to carry the unboxed id, since its bit value is no
            // longer needed on this branch.
            mask = id;
            if (title == null) {
               throw bd.e_2.f("title", "name", reader);
            } else {
               return new PaymentType(mask, title, online, icon, tag);
            }
         } else {
            Constructor constructor = this.cachedConstructor;
            if (constructor == null) {
               Class type = Integer.TYPE;
               // Seven parameter types: the five properties, an int for the mask, and a final
               // bd.e_2.c parameter that receives null below.
               Class[] parameterTypes = new Class[]{type, String.class, Boolean.class, String.class, String.class, type, bd.e_2.c};
               type = PaymentType.class;
               this.cachedConstructor = type.getDeclaredConstructor(parameterTypes);
               constructor = this.cachedConstructor;
               v_2.p(constructor, "also(...)");
            }

            Object[] arguments = new Object[7];
            if (id == null) {
               throw bd.e_2.f("id", "id", reader);
            } else {
               arguments[0] = id;
               if (title == null) {
                  throw bd.e_2.f("title", "name", reader);
               } else {
                  arguments[1] = title;
                  arguments[2] = online;
                  arguments[3] = icon;
                  arguments[4] = tag;
                  // Set bits mark properties that were not read; -1 here means online was absent.
                  arguments[5] = mask;
                  arguments[6] = null;
                  Object instance = constructor.newInstance(arguments);
                  v_2.p(instance, "newInstance(...)");
                  return (PaymentType)instance;
               }
            }
         }
      } catch (Throwable thrown) {
         // rethrow throws by itself, so this outer throw only gives the method a definite end;
         // checked reflection exceptions and the adapter's own errors pass through unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public String toString() {
      // 33 equals the length of the label string.
      return FormatUtils.buildString(33, "GeneratedJsonAdapter(PaymentType)", "toString(...)");
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
