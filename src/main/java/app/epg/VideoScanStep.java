/*
 * Immutable value for one video scan step, holding a seek direction, a time delta in milliseconds
 * and the label shown in the overlay, with field-by-field equality and hashing.
 */
package app.epg;

public final class VideoScanStep {
   public final long deltaMs;
   public final SeekDirection direction;
   public final String overlayLabel;

   public VideoScanStep(SeekDirection direction, long deltaMs, String overlayLabel) {
      E4.k_2.f("overlayLabel", overlayLabel);
      this.direction = direction;
      this.deltaMs = deltaMs;
      this.overlayLabel = overlayLabel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof VideoScanStep)) {
         return false;
      }
      VideoScanStep step = (VideoScanStep)other;
      SeekDirection otherDirection = step.direction;
      if (this.direction != otherDirection) {
         return false;
      }
      if (this.deltaMs != step.deltaMs) {
         return false;
      }
      if (!E4.k_2.a(this.overlayLabel, step.overlayLabel)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the fields as ((directionHash × 31) + deltaHash) × 31 + the label's hash, with
      // the delta's two 32-bit halves folded by XOR. direction must be non-null here.
      int directionHash = this.direction.hashCode();
      long delta = this.deltaMs;
      int deltaHash = (int)(delta ^ delta >>> 32);
      return this.overlayLabel.hashCode() + (directionHash * 31 + deltaHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VideoScanStep(direction=");
      builder.append(this.direction);
      builder.append(", deltaMs=");
      builder.append(this.deltaMs);
      builder.append(", overlayLabel=");
      return N2.p_2.t(builder, this.overlayLabel, ")");
   }
}
