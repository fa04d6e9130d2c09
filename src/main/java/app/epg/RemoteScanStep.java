/*
 * Immutable value pairing a scan magnitude in milliseconds with its speed label, compared and
 * hashed field by field.
 */
package app.epg;

public final class RemoteScanStep {
   public final long magnitudeMs;
   public final String speedLabel;

   public RemoteScanStep(long magnitudeMs, String speedLabel) {
      this.magnitudeMs = magnitudeMs;
      this.speedLabel = speedLabel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RemoteScanStep)) {
         return false;
      }
      RemoteScanStep step = (RemoteScanStep)other;
      long otherMagnitude = step.magnitudeMs;
      if (this.magnitudeMs != otherMagnitude) {
         return false;
      }
      if (!E4.k_2.a(this.speedLabel, step.speedLabel)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long magnitude = this.magnitudeMs;
      // Folds the long's high and low 32 bits together with XOR, as Long.hashCode does. A
      // magnitude of 10000 ms has a zero high half, so it contributes 10000 × 31 plus the label's
      // hash. speedLabel must be non-null here.
      return this.speedLabel.hashCode() + ((int)(magnitude ^ magnitude >>> 32)) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RemoteScanStep(magnitudeMs=");
      builder.append(this.magnitudeMs);
      builder.append(", speedLabel=");
      builder.append(this.speedLabel);
      builder.append(")");
      return builder.toString();
   }
}
