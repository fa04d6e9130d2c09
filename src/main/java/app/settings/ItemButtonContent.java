/*
 * Supplies five three-argument composable bodies chosen by index. Index 0 draws a "Cancel" text
 * inside a TextButton row scope, while every other index draws a title and subtitle pair read from
 * two string resources inside a lazy list item. The constants ITEM_0 to ITEM_4 are created once
 * with arity 3 and indexes 0 to 4, and ComposableLambdas wraps them. Each call casts its scope,
 * composer and change-flag arguments, checks the receiver, then either emits the content or skips
 * the group.
 */
package app.settings;

import q4.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import E4.Intrinsics;

public final class ItemButtonContent extends Preconditions.LambdaImpl implements Function3 {
    /**
     * The constants differ only in index. The 3 is the arity, matching the three arguments of
     * Function3.invoke.
     */
    public static final app.settings.ItemButtonContent ITEM_0 = new app.settings.ItemButtonContent(3, 0);

    public static final app.settings.ItemButtonContent ITEM_1 = new app.settings.ItemButtonContent(3, 1);

    public static final app.settings.ItemButtonContent ITEM_2 = new app.settings.ItemButtonContent(3, 2);

    public static final app.settings.ItemButtonContent ITEM_3 = new app.settings.ItemButtonContent(3, 3);

    public static final app.settings.ItemButtonContent ITEM_4 = new app.settings.ItemButtonContent(3, 4);

    /**
     * Picks the branch in invoke. Values other than 0 to 3 take the default branch, which is the
     * branch ITEM_4 reaches.
     */
    public final int index;

    public ItemButtonContent(final int arity, final int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch(this.index) {
            case 0: {
                final RowScope scope = (RowScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                Intrinsics.f("$this$TextButton", scope);
                // The body is skipped only when changed & 81 is exactly 16 and composer.getSkipping() is
                // true. For example, changed = 16 gives 16 and may skip. changed = 17 or 80 never
                // skips.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    H.M0_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Skipping leaves the Cancel text already in the composition as it is, instead
                    // of emitting it again.
                    composer.skipToGroupEnd();
                }

                return Unit.a;
            }
            case 1: {
                final LazyItemScope scope = (LazyItemScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                Intrinsics.f("$this$item", scope);
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    // The title resource is looked up first and then the subtitle, both through
                    // the composer, every time this branch is not skipped.
                    AboutScreenKt.TitleAndSubtitle(StringResources.o(2131689980, composer), StringResources.o(2131689979, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.a;
            }
            case 2: {
                final LazyItemScope scope = (LazyItemScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                Intrinsics.f("$this$item", scope);
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    AboutScreenKt.TitleAndSubtitle(StringResources.o(2131689976, composer), StringResources.o(2131689975, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.a;
            }
            case 3: {
                final LazyItemScope scope = (LazyItemScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                Intrinsics.f("$this$item", scope);
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    AboutScreenKt.TitleAndSubtitle(StringResources.o(2131689974, composer), StringResources.o(2131689973, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.a;
            }
            // Covers index 4 and any unexpected index, so an out-of-range value still draws the
            // last title pair instead of failing.
            default: {
                final LazyItemScope scope = (LazyItemScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                Intrinsics.f("$this$item", scope);
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    AboutScreenKt.TitleAndSubtitle(StringResources.o(2131689982, composer), StringResources.o(2131689981, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.a;
            }
        }
    }
}
