package app.epg2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.player.CaptionStyle;
import app.sources.LogUtils;
import app.tasks.MainThreadTask;
import app.util.DensityUtils;
import app.ondemand.SortOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Three Function1 callbacks share this class, chosen by variant. The state in
 * $textSizeMode$delegate holds a different type in each: variant 1 holds CaptionStyle and the
 * default holds SortOption.
 */
public final class CaptionSettingsLambda extends Lambda implements Function1 {
    public final int variant;
    public final androidx.activity.ComponentActivity $this_ShowPlayer;
    public final MutableState $textSizeMode$delegate;

    public CaptionSettingsLambda(final androidx.activity.ComponentActivity $this_ShowPlayer, final MutableState $textSizeMode$delegate, final int variant) {
        super(1);
        this.variant = variant;
        this.$this_ShowPlayer = $this_ShowPlayer;
        this.$textSizeMode$delegate = $textSizeMode$delegate;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final String s = (String) o;
                final Activity activity = this.$this_ShowPlayer;
                // The string is handed to MainThreadTask, with tag 4, on the UI thread. The state
                // is not touched directly here.
                activity.runOnUiThread(new MainThreadTask(s, activity, this.$textSizeMode$delegate, 4));
                return Unit.INSTANCE;
            }
            case 1: {
                final CaptionStyle mode = (CaptionStyle) o;
                Context $this$getSharedPreferences$iv = this.$this_ShowPlayer.getApplicationContext();
                final String modeName = mode.name();
                // The enum name is stored under "caption_text_size_mode". apply() writes in the
                // background, so the state below updates without waiting for the write.
                $this$getSharedPreferences$iv.getApplicationContext().getSharedPreferences("sluice_prefs", 0).edit().putString("caption_text_size_mode", modeName).apply();
                this.$textSizeMode$delegate.setValue(mode);
                return Unit.INSTANCE;
            }
            default: {
                final SortOption mode = (SortOption) o;
                // The state updates before the write. The key is "rail_sort_mode." joined with the
                // resolved source name, so each source keeps its own order. The stored value is
                // mode.key, not the enum name.
                this.$textSizeMode$delegate.setValue(mode);
                Context $this$getSharedPreferences$iv2 = this.$this_ShowPlayer.getApplicationContext();
                final SharedPreferences sharedPreferences = $this$getSharedPreferences$iv2.getApplicationContext().getSharedPreferences("modern_movie_vod_prefs", 0);
                final String s2 = "rail_sort_mode.";
                final String resolveSourceName = LogUtils.resolveSourceName($this$getSharedPreferences$iv2);
                sharedPreferences.edit().putString(DensityUtils.concatKey(s2, resolveSourceName), mode.key).apply();
                return Unit.INSTANCE;
            }
        }
    }
}
