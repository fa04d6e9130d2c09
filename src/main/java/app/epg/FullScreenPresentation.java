/*
 * Immutable value pairing a resize behavior with an optional viewport aspect ratio; equality,
 * hashing and text are all built from both fields.
 */
package app.epg;

public final class FullScreenPresentation {
   public final ImportResult resizeBehavior;
   public final Float viewportAspectRatio;

   public FullScreenPresentation(ImportResult resizeBehavior, Float viewportAspectRatio) {
      this.resizeBehavior = resizeBehavior;
      this.viewportAspectRatio = viewportAspectRatio;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FullScreenPresentation)) {
         return false;
      }
      FullScreenPresentation presentation = (FullScreenPresentation)other;
      ImportResult otherBehavior = presentation.resizeBehavior;
      // resizeBehavior is compared by reference, while the aspect ratios, either of which may be
      // null, go through the shared check.
      if (this.resizeBehavior != otherBehavior) {
         return false;
      }
      if (!E4.k_2.a(this.viewportAspectRatio, presentation.viewportAspectRatio)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // resizeBehavior must be non-null here. A null ratio contributes 0, so (behavior, null)
      // hashes to behaviorHash × 31.
      int behaviorHash = this.resizeBehavior.hashCode();
      Float ratio = this.viewportAspectRatio;
      int ratioHash;
      if (ratio == null) {
         ratioHash = 0;
      } else {
         ratioHash = ratio.hashCode();
      }

      return behaviorHash * 31 + ratioHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FullScreenVideoPresentation(resizeBehavior=");
      builder.append(this.resizeBehavior);
      builder.append(", viewportAspectRatio=");
      builder.append(this.viewportAspectRatio);
      builder.append(")");
      return builder.toString();
   }
}
