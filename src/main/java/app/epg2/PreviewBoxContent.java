/*
 * Draws a channel preview inside a BoxWithConstraints scope. The layers are a clipped, inset frame
 * holding an AndroidView for the ExoPlayer, an optional thumbnail over that frame until playback
 * is ready, a drawable from painterResource laid over the whole box, and an optional loading box
 * with text. Every layer that must line up with the video reuses the same offset, size and corner
 * clip computed from the scope, so they all cover one rectangle. ready, showLoading and thumbnail
 * together choose which of the optional layers appear.
 */
package app.epg2;

import androidx.media3.exoplayer.ExoPlayer;

public final class PreviewBoxContent extends E4.l_2 implements D4.f_2 {
        public final Object thumbnail;
        public final boolean ready;
        public final boolean showLoading;
        /**
         * Passed unchanged to both PreviewPlayerViewLambda instances.
         */
        public final float level;
        public final ExoPlayer player;
        /**
         * May be null, in which case the loading text falls back to a fixed English string.
         */
        public final String loadingText;

        public PreviewBoxContent(Object obj, boolean z, boolean z2, float f, ExoPlayer exoPlayer, String str) {
                super(3);
                this.thumbnail = obj;
                this.ready = z;
                this.showLoading = z2;
                this.level = f;
                this.player = exoPlayer;
                this.loadingText = str;
        }

        @Override
        public final Object Z(Object obj, Object obj2, Object obj3) {
                androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                E4.k_2.f("$this$BoxWithConstraints", boxScope);
                // Skip recomposition when the changed flags say nothing relevant changed
                if ((((intValue & 0xe) == 0 ? intValue | (composer.changed(boxScope) ? 4 : 2) : intValue) & 0x5b) == 18 && composer.getSkipping()) {
                        // Skipping keeps the previous output, so none of the layers below are
                        // emitted again on this pass.
                        composer.skipToGroupEnd();
                } else {
                        // Offsets and sizes are fractions of the scope's c() and b() values.
                        // Example: with c() 1000 and b() 500, the frame starts at 198, 62 and is
                        // 604 by 287. That leaves 198 free on each side horizontally and 151 below
                        // the frame.
                        float left = boxScope.c() * 0.198f;
                        float top = boxScope.b() * 0.124f;
                        float width = boxScope.c() * 0.604f;
                        float height = boxScope.b() * 0.574f;
                        androidx.compose.ui.Modifier modifierCompanion = W.j_2.c;
                        androidx.compose.ui.Modifier frame = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.g(modifierCompanion,
                                        left, top), width), height);
                        float cornerRadius = 18;
                        androidx.compose.ui.Modifier clipped = f5.l_2.e0(frame, A.e_2.a(cornerRadius));
                        long backgroundColor = b0.r_2.b;
                        androidx.compose.ui.graphics.Shape shape = b0.H_2.a;
                        Object image = this.thumbnail;
                        boolean isReady = this.ready;
                        // The graphicsLayer block captures the thumbnail and the ready flag, which
                        // ties the video frame's layer to both inputs.
                        androidx.compose.ui.Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.a_2.b(clipped, backgroundColor, shape),
                                        (kotlin.jvm.functions.Function1) new AlphaLayerBlock(1, image, isReady));
                        float value = this.level;
                        ExoPlayer exoPlayer = this.player;
                        // The first PreviewPlayerViewLambda is the AndroidView factory and the
                        // second is its update block. Both are built from level and the player,
                        // and layered is the view's modifier.
                        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(new PreviewPlayerViewLambda(value, exoPlayer, 1), layered, new PreviewPlayerViewLambda(value, exoPlayer, 2), composer, 0, 0);
                        // The replaceable group wraps the conditional thumbnail so the composition
                        // keeps the same group structure whether or not the image is emitted. It
                        // must be closed by the matching endReplaceableGroup below.
                        composer.startReplaceableGroup(2137403966);
                        // The thumbnail shows only while playback isn't ready. A null thumbnail
                        // draws nothing here, and once ready is true the thumbnail is no longer
                        // drawn, which leaves the video visible.
                        if (image != null && !isReady) {
                                androidx.compose.ui.layout.ContentScale fit = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                                androidx.compose.ui.Modifier imageModifier = f5.l_2.e0(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.g(modifierCompanion,
                                                left, top), width), height), A.e_2.a(cornerRadius));
                                b3.s_2.a(this.thumbnail, null, imageModifier, null, fit, composer, 1572920, 952);
                        }
                        composer.endReplaceableGroup();
                        // This drawable is emitted after the video and the thumbnail and spans the
                        // modifier from boxScope.d(), so it sits above them.
                        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230931, composer, 0);
                        androidx.compose.ui.layout.ContentScale inside = androidx.compose.ui.layout.ContentScale.Companion.getInside();
                        androidx.compose.foundation.ImageKt.Image(painter, null, boxScope.d(), null, inside, 0.0f, null, composer, 24632, 104);
                        // Example: ready false with showLoading true gives the loading box, while
                        // ready true hides it even when showLoading is set.
                        if (!isReady && this.showLoading) {
                                androidx.compose.ui.Modifier overlay = androidx.compose.foundation.a_2.b(f5.l_2.e0(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.g(modifierCompanion,
                                                left, top), width), height), A.e_2.a(cornerRadius)), backgroundColor, shape);
                                // The loading box repeats the frame chain and background so it
                                // covers the video rectangle exactly, and its content is centred.
                                androidx.compose.ui.Alignment center = W.a_2.y;
                                composer.startReplaceableGroup(733328855);
                                androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.p_2.c(center, false, composer);
                                composer.startReplaceableGroup(-1323940314);
                                int compositeKey = composer.getCompoundKeyHash();
                                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                q0.o_2 nodeFactory = q0.j_2.b;
                                kotlin.jvm.functions.Function3 content = f5.d_2.D0(overlay);
                                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                        J.q_2.J();
                                        throw null;
                                }
                                composer.startReusableNode();
                                // A new node is created only on first insertion; on recomposition
                                // the existing node is reused.
                                if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                } else {
                                        composer.useNode();
                                }
                                J.q_2.X(q0.j_2.f, composer, measurePolicy);
                                J.q_2.X(q0.j_2.e, composer, locals);
                                q0.i_2 setCompositeKey = q0.j_2.i;
                                // The composite key is written only when inserting or when the
                                // remembered value differs from the current key hash, so an
                                // unchanged key causes no write.
                                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compositeKey)) {
                                        o0.D_2.A(compositeKey, composer, compositeKey, setCompositeKey);
                                }
                                o0.D_2.B(0, content, new J.v0_2(composer), composer, 2058660585);
                                String str = this.loadingText;
                                String text = str == null ? "Loading preview..." : str;
                                long textColor = b0.H_2.d(4294367387L);
                                long fontSize = android.support.v4.media.session.b_2.a0(11);
                                androidx.compose.ui.text.font.FontFamily fontFamily = Defaults.previewFontFamily;
                                H.M0_2.b(text, null, textColor, fontSize, null, D0.z_2.B, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                                1772928, 0, 130962);
                                o0.D_2.F(composer, false, true, false, false);
                        }
                }
                return q4.m_2.a;
        }
}
