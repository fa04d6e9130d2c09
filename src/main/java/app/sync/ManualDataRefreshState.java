/*
 * Immutable snapshot of a manual refresh: a status and message for the playlist and EPG part, a
 * status and message for the VOD and series part, and an optional blocking overlay message.
 * Instances come from the constructor or from the of factory, which apply the same null checks.
 * copy derives a new state from an old one by a bit mask, and equals and hashCode cover all five
 * fields.
 */
package app.sync;

import app.common.HashCodes;
import app.util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ManualDataRefreshState {
    public final SettingsStatus playlistEpgStatus;
    public final String playlistEpgMessage;
    public final SettingsStatus vodSeriesStatus;
    public final String vodSeriesMessage;
    public final String blockingOverlayMessage;

    /**
     * All four status and message arguments must be non-null, and only blockingOverlayMessage may
     * be null.
     */
    public ManualDataRefreshState(SettingsStatus playlistEpgStatus, String playlistEpgMessage, SettingsStatus vodSeriesStatus, String vodSeriesMessage, String blockingOverlayMessage) {
        Intrinsics.checkNotNullParameter(playlistEpgStatus, "playlistEpgStatus");
        Intrinsics.checkNotNullParameter(playlistEpgMessage, "playlistEpgMessage");
        Intrinsics.checkNotNullParameter(vodSeriesStatus, "vodSeriesStatus");
        Intrinsics.checkNotNullParameter(vodSeriesMessage, "vodSeriesMessage");
        this.playlistEpgStatus = playlistEpgStatus;
        this.playlistEpgMessage = playlistEpgMessage;
        this.vodSeriesStatus = vodSeriesStatus;
        this.vodSeriesMessage = vodSeriesMessage;
        this.blockingOverlayMessage = blockingOverlayMessage;
    }

    /**
     * copy builds through this factory, which repeats the constructor's null checks before
     * delegating to it.
     */
    public static ManualDataRefreshState of(SettingsStatus playlistEpgStatus, String playlistEpgMessage, SettingsStatus vodSeriesStatus, String vodSeriesMessage, String blockingOverlayMessage) {
        Intrinsics.checkNotNullParameter(playlistEpgStatus, "playlistEpgStatus");
        Intrinsics.checkNotNullParameter(playlistEpgMessage, "playlistEpgMessage");
        Intrinsics.checkNotNullParameter(vodSeriesStatus, "vodSeriesStatus");
        Intrinsics.checkNotNullParameter(vodSeriesMessage, "vodSeriesMessage");
        return new ManualDataRefreshState(playlistEpgStatus, playlistEpgMessage, vodSeriesStatus, vodSeriesMessage, blockingOverlayMessage);
    }

    /**
     * Set mask bits keep the old value for one field: 1 playlistEpgStatus, 2 playlistEpgMessage, 4
     * vodSeriesStatus and 8 vodSeriesMessage, while clear bits take the argument.
     * blockingOverlayMessage is always copied from state and cannot be changed here.
     */
    public static ManualDataRefreshState copy(ManualDataRefreshState state, SettingsStatus playlistEpgStatus, String playlistEpgMessage, SettingsStatus vodSeriesStatus, String vodSeriesMessage, int mask) {
        // Example: mask 12 takes the two playlist arguments and keeps both VOD and series values
        // from state, while mask 15 reproduces state exactly.
        if ((mask & 1) != 0) {
            playlistEpgStatus = state.playlistEpgStatus;
        }
        SettingsStatus newPlaylistEpgStatus = playlistEpgStatus;
        String newPlaylistEpgMessage = (mask & 2) != 0 ? state.playlistEpgMessage : playlistEpgMessage;
        SettingsStatus newVodSeriesStatus = (mask & 4) != 0 ? state.vodSeriesStatus : vodSeriesStatus;
        String newVodSeriesMessage = (mask & 8) != 0 ? state.vodSeriesMessage : vodSeriesMessage;
        String blockingOverlayMessage = state.blockingOverlayMessage;
        state.getClass();
        // A null argument whose bit is clear reaches the checks in of and throws there.
        return of(newPlaylistEpgStatus, newPlaylistEpgMessage, newVodSeriesStatus, newVodSeriesMessage, blockingOverlayMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManualDataRefreshState)) {
            return false;
        }
        ManualDataRefreshState that = (ManualDataRefreshState) other;
        // Statuses are compared with !=, that is by reference, while the messages use null-safe
        // content equality.
        if (this.playlistEpgStatus != that.playlistEpgStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistEpgMessage, that.playlistEpgMessage)) {
            return false;
        }
        if (this.vodSeriesStatus != that.vodSeriesStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vodSeriesMessage, that.vodSeriesMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.blockingOverlayMessage, that.blockingOverlayMessage);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order playlistEpgStatus, playlistEpgMessage, vodSeriesStatus,
        // vodSeriesMessage. The nullable overlay message is added last, as 0 when absent.
        int hash = HashCodes.addHash((this.vodSeriesStatus.hashCode() + HashCodes.addHash(this.playlistEpgStatus.hashCode() * 31, 31, this.playlistEpgMessage)) * 31, 31, this.vodSeriesMessage);
        String blockingOverlayMessage = this.blockingOverlayMessage;
        return hash + (blockingOverlayMessage == null ? 0 : blockingOverlayMessage.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManualDataRefreshState(playlistEpgStatus=");
        sb.append(this.playlistEpgStatus);
        sb.append(", playlistEpgMessage=");
        sb.append(this.playlistEpgMessage);
        sb.append(", vodSeriesStatus=");
        sb.append(this.vodSeriesStatus);
        sb.append(", vodSeriesMessage=");
        sb.append(this.vodSeriesMessage);
        sb.append(", blockingOverlayMessage=");
        return DensityUtils.appendStringAndBuild(sb, this.blockingOverlayMessage, ")");
    }
}
