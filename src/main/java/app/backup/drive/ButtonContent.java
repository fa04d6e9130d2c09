/*
 * Calls one of three button composables again with the text, enabled flag, click handler and flag
 * values captured at construction, so the same chip, action button or setup choice item can be
 * re-run with identical inputs. The mode captured at construction picks which composable is
 * called, and the incoming Composer is passed straight through.
 */
package app.backup.drive;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import Attributes.ComposeUtils;

import app.m3u.AppUtils;

import widgets.CatalogItem;

import android.support.v4.media.session.UiUtils;

import kotlin.Unit;

public final class ButtonContent extends Lambda implements Function2 {
    public final String $text;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int mode;

    public ButtonContent(String str, boolean z, Function0 function0, int i, int i2, int i3) {
        super(2);
        this.mode = i3;
        this.$text = str;
        this.$enabled = z;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    // mode picks which button composable is drawn.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Before the call, the captured changed flags get their low bit set and pass
                // through ComposeUtils.updateChangedFlags. The captured $$default value is
                // forwarded as it is.
                AppUtils.focusableChip(this.$text, this.$enabled, this.$onClick, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CatalogItem.actionButton(this.$text, this.$enabled, this.$onClick, composer2, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            // Every mode other than 0 and 1 ends up here and calls UiUtils.SetupChoiceItem.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                UiUtils.SetupChoiceItem(this.$text, this.$enabled, this.$onClick, composer3, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
