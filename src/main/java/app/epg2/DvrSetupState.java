/*
 * Immutable setup state holding the selected index, storage mode, external-storage flag and
 * bitrate profile, with a bit-mask copy helper and field-by-field equality.
 */
package app.epg2;

import app.dvr.BitrateProfile;
import app.dvr.StorageMode;

public final class DvrSetupState {
  public final boolean allowExternal;
  public final StorageMode mode;
  public final BitrateProfile profile;
  public final int selectedIndex;

  public DvrSetupState(int selectedIndex, StorageMode storageMode, boolean allowExternal, BitrateProfile bitrateProfile) {
    E4.k_2.f("mode", storageMode);
    this.selectedIndex = selectedIndex;
    this.mode = storageMode;
    this.allowExternal = allowExternal;
    this.profile = bitrateProfile;
  }

  /**
   * Bit 1 keeps the old selectedIndex, bit 2 the old mode and bit 8 the old profile; allowExternal
   * is always carried over, so copy never changes it. For example, mask 9 replaces only the mode.
   */
  public static DvrSetupState copy(DvrSetupState dvrSetupState, int selectedIndex, StorageMode storageMode, BitrateProfile bitrateProfile,
              int mask) {
    if ((mask & 1) != 0) {
      selectedIndex = dvrSetupState.selectedIndex;
    }
    if ((mask & 2) != 0) {
      storageMode = dvrSetupState.mode;
    }
    if ((mask & 8) != 0) {
      bitrateProfile = dvrSetupState.profile;
    }
    E4.k_2.f("mode", storageMode);
    E4.k_2.f("profile", bitrateProfile);
    return new DvrSetupState(selectedIndex, storageMode, dvrSetupState.allowExternal, bitrateProfile);
  }

  public final boolean getAllowExternal() {
    return this.allowExternal;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DvrSetupState)) {
      return false;
    }
    DvrSetupState dvrSetupState = (DvrSetupState) obj;
    // mode and profile are compared by reference with ==, while selectedIndex and allowExternal
    // are compared by value.
    return this.selectedIndex == dvrSetupState.selectedIndex && this.mode == dvrSetupState.mode && this.allowExternal == dvrSetupState.allowExternal
        && this.profile == dvrSetupState.profile;
  }

  public int hashCode() {
    // mode and profile are hashed directly, so both must be non-null for this to succeed.
    return (((((this.selectedIndex * 31) + this.mode.hashCode()) * 31) + Boolean.hashCode(this.allowExternal)) * 31) + this.profile.hashCode();
  }

  public String toString() {
    return "DvrSetupState(selectedIndex=" + this.selectedIndex + ", mode=" + this.mode + ", allowExternal=" + this.allowExternal + ", profile=" + this.profile
        + ")";
  }
}
