/*
 * Value object for one category, made of its id, display name and sort order, compared and hashed
 * over all three fields.
 */
package app.channel;

import hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryMeta {
   public final String id;
   public final String name;
   public final int order;

   /**
    * The argument order is (order, id, name), which differs from the field order, so check
    * positions when calling.
    */
   public CategoryMeta(int order, String id, String name) {
      this.id = id;
      this.name = name;
      this.order = order;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CategoryMeta)) {
         return false;
      } else {
         CategoryMeta meta = (CategoryMeta)other;
         if (!Intrinsics.areEqual(this.id, meta.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, meta.name)) {
            return false;
         } else {
            return this.order == meta.order;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The id hash times 31 goes with name into HashUtils.combineHash, and order is added to the
      // result. It calls id.hashCode(), so id must be non-null here even though equals accepts
      // null.
      return HashUtils.combineHash(this.id.hashCode() * 31, 31, this.name) + this.order;
   }

   @Override
   public final String toString() {
      Object obj = this.id;
      String name = this.name;
      int order = this.order;
      return "CategoryMeta(id=" + obj + ", name=" + name + ", order=" + order + ")";
   }
}
