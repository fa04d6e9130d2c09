/*
 * Player listener that acts on only two callbacks: reaching the end of playback and a playback
 * error. At the end of an episode it finds the next episode in the same season, or else the first
 * episode of the lowest later season, and launches it from position zero. When there is no next
 * episode, it resets playback. On an error it first lets tryRecover retry with an incremented
 * attempt number and the saved position. Only when that declines does it store the error code's
 * name in errorMessage.
 */
package app.playback;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.sync.EpisodeSummary;
import app.sync.SeriesDetailViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player.Events;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import media.PlayerListener;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import androidx.media3.common.text.CueGroup;

import androidx.media3.common.PlaybackException;

import helpers.MathUtils;
import Preconditions.Intrinsics;
import strings.StringsKt;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.ListUtils;

public final class PlaybackEventListener implements PlayerListener {
    public final SeriesDetailViewModel session;
    public final State queueState;
    /**
     * Saved playback position, read as a Number and passed to tryRecover when an error occurs.
     */
    public final MutableState position;
    /**
     * Integer state whose value plus one is passed to tryRecover as the attempt number.
     */
    public final MutableIntState autoPlay;
    public final ExoPlayer player;
    public final int sourceIndex;
    public final MutableState resumeState;
    public final Context context;
    public final MutableState episodeState;
    public final MutableState errorMessage;
    public final MutableState episodeList;

    public PlaybackEventListener(SeriesDetailViewModel session, MutableState episodeState, ExoPlayer player, int sourceIndex, Context context, State queueState, MutableState errorMessage, MutableState position, MutableState resumeState, MutableIntState autoPlay, MutableState episodeList) {
        this.session = session;
        this.episodeState = episodeState;
        this.player = player;
        this.sourceIndex = sourceIndex;
        this.context = context;
        this.queueState = queueState;
        this.errorMessage = errorMessage;
        this.position = position;
        this.resumeState = resumeState;
        this.autoPlay = autoPlay;
        this.episodeList = episodeList;
    }

    /**
     * This override and the other empty ones ignore their callbacks; only onPlaybackStateChanged
     * and onPlayerError do any work.
     */
    @Override
    public final void onEvents(Player player, Events events) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // 4: playback has reached the end
        if (state == 4) {
            // When no episode is selected, the ended player is left as it is.
            EpisodeSummary current = (EpisodeSummary) this.episodeState.getValue();
            if (current != null) {
                // The episode state is read again after this call and passed to checkNotNull,
                // which throws if the call left it null.
                MathUtils.prepareEpisode(this.player, this.session, this.sourceIndex, this.episodeState, true);
                EpisodeSummary selected = (EpisodeSummary) this.episodeState.getValue();
                Intrinsics.checkNotNull(selected);
                SeriesDetailViewModel viewModel = this.session;
                Map episodesBySeason = viewModel.episodesBySeason;
                int seasonNumber = selected.seasonNumber;
                // Episodes of the current season in list order. A season missing from the map
                // behaves as an empty list, so the search below gives -1.
                List seasonEpisodes = (List) episodesBySeason.get(seasonNumber);
                if (seasonEpisodes == null) {
                    seasonEpisodes = EmptyList.INSTANCE;
                }
                Iterator iterator = seasonEpisodes.iterator();
                // Index of the current episode by id within its season, or -1 when it is absent.
                // With ids [10, 11, 12] and a current id of 11, the loop stops at index 1.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((EpisodeSummary) iterator.next()).id == selected.id) {
                        break;
                    }
                    index++;
                }
                EpisodeSummary next;
                // A same-season successor exists only when index is below the last index. With
                // three episodes and index 1, the episode at index 2 is chosen; index 2 (the last)
                // or -1 falls through to the search of later seasons.
                if (index >= 0 && index < ListUtils.lastIndex(seasonEpisodes)) {
                    next = (EpisodeSummary) seasonEpisodes.get(index + 1);
                } else {
                    // fall back to the first episode of a later season
                    ArrayList laterSeasons = new ArrayList<>();
                    // Collects every season key strictly greater than the current one. The
                    // smallest of them is the next season, so with seasons 1 and 3 the search goes
                    // from 1 straight to 3.
                    for (Object season : viewModel.episodesBySeason.keySet()) {
                        if (((Number) season).intValue() > seasonNumber) {
                            laterSeasons.add(season);
                        }
                    }
                    Integer nextSeason = (Integer) CollectionUtils.minOrNull(laterSeasons);
                    next = null;
                    if (nextSeason != null) {
                        List nextSeasonEpisodes = (List) viewModel.episodesBySeason.get(nextSeason.intValue());
                        if (nextSeasonEpisodes != null) {
                            // Only the first episode of that next season is taken. An empty list
                            // gives null and playback is reset; seasons after it are not checked.
                            next = (EpisodeSummary) CollectionUtils.firstOrNull(nextSeasonEpisodes);
                        }
                    }
                }
                if (next != null) {
                    // The next episode always starts from position 0, not from a saved resume
                    // point.
                    MathUtils.launchEpisode(this.player, this.context, this.session, this.queueState, this.errorMessage, this.episodeState, this.sourceIndex, this.position, this.resumeState, this.autoPlay, this.episodeList, next, 0L);
                } else {
                    // No next episode exists in this or any later season, so playback is reset
                    // with false as its final flag.
                    MathUtils.resetPlayback(this.player, this.session, this.sourceIndex, this.episodeState, this.episodeList, this.resumeState, this.autoPlay, this.position, false);
                }
            }
        }
    }

    @Override
    public final void onPlaybackSuppressionChanged(int suppression) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // The attempt number is the stored count plus one; a first error with a count of 0 passes
        // 1.
        int attempt = this.autoPlay.getIntValue() + 1;
        Number savedPosition = (Number) this.position.getValue();
        long position = savedPosition.longValue();
        // When tryRecover returns true, the error counts as handled and no message is set.
        // Otherwise the error code is turned into its name.
        if (!MathUtils.tryRecover(this.player, this.resumeState, this.autoPlay, this.errorMessage, this.episodeList, attempt, position)) {
            int errorCode = error.errorCode;
            String message;
            // Maps Media3 PlaybackException error codes to their constant names; any code not
            // listed goes to the default branch.
            switch (errorCode) {
                case -100:
                    message = "ERROR_CODE_DISCONNECTED";
                    break;
                case -6:
                    message = "ERROR_CODE_NOT_SUPPORTED";
                    break;
                case -4:
                    message = "ERROR_CODE_PERMISSION_DENIED";
                    break;
                case -3:
                    message = "ERROR_CODE_BAD_VALUE";
                    break;
                case -2:
                    message = "ERROR_CODE_INVALID_STATE";
                    break;
                case 7000:
                    message = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                    break;
                case 7001:
                    message = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                    break;
                case -110:
                    message = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                    break;
                case -109:
                    message = "ERROR_CODE_END_OF_PLAYLIST";
                    break;
                case -108:
                    message = "ERROR_CODE_SETUP_REQUIRED";
                    break;
                case -107:
                    message = "ERROR_CODE_SKIP_LIMIT_REACHED";
                    break;
                case -106:
                    message = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                    break;
                case -105:
                    message = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                    break;
                case -104:
                    message = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                    break;
                case -103:
                    message = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                    break;
                case -102:
                    message = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                    break;
                case 1000:
                    message = "ERROR_CODE_UNSPECIFIED";
                    break;
                case 1001:
                    message = "ERROR_CODE_REMOTE_ERROR";
                    break;
                case 1002:
                    message = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                    break;
                case 1003:
                    message = "ERROR_CODE_TIMEOUT";
                    break;
                case 1004:
                    message = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                    break;
                case 2000:
                    message = "ERROR_CODE_IO_UNSPECIFIED";
                    break;
                case 2001:
                    message = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                    break;
                case 2002:
                    message = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                    break;
                case 2003:
                    message = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                    break;
                case 2004:
                    message = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                    break;
                case 2005:
                    message = "ERROR_CODE_IO_FILE_NOT_FOUND";
                    break;
                case 2006:
                    message = "ERROR_CODE_IO_NO_PERMISSION";
                    break;
                case 2007:
                    message = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                    break;
                case 2008:
                    message = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                    break;
                case 3001:
                    message = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                    break;
                case 3002:
                    message = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                    break;
                case 3003:
                    message = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                    break;
                case 3004:
                    message = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                    break;
                case 4001:
                    message = "ERROR_CODE_DECODER_INIT_FAILED";
                    break;
                case 4002:
                    message = "ERROR_CODE_DECODER_QUERY_FAILED";
                    break;
                case 4003:
                    message = "ERROR_CODE_DECODING_FAILED";
                    break;
                case 4004:
                    message = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                    break;
                case 4005:
                    message = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                    break;
                case 4006:
                    message = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                    break;
                case 5001:
                    message = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                    break;
                case 5002:
                    message = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                    break;
                case 5003:
                    message = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                    break;
                case 5004:
                    message = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                    break;
                case 6000:
                    message = "ERROR_CODE_DRM_UNSPECIFIED";
                    break;
                case 6001:
                    message = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                    break;
                case 6002:
                    message = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                    break;
                case 6003:
                    message = "ERROR_CODE_DRM_CONTENT_ERROR";
                    break;
                case 6004:
                    message = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                    break;
                case 6005:
                    message = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                    break;
                case 6006:
                    message = "ERROR_CODE_DRM_SYSTEM_ERROR";
                    break;
                case 6007:
                    message = "ERROR_CODE_DRM_DEVICE_REVOKED";
                    break;
                case 6008:
                    message = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                    break;
                default:
                    // Codes at or above 1000000 are reported as a custom error code, and any other
                    // unlisted code as invalid.
                    if (errorCode >= 1000000) {
                        message = "custom error code";
                        break;
                    }
                    message = "invalid error code";
                    break;
            }
            if (StringsKt.isBlank(message)) {
                String exceptionMessage = error.getMessage();
                message = exceptionMessage == null ? "Playback failed." : exceptionMessage;
            }
            // Only the chosen text is stored in the shared errorMessage state; the exception
            // object itself is not kept.
            this.errorMessage.setValue(message);
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }
}
