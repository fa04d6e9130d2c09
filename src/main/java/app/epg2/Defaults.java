package app.epg2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import app.live.Channel;
import app.live.DvrRecording;
import app.live.TimedProgram;
import app.util.CoreUtils;
import java.util.List;
import java.util.Locale;

/**
 * The guide's shared values and the small state helpers that the guide's lambdas and coroutines
 * call: flag writers, program keys, window alignment and language choice.
 */
public final class Defaults {
    /** Base unit of the guide's spacing, in dp. */
    public static final float defaultValue = 8.0f;
    public static final float defaultFloat = 8.0f;
    public static final float defaultDp = 8.0f;
    public static final float defaultSpacing = 8.0f;
    public static final float baseDp = 8.0f;
    public static final float scale = 8.0f;
    /** Width of the channel column, where the timeline starts (200 dp, see ClockBoxContent). */
    public static final float timelineStart = 200.0f;
    /** Width of one minute of the timeline, in dp. */
    public static final float timelineScale = 4.0f;
    /** Height of the time header above the rows, in dp. */
    public static final float headerHeight = 32.0f;

    public static final FontFamily appFontFamily = FontFamily.Companion.getDefault();
    public static final FontFamily primaryFontFamily = FontFamily.Companion.getSansSerif();
    public static final FontFamily secondaryFontFamily = FontFamily.Companion.getMonospace();
    public static final FontFamily previewFontFamily = FontFamily.Companion.getSansSerif();

    private Defaults() {
    }

    private static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    private static boolean isTrueValue(Object value) {
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    public static void setLoadingFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setDialogFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setSeekFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setEnabledFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setBooleanState(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setBoolValue(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setFlag(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setGroupEditMode(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static void setRequestFocusEpgKeys(MutableState state, boolean value) {
        setBoolean(state, value);
    }

    public static boolean readBoolean(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean readFlag(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean isTrue(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean hasPendingGroup(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean isAutoSelectEnabled(State state) {
        return isTrueValue(state.getValue());
    }

    public static boolean isSelectionEnabled(State state) {
        return isTrueValue(state.getValue());
    }

    public static void setSelectedItemIndex(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void setScrollIndex(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void syncChannelIndex(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void restoreSettingsItem(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void restoreSettingsControl(int index, MutableIntState state) {
        state.setIntValue(index);
    }

    public static void updateWindowStart(MutableLongState state, long startMs) {
        state.setLongValue(startMs);
    }

    /** Stops the caller on a missing player, before the player is touched. */
    public static void ensureReady(Object player) {
        if (player == null) {
            throw new IllegalStateException("player is not ready");
        }
    }

    /** Clears the remembered channel, its key and the time it was stored, together. */
    public static void clearState(Object scope, MutableState storedChannel, MutableState storedKey, MutableLongState storedAtMs, Object context) {
        storedChannel.setValue(null);
        storedKey.setValue(null);
        storedAtMs.setLongValue(0L);
    }

    /** Clears both seek holders, the seek step count and the seek time together. */
    public static void resetPlaybackState(MutableState seekHolder, MutableState seekOther, MutableIntState seekSteps, MutableLongState seekTimeMs) {
        seekHolder.setValue(null);
        seekOther.setValue(null);
        seekSteps.setIntValue(0);
        seekTimeMs.setLongValue(0L);
    }

    /** The key under which a recording of this program is looked up: channel id, start and end. */
    public static String buildProgramKey(int channelId, TimedProgram program) {
        return channelId + ":" + program.startMs + ":" + program.endMs;
    }

    public static String programKeyForChannel(int channelId, TimedProgram program) {
        return buildProgramKey(channelId, program);
    }

    /** The key of a program without its channel: its start and end. */
    public static String programKey(TimedProgram program) {
        return program.startMs + ":" + program.endMs;
    }

    /** The status a guide cell shows for the program's recording, or null when none is set. */
    public static String toRecordingState(DvrRecording recording) {
        if (recording != null) {
            return recording.status;
        }
        return null;
    }

    /** A finished recording with a file can be played. */
    public static boolean isPlayable(DvrRecording recording) {
        return "completed".equals(recording.status) && recording.outputUri != null && recording.outputUri.length() > 0;
    }

    /** Whether two channels are the same row, as the guide matches them (ChannelGuideKt.isSameChannel). */
    public static boolean sameChannel(Channel first, Channel second) {
        return ChannelGuideKt.isSameChannel(first, second);
    }

    /** A catch-up focus time kept inside the guide's window; with useNowTime the window ends now. */
    public static long alignToWindow(Long startMs, Long endMs, boolean useNowTime, long timeMs) {
        return CoreUtils.clampToEpgWindow(timeMs, startMs, useNowTime ? Long.valueOf(System.currentTimeMillis()) : endMs);
    }

    /** The source key trimmed and lowercased, so that keys compare alike. */
    public static String normalize(String value) {
        if (value == null) {
            return null;
        }
        return value.trim().toLowerCase(Locale.US);
    }

    /** The "none" choice of a language setting, in any case. */
    public static boolean isNoneValue(String value) {
        String trimmed = value.trim();
        return trimmed.equalsIgnoreCase("none") || trimmed.equalsIgnoreCase("off");
    }

    /** A track language fit for automatic choice: a real language, not "und" or empty. */
    public static boolean isDefaultCandidate(String language) {
        return language != null && language.trim().length() > 0 && !language.trim().equalsIgnoreCase("und") && !isNoneValue(language);
    }

    /** The first candidate fit for automatic choice, or null. */
    public static String findDefaultLanguage(List<String> candidates) {
        for (String candidate : candidates) {
            if (isDefaultCandidate(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    /** Rounds the corners of a view's outline to radius dp and clips the view to it. */
    public static void applyRadius(View view, float radius) {
        final float radiusPx = radius * view.getResources().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), radiusPx);
            }
        });
        view.setClipToOutline(radiusPx > 0.0f);
    }

    public static void ProgramBlock(String label, long startMs, long endMs, Composer composer, int changed) {
        DefaultsContent.ProgramBlock(label, startMs, endMs, composer, changed);
    }

    public static void ListRow(String title, String detail, boolean selected, boolean focused, boolean favorite, String number, boolean showNumber, Composer composer, int changed) {
        DefaultsContent.ListRow(title, detail, selected, focused, favorite, number, showNumber, composer, changed);
    }

    public static void EpgChannelItem(Channel channel, boolean selected, boolean focused, Composer composer, int changed) {
        DefaultsContent.EpgChannelItem(channel, selected, focused, composer, changed);
    }

    public static void ScreenPreview(boolean expanded, float scale, Channel channel, TimedProgram currentProgram, TimedProgram nextProgram, DvrRecording recording, long timeMillis, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        DefaultsContent.ScreenPreview(expanded, scale, channel, currentProgram, nextProgram, recording, timeMillis, modifier, composer, changed, defaults);
    }
}
