/*
 * Bundles two lookup tables from string keys to integer group ids, one keyed by category and one
 * by name, with a fallback default group id. It is compared and hashed by value.
 */
package app.channel;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMaps {
   public final Map<String, Integer> categoryToGroupId;
   public final Map<String, Integer> nameToGroupId;
   /**
    * This value is stored as given, with no range or existence check against the two maps.
    */
   public final int defaultGroupId;

   public GroupMaps(Map<String, Integer> categoryToGroupId, Map<String, Integer> nameToGroupId, int defaultGroupId) {
      super();
      this.categoryToGroupId = categoryToGroupId;
      this.nameToGroupId = nameToGroupId;
      this.defaultGroupId = defaultGroupId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GroupMaps)) {
         return false;
      } else {
         GroupMaps maps = (GroupMaps)other;
         // Intrinsics.areEqual defers to Map.equals, so maps with the same entries match whatever
         // their implementation or iteration order.
         if (!Intrinsics.areEqual(this.categoryToGroupId, maps.categoryToGroupId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameToGroupId, maps.nameToGroupId)) {
            return false;
         } else {
            return this.defaultGroupId == maps.defaultGroupId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // With map hashes a and b and default d, the hash is (a*31 + b)*31 + d. Map hashes follow
      // their current contents, so changing either map after using a GroupMaps as a hash key
      // changes its hash.
      int result = this.categoryToGroupId.hashCode() * 31;
      return (this.nameToGroupId.hashCode() + result) * 31 + this.defaultGroupId;
   }

   @Override
   public final String toString() {
      Object obj1 = this.categoryToGroupId;
      Object obj2 = this.nameToGroupId;
      int id = this.defaultGroupId;
      return "GroupMaps(categoryToGroupId=" + obj1 + ", nameToGroupId=" + obj2 + ", defaultGroupId=" + id + ")";
   }
}
