/*
 * Fills, in a static initializer, lookup tables that turn enum ordinals into small case numbers
 * for switch statements. The JsonToken table sends BEGIN_ARRAY, BEGIN_OBJECT, STRING, NUMBER,
 * BOOLEAN and NULL to 1 through 6, and every other token keeps 0. That table is the one stored in
 * the static field.
 */
package app.channel;

import android.util.JsonToken;

public abstract class EnumSwitchMaps {
   // Holds the JsonToken mapping built below.
   public static final int[] $SwitchMap$channel$StreamKind;

   static {
      // The ContentKind tables fill slots 0, 1 and 2 with 1, 2 and 3 by position, not by each
      // constant's ordinal.
      int[] streamKinds = new int[ContentKind.values().length];
      try {
         streamKinds[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ContentKind kind = ContentKind.LIVE;
         streamKinds[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ContentKind kind = ContentKind.LIVE;
         streamKinds[2] = 3;
      } catch (NoSuchFieldError e) {}
      int[] jsonTokens = new int[JsonToken.values().length];
      // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) only
      // leaves its slot at 0 instead of failing class initialisation.
      try {
         // Example: if BEGIN_ARRAY has ordinal 0, slot 0 becomes 1, and a switch over this table
         // sends BEGIN_ARRAY to case 1.
         jsonTokens[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         jsonTokens[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         jsonTokens[JsonToken.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         jsonTokens[JsonToken.NUMBER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         jsonTokens[JsonToken.BOOLEAN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         jsonTokens[JsonToken.NULL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$channel$StreamKind = jsonTokens;
      int[] catalogKinds = new int[ContentKind.values().length];
      try {
         catalogKinds[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ContentKind kind = ContentKind.LIVE;
         catalogKinds[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ContentKind kind = ContentKind.LIVE;
         catalogKinds[2] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
