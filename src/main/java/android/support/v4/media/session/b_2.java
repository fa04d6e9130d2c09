package android.support.v4.media.session;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.core.os.HandlerCompat;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Base class of the work operation states (Success, InProgress, Failure), which also holds shared
 * static helpers: unit conversions, range clamps, small state setters and the dialog host.
 */
public abstract class b_2 {
    /** The fast-forward icon of the player controls, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector d;

    /** The info glyph of the about and privacy headers, Icons.Outlined.Info. */
    public static androidx.compose.ui.graphics.vector.ImageVector U() {
        return androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** KeyboardType.equals-impl0. */
    public static boolean M(int first, int second) {
        return first == second;
    }

    /** KeyboardType.toString-impl: "Text", "Ascii", "Number" and so on. */
    public static String p0(int keyboardType) {
        try {
            return (String) java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.ui.text.input.KeyboardType.class,
                    "toString-impl", java.lang.invoke.MethodType.methodType(String.class, int.class)).invokeExact(keyboardType);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The size in sp, packed as a TextUnit. */
    public static long a0(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The size in sp, packed as a TextUnit. */
    public static long Z(double value) {
        return TextUnitKt.getSp(value);
    }

    public static int H(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float G(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float z(float value, float min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static float D(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static long B(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static long E(long value, long max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static int I(int value, int max) {
        return RangesKt.coerceAtMost(value, max);
    }

    public static int I(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    public static IntRange s0(int start, int end) {
        return RangesKt.until(start, end);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable C(Comparable a, Comparable b) {
        return (Comparable) ComparisonsKt.maxOf(a, b);
    }

    /** A corner radius of x by y, packed as a CornerRadius. */
    public static long a(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }

    public static Handler L(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }

    /** The position in the root, packed as an Offset. */
    public static long g0(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.positionInRoot(coordinates);
    }

    public static FontWeight Y() {
        return FontWeight.Companion.getSemiBold();
    }

    public static void d(int value, MutableIntState state) {
        state.setIntValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void e(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** A setup choice button; the composer and change flags pass straight through. */
    public static void o(String text, boolean autoFocus, Function0 onClick, Composer composer, int changed, int defaults) {
        SetupControls.OptionButton(text, autoFocus, onClick, composer, changed, defaults);
    }

    /** A setup page action button; the composer and change flags pass straight through. */
    public static void m(String text, boolean primary, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        SetupControls.ActionButton(text, primary, enabled, onClick, composer, changed, defaults);
    }

    /** A setup form field row; the composer and change flags pass straight through. */
    public static void n(String title, String value, String hint, boolean secret, boolean focused, Function0 onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        SetupControls.FieldRow(title, value, hint, secret, focused, onClick, modifier, composer, changed, defaults);
    }

    /** Shows content in a dialog; the composer and change flags pass straight to the dialog. */
    public static void b(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** The provider setup screen under its second name; the composer and change flags pass straight through. */
    public static void c(app.sync.ChannelViewModel viewModel, boolean hideBars, boolean skipIntro, Function0 onBack, Function0 onDone,
            Composer composer, int changed, int defaults) {
        UiHelpers.ProviderSetupScreen(viewModel, hideBars, skipIntro, onBack, onDone, composer, changed, defaults);
    }

    /** The value of the setup field named by key, from the eight field states. */
    @SuppressWarnings("unchecked")
    public static String f(MutableState baseUrl, MutableState username, MutableState password, MutableState m3uUrl,
            MutableState xmltvUrl, MutableState customXmltvUrl, MutableState playlistUri, MutableState xmltvUri, String key) {
        return app.backup2.SetupFieldValuesKt.getFieldValue(baseUrl, username, password, m3uUrl, xmltvUrl, customXmltvUrl, playlistUri, xmltvUri, key);
    }

    /** Whether the step's value is secret and shows as dots. */
    public static boolean d0(app.backup2.FieldStep step) {
        return "password".equals(step.key);
    }

    /** A setup page with a title and a message; the composer and change flags pass straight through. */
    public static void j(String message, String title, Composer composer, int changed) {
        app.backup2.SetupUiUtils.InfoStep(message, title, composer, changed);
    }

    /**
     * Back from a setup field step: the previous step, or onBack from the first one. The error and
     * the pending edit are cleared and the next action waits for a new entry.
     */
    @SuppressWarnings("unchecked")
    public static void l(java.util.List steps, Function0 onBack, MutableState page, MutableIntState index, MutableState type,
            MutableState error, MutableState tag, MutableState ready, MutableState pending) {
        error.setValue(null);
        pending.setValue(null);
        ready.setValue(Boolean.FALSE);
        if (index.getIntValue() > 0 && index.getIntValue() <= steps.size()) {
            index.setIntValue(index.getIntValue() - 1);
        } else {
            onBack.invoke();
        }
    }

    /**
     * The project's text entry dialog (AboutScreenKt.TextEntryDialog) as the compiled-style files
     * call it; the two floats and the changed flags carry nothing here. Bits 8 and 12 of the default
     * mask leave maxLength and maxLines at the dialog's defaults (512 and 1).
     */
    public static void g(String title, String value, String hint, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, String confirmLabel, int maxLength, String helperText, boolean requestFocus, boolean multiline, int maxLines, float unused, float unused2, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 256) != 0) {
            maxLength = 512;
        }
        if ((defaults & 4096) != 0) {
            maxLines = 1;
        }
        app.settings.BackupDialogPartsKt.showTextEntryDialog(title, value, hint, onValueChange, onConfirm, onDismiss, modifier, confirmLabel, maxLength, helperText, requestFocus, multiline, maxLines, composer);
    }

    /** The preference key of the on-demand rail order: "rail_sort_mode." plus the active source's key part. */
    public static String k0(android.content.Context context) {
        return app.m3u.AppUtils.prefixedKey(context, "rail_sort_mode");
    }

    /** The stored on-demand rail order of the active source; the provider's order when none is stored. */
    public static app.ondemand.SortOption h0(android.content.Context context) {
        String key = context.getApplicationContext().getSharedPreferences("modern_movie_vod_prefs", 0).getString(k0(context), null);
        for (app.ondemand.SortOption option : app.ondemand.SortOption.values()) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return app.ondemand.SortOption.Provider;
    }

    /** Shows the soft keyboard for the focused field: through the controller when there is one, and
     * through the input method manager for the view. */
    public static void p(androidx.compose.ui.platform.SoftwareKeyboardController controller, android.view.View view) {
        if (controller != null) {
            controller.show();
        }
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }
}
