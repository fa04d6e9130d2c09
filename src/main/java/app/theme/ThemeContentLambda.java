/*
 * Packs three two-argument callbacks into one class, with kind choosing the behaviour: kind 0
 * draws a theme's content inside ThemeSurface.Surface, kind 1 launches an EpgScrollAction and any
 * other kind launches a ProgressAction, both on the coroutine scope held in subject. ThemeHost
 * builds kind 0 with the theme as subject and the content as payload; the first constructor always
 * builds kind 1.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import Preconditions.LambdaImpl;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import progress.ProgressAction;
import progress.ProgressState;
import scroll.EpgScrollAction;
import androidx.compose.foundation.ScrollState;

public final class ThemeContentLambda extends LambdaImpl implements Function2 {
    public final int kind;
    public final Object subject;
    public final boolean useDarkTheme;
    public final Object payload;

    public ThemeContentLambda(CoroutineScope scope, boolean useDarkTheme, ScrollState store) {
        super(2);
        kind = 1;
        this.subject = scope;
        this.useDarkTheme = useDarkTheme;
        this.payload = store;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                // Kind 0: when the flags passed in show no change and the composer allows
                // skipping, the surface is not drawn again.
                if ((flags & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                ThemeDefinition definition = (ThemeDefinition) subject;
                // The theme's supportsDynamicColor and materialColorScheme go straight to the
                // surface, and passing 0 as defaults means every argument counts as supplied
                // rather than omitted.
                ThemeSurface.Surface(
                        useDarkTheme,
                        definition.supportsDynamicColor,
                        definition.materialColorScheme,
                        definition.typography,
                        (Function2) payload,
                        composer,
                        0,
                        0
                );
                return Unit.INSTANCE;
            }
            case 1: {
                float first2 = ((Number) first).floatValue();
                float second2 = ((Number) second).floatValue();
                // The second argument is passed before the first.
                EpgScrollAction action = new EpgScrollAction(useDarkTheme, (ScrollState) payload, second2, first2, null);
                CoroutineLauncher.launch((CoroutineScope) subject, null, 0, action, 3);
                return true;
            }
            default: {
                float second2 = ((Number) first).floatValue();
                float first2 = ((Number) second).floatValue();
                // useDarkTheme picks which argument becomes the delta: invoke(3f, 5f) gives 5 when
                // it is true and 3 when it is false.
                float delta = useDarkTheme ? first2 : second2;
                ProgressAction action = new ProgressAction((ProgressState) payload, delta, null);
                CoroutineLauncher.launch((CoroutineScope) subject, null, 0, action, 3);
                return true;
            }
        }
    }

    public ThemeContentLambda(boolean useDarkTheme, Object subject, Object payload, int kind) {
        super(2);
        this.kind = kind;
        this.useDarkTheme = useDarkTheme;
        this.subject = subject;
        this.payload = payload;
    }
}
