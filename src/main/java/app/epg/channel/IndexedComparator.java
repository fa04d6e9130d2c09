/*
 * Supplies three comparators selected by caseId. Case 0 orders integer indexes by the channel
 * numbers they point to in target. Case 1 orders indexes by the Comparable entries they point to.
 * Any other case orders Drive backup files so that those whose mode equals target come first.
 */
package app.epg.channel;

import app.backup.BackupMode;
import app.backup.DriveBackupFile;
import app.drive.BackupDriverGoogle;
import app.live.Channel;

import comparison.ComparisonUtils;

import java.util.Comparator;
import java.util.List;

public final class IndexedComparator implements Comparator {
    public final int caseId;
    public final Object target;

    public IndexedComparator(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // channels without a positive number sort last
                int iIntValue = ((Number) obj).intValue();
                List sortedChannels = (List) this.target;
                // Unboxing number throws NullPointerException if a channel has no number, and zero
                // or negative numbers become Integer.MAX_VALUE. Example: numbers 5, 0, 3 sort as
                // 3, 5, 0, and any two non-positive numbers tie.
                Integer numValueOf = ((Channel) sortedChannels.get(iIntValue)).number;
                int firstNumber = numValueOf.intValue();
                Integer numValueOf3 = null;
                if (firstNumber <= 0) {
                    numValueOf = null;
                }
                if (numValueOf == null) {
                    numValueOf = Integer.MAX_VALUE;
                }
                Integer numValueOf2 = ((Channel) sortedChannels.get(((Number) obj2).intValue())).number;
                if (numValueOf2.intValue() > 0) {
                    numValueOf3 = numValueOf2;
                }
                return ComparisonUtils.compareValues(numValueOf, numValueOf3 == null ? Integer.valueOf(Integer.MAX_VALUE) : numValueOf3);
            case 1:
                int iIntValue3 = ((Number) obj).intValue();
                List sortedChannels2 = (List) this.target;
                return ComparisonUtils.compareValues((Comparable) sortedChannels2.get(iIntValue3), (Comparable) sortedChannels2.get(((Number) obj2).intValue()));
            default:
                // files of the given backup mode sort first
                BackupMode firstMode = BackupDriverGoogle.backupModeOf((DriveBackupFile) obj);
                BackupMode wantedMode = (BackupMode) this.target;
                // Each file maps to 0 or 1, so files with the same match status tie and keep their
                // relative order under a stable sort.
                return ComparisonUtils.compareValues(firstMode == wantedMode ? 0 : 1, BackupDriverGoogle.backupModeOf((DriveBackupFile) obj2) == wantedMode ? 0 : 1);
        }
    }
}
