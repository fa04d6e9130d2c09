/*
 * Serves two uses, picked by which constructor ran. In mode 0 it takes a text payload and, when
 * focused is clear and empty is set, replaces the whole content with it. With an input session
 * this goes through the session's edit processor as delete-all then commit; without a session it
 * reports a new value with the caret at the end. It returns TRUE if it acted and FALSE otherwise.
 * In mode 1 it draws behind content: a radial glow when focused, or border and circle decorations
 * when only empty is set.
 */
package app.ui;

import app.brush.BrushFactory;
import app.channels2.CursorUtil;
import app.util.DensityUtils;
import app.epg2.ChannelGuideKt;
import app.geometry.SizeUtils;
import app.graphics.DrawUtils;
import app.lists.Lists;
import app.live.MediaEventRelay;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.text.TextPayload;
import app.theme.ThemePalette;
import app.util.Collections2;

import java.util.List;

public final class TextFieldDrawLambda extends E4.l_2 implements D4.c_2 {
    public final int mode;
    public final boolean focused;
    public final boolean empty;
    /**
     * Holds the TextFieldModel in mode 0 and the ThemePalette in mode 1, and each branch casts it
     * to its own mode's type.
     */
    public final Object colors;

    public TextFieldDrawLambda(boolean focused, boolean empty, TextFieldModel textFieldModel, SemanticsPropertyReceiver semantics) {
        super(1);
        this.mode = 0;
        this.focused = focused;
        this.empty = empty;
        this.colors = textFieldModel;
    }

    @Override
    public final Object j(Object input) {
        kotlin.Unit unit = q4.m_2.a;
        switch (this.mode) {
            case 0:
                TextPayload payload = (TextPayload) input;
                E4.k_2.f("text", payload);
                Boolean bool;
                if (!this.focused && this.empty) {
                    TextFieldModel textFieldModel = (TextFieldModel) this.colors;
                    E0.E textInputSession = textFieldModel.inputSession;
                    ValueChangeCallback onValueChange = textFieldModel.onValueChange;
                    if (textInputSession != null) {
                        List commands = Lists.of(new E0.g_2[]{new DeleteAllCommand(), new CommitTextCommand(payload, 1)});
                        MediaEventRelay mediaEventRelay = textFieldModel.editProcessor;
                        E4.k_2.f("editProcessor", mediaEventRelay);
                        E4.k_2.f("onValueChange", onValueChange);
                        E0.x_2 newValue = mediaEventRelay.applyEditCommands(commands);
                        textInputSession.b(null, newValue);
                        onValueChange.j(newValue);
                    } else {
                        // Nulling unit here sends control to the fallback below; mode 0 returns
                        // the Boolean, so this does not change the result.
                        unit = null;
                    }
                    if (unit == null) {
                        String text = payload.text;
                        int length = text.length();
                        // Replacing everything puts the caret at the payload's length, so a
                        // 4-character payload gives the range 4 to 4.
                        onValueChange.j(new E0.x_2(text, Collections2.of(length, length), 4));
                    }
                    bool = Boolean.TRUE;
                } else {
                    bool = Boolean.FALSE;
                }
                return bool;
            default:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) input;
                E4.k_2.f("$this$drawBehind", drawScope);
                // Focus takes priority: when both flags are set, only the glow is drawn.
                if (this.focused) {
                    long glow = b0.r_2.c(b0.r_2.c, 0.14f);
                    b0.r_2 glowColor = new b0.r_2(glow);
                    long clear = b0.r_2.f;
                    // The second figure given to the glow is 6 percent of the smaller side of the
                    // draw size, for example 6 for a 200 by 100 area.
                    DrawUtils.fillRect(drawScope,
                            BrushFactory.radial(Lists.of(new b0.r_2[]{glowColor, new b0.r_2(clear)}),
                                    CursorUtil.createRect(DensityUtils.scaled(drawScope, 0.82f), SizeUtils.minDimension(d0.DrawScopes.size(drawScope)) * 0.06f),
                                    DensityUtils.scaled(drawScope, 0.5f), 8),
                            0L, 0L, 0.0f, null, 126);
                } else if (this.empty) {
                    // The three shapes are drawn in order, so the last border paints over the
                    // filled circle.
                    ChannelGuideKt.drawBorder(drawScope,
                            CursorUtil.createRect(DensityUtils.scaled(drawScope, 0.78f), SizeUtils.minDimension(d0.DrawScopes.size(drawScope)) * 0.42f),
                            d0.DrawScopes.toPx(drawScope, 28), b0.r_2.c(((ThemePalette) this.colors).accent, 0.9f), 10);
                    DrawUtils.fillCircle(drawScope, b0.r_2.c(b0.H_2.d(4294367387L), 0.78f), d0.DrawScopes.toPx(drawScope, 40),
                            CursorUtil.createRect(DensityUtils.scaled(drawScope, 0.88f), SizeUtils.minDimension(d0.DrawScopes.size(drawScope)) * 0.56f), 120);
                    ChannelGuideKt.drawBorder(drawScope,
                            CursorUtil.createRect(DensityUtils.scaled(drawScope, 0.88f), SizeUtils.minDimension(d0.DrawScopes.size(drawScope)) * 0.56f),
                            d0.DrawScopes.toPx(drawScope, 34), b0.r_2.c(b0.H_2.d(4279243279L), 0.88f), 12);
                }
                // Returns unit in every drawing case, including when neither flag is set and
                // nothing is drawn.
                return unit;
        }
    }

    public TextFieldDrawLambda(boolean focused, boolean empty, ThemePalette palette) {
        super(1);
        this.mode = 1;
        this.focused = focused;
        this.empty = empty;
        this.colors = palette;
    }
}
