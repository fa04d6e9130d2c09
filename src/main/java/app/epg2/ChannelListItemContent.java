/*
 * Renders one entry of a lazy channel list in one of two looks fixed at construction: kind 0 is a
 * card with a logo box, a title and a guide line, and kind 1 is a one-line text row. S receives
 * the item scope, the item index, the composer and the change flags. It looks up the Channel at
 * that index in $styleProp and treats the item as selected when the index equals $layerId. It then
 * reads the channel's guide text from $columnKeyInClass by channel id. All colors come from the
 * ThemePalette in $R$dimen. Each branch first checks Compose change flags and skips the whole item
 * when nothing it depends on changed.
 */
package app.epg2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.m3u.AppUtils;
import app.live.Channel;
import app.theme.ThemePalette;

import java.util.List;
import java.util.Map;

public final class ChannelListItemContent extends E4.l_2 implements D4.g_2 {
   /**
    * Chooses the branch in S: 0 draws the card, and any other value draws the text row. Only the
    * choice of constructor sets it.
    */
   public final int $kind;
   /**
    * Channels indexed by the item index passed to S; an index outside the list makes get throw.
    */
   public final List $styleProp;
   /**
    * Compared with each item index to decide which item gets the highlighted colors.
    */
   public final int $layerId;
   /**
    * Palette that supplies every color either branch draws with.
    */
   public final ThemePalette $R$dimen;
   /**
    * Guide text keyed by channel id; a missing key yields null, which each branch replaces with
    * placeholder text.
    */
   public final Map $columnKeyInClass;

   /**
    * Putting the palette before the map selects the text-row kind 1; the other fields receive the
    * same values either way.
    */
   public ChannelListItemContent(List var1, int var2, ThemePalette var3, Map var4) {
      super(4);
      this.$kind = 1;
      this.$styleProp = var1;
      this.$layerId = var2;
      this.$R$dimen = var3;
      this.$columnKeyInClass = var4;
   }

   /**
    * Putting the map before the palette selects the card kind 0.
    */
   public ChannelListItemContent(List var1, int var2, Map var3, ThemePalette var4) {
      super(4);
      this.$kind = 0;
      this.$styleProp = var1;
      this.$layerId = var2;
      this.$columnKeyInClass = var3;
      this.$R$dimen = var4;
   }

   // Kind 0 draws a logo card with title and guide line, kind 1 a single text row.
   @Override
   public final Object S(Object var1, Object var2, Object var3, Object var4) {
      switch (this.$kind) {
         case 0: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) var1;
            int index = ((Number) var2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var3;
            int changed = ((Number) var4).intValue();
            int dirty;
            // When the caller left the scope's flag bits (0xe) unset, the composer is asked
            // directly: 4 records a changed scope and 2 an unchanged one.
            if ((changed & 0xe) == 0) {
               dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            // The index bits (0x70) get 32 or 16 in the same way. The item is skipped only if the
            // bits under mask 0x2db equal 146 and the composer allows skipping. For example, an
            // unchanged scope (2) and an unchanged index (16) give 18, so the remaining 128 must
            // already be set in the incoming flags.
            if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Channel channel = (Channel) this.$styleProp.get(index);
               boolean selected = index == this.$layerId;

               String logoUrl = channel.logo;
               // A logo that is null, or one for which M4.s_2.a0 holds, is handed to the image
               // loader as null.
               if (logoUrl == null || M4.s_2.a0(logoUrl)) {
                  logoUrl = null;
               }

               // Both checks below test channel.name, so the title ends up as that name, or as
               // "Channel" when the name is null or M4.s_2.a0 holds for it.
               String title = channel.name;
               if (title != null && M4.s_2.a0(title)) {
                  title = null;
               }
               if (title == null) {
                  title = channel.name;
                  if (title != null && M4.s_2.a0(title)) {
                     title = null;
                  }
                  if (title == null) {
                     title = "Channel";
                  }
               }

               // Uses channel.id as the key. A null result, or one for which M4.s_2.a0 holds,
               // becomes null and is later shown as "No guide data".
               String guideText = (String) this.$columnKeyInClass.get(channel.id);
               if (guideText == null || M4.s_2.a0(guideText)) {
                  guideText = null;
               }

               androidx.compose.ui.Modifier companion = W.j_2.c;
               // Fixed card size built from 188 and 112 on the empty base modifier.
               androidx.compose.ui.Modifier cardSize = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.l(companion, 188), 112);
               ThemePalette palette = this.$R$dimen;
               long cardColor;
               float cardAlpha;
               // Selected cards use the accent color at 0.54 alpha, and all others use the surface
               // color at 0.88.
               if (selected) {
                  cardColor = palette.accent;
                  cardAlpha = 0.54F;
               } else {
                  cardColor = palette.surface;
                  cardAlpha = 0.88F;
               }

               long background = b0.r_2.c(cardColor, cardAlpha);
               float radius = 8;
               // The border is 2 wide in the accent color when selected, and otherwise 1 wide in
               // textPrimary at 0.3. The background shape, the border shape and the outer a_2.j
               // call all use the radius value 8.
               androidx.compose.ui.Modifier card = androidx.compose.foundation.layout.a_2.j(r.X_2.c(androidx.compose.foundation.a_2.b(cardSize, background, A.e_2.a(radius)), selected ? (float) 2 : 1, selected ? palette.accent : b0.r_2.c(palette.textPrimary, 0.3F), A.e_2.a(radius)), radius);
               float spacing = 6;
               // The same 6 is used as the column spacing, the logo box corner shape and the value
               // passed around the logo image.
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(spacing);
               androidx.compose.ui.Alignment.Horizontal alignment = W.a_2.H;
               // The group keys opened here and at the next start call must stay matched with the
               // closing calls after the content, or the composer's group structure becomes
               // unbalanced.
               composer.startReplaceableGroup(-483455358);
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.t_2.a(arrangement, alignment, composer);
               composer.startReplaceableGroup(-1323940314);
               int compositeKey = composer.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               q0.o_2 nodeFactory = q0.j_2.b;
               kotlin.jvm.functions.Function3 columnContent = f5.d_2.D0(card);
               // Checked once here and reused for the logo box below. A mismatched applier aborts
               // with an exception before any node is created.
               boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
               if (!validApplier) {
                  J.q_2.J();
                  throw null;
               }

               composer.startReusableNode();
               // The first composition creates a new layout node, and a recomposition reuses the
               // existing one.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               q0.i_2 setMeasurePolicy = q0.j_2.f;
               J.q_2.X(setMeasurePolicy, composer, columnPolicy);
               q0.i_2 setLocalMap = q0.j_2.e;
               J.q_2.X(setLocalMap, composer, localMap);
               q0.i_2 setCompositeKey = q0.j_2.i;
               // The compound key is written only when inserting or when the remembered value
               // differs from it, so an unchanged key costs no write.
               if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compositeKey)) {
                  o0.D_2.A(compositeKey, composer, compositeKey, setCompositeKey);
               }

               o0.D_2.B(0, columnContent, new J.v0_2(composer), composer, 2058660585);
               androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
               // The weight is the constant 1.0, so this check never throws; a zero or negative
               // weight would be rejected here.
               if (!(1.0F > 0.0)) {
                  throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
               }

               // A weight of 1 with fill set makes the logo box take the column height left over
               // after the title and guide text. Its background is b0.r_2.b at 0.58 alpha, with
               // corners from 6.
               androidx.compose.ui.Modifier logoBox = androidx.compose.foundation.a_2.b(fill.then(new LayoutWeightElement(1.0F, true)), b0.r_2.c(b0.r_2.b, 0.58F), A.e_2.a(spacing));
               androidx.compose.ui.Alignment center = W.a_2.y;
               composer.startReplaceableGroup(733328855);
               // The box centers its content.
               androidx.compose.ui.layout.MeasurePolicy boxPolicy = v.p_2.c(center, false, composer);
               composer.startReplaceableGroup(-1323940314);
               int boxKey = composer.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               kotlin.jvm.functions.Function3 boxContent = f5.d_2.D0(logoBox);
               if (!validApplier) {
                  J.q_2.J();
                  throw null;
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               J.q_2.X(setMeasurePolicy, composer, boxPolicy);
               J.q_2.X(setLocalMap, composer, boxLocalMap);
               if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), boxKey)) {
                  o0.D_2.A(boxKey, composer, boxKey, setCompositeKey);
               }

               o0.D_2.B(0, boxContent, new J.v0_2(composer), composer, 2058660585);
               androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
               // logoUrl may be null at this point. The placeholder from GuideComposableSingletons
               // is handed to the loader, and the image is fitted with ContentScale.Fit.
               AppUtils.loadImage(logoUrl, null, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c(companion), spacing), contentScale, true, false, GuideComposableSingletons.logoPlaceholder, composer, 1797552, 0);
               // Closes the logo box before the text lines, so both texts are siblings of the box
               // inside the column.
               o0.D_2.F(composer, false, true, false, false);
               // Selected cards draw the title in screenBackground, and all others in textPrimary.
               H.M0_2.b(title, null, selected ? palette.screenBackground : palette.textPrimary, android.support.v4.media.session.b_2.a0(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
               String guideLine = guideText == null ? "No guide data" : guideText;
               long textColor;
               float textAlpha;
               // Selected guide text uses screenBackground at 0.92 and a different font weight;
               // all other guide text uses textPrimary at 0.78.
               if (selected) {
                  textColor = palette.screenBackground;
                  textAlpha = 0.92F;
               } else {
                  textColor = palette.textPrimary;
                  textAlpha = 0.78F;
               }

               H.M0_2.b(guideLine, null, b0.r_2.c(textColor, textAlpha), android.support.v4.media.session.b_2.a0(10), null, selected ? D0.z_2.A : D0.z_2.y, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120786);
               // Closes the column that was opened for the card.
               o0.D_2.F(composer, false, true, false, false);
            }

            // Both branches return the Unit value whether the item was skipped or drawn.
            return q4.m_2.a;
         }
         default: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) var1;
            int index = ((Number) var2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var3;
            int changed = ((Number) var4).intValue();
            int dirty;
            if ((changed & 0xe) == 0) {
               dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }

            // Same skip test as the card branch: the scope and index flags, masked with 0x2db,
            // must equal 146.
            if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Channel channel = (Channel) this.$styleProp.get(index);
               boolean selected = this.$layerId == index;
               androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.d_2.d(W.j_2.c, 1.0F);
               ThemePalette palette = this.$R$dimen;
               // Selected rows use the focus color as it is; all other rows use textSecondary at
               // 0.2 alpha.
               long background = selected ? palette.focus : b0.r_2.c(palette.textSecondary, 0.2F);
               float radius = 6;
               // The rounded background uses radius 6, and the outer a_2.k call receives 8 and 6.
               androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(fill, background, A.e_2.a(radius)), 8, radius);
               composer.startReplaceableGroup(733328855);
               androidx.compose.ui.layout.MeasurePolicy boxPolicy = v.p_2.c(W.a_2.u, false, composer);
               composer.startReplaceableGroup(-1323940314);
               int compositeKey = composer.getCompoundKeyHash();
               androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               q0.o_2 nodeFactory = q0.j_2.b;
               kotlin.jvm.functions.Function3 boxContent = f5.d_2.D0(rowModifier);
               if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                  J.q_2.J();
                  throw null;
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               J.q_2.X(q0.j_2.f, composer, boxPolicy);
               J.q_2.X(q0.j_2.e, composer, localMap);
               q0.i_2 setCompositeKey = q0.j_2.i;
               if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compositeKey)) {
                  o0.D_2.A(compositeKey, composer, compositeKey, setCompositeKey);
               }

               // Unlike the card branch, this branch invokes the modifier content directly, and
               // the call after the text closes the replaceable group opened next.
               boxContent.invoke(J.v0_2.a(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               // The label is built as the title, then " - ", then the guide text. For example,
               // "News" with guide "Evening Bulletin" gives "News - Evening Bulletin", and when
               // M4.s_2.a0 holds for the guide text it gives "News - No data".
               StringBuilder builder = new StringBuilder();
               String title = channel.name;
               if (title != null && M4.s_2.a0(title)) {
                  title = null;
               }
               if (title == null) {
                  String name = channel.name;
                  // A null name is swapped for an empty string so that M4.s_2.a0 gets a non-null
                  // argument; that check then picks either the name or "Channel".
                  if (name == null) {
                     name = "";
                  }
                  title = M4.s_2.a0(name) ? "Channel" : name;
               }

               builder.append(title).append(" - ");
               String guideText = (String) this.$columnKeyInClass.get(channel.id);
               // A missing map entry is turned into an empty string before the M4.s_2.a0 check
               // decides between it and "No data".
               if (guideText == null) {
                  guideText = "";
               }

               String label = builder.append(M4.s_2.a0(guideText) ? "No data" : guideText).toString();
               // Size 12 here, against 11 for the card title. Selected rows use screenBackground
               // text over the focus background.
               H.M0_2.b(label, null, selected ? palette.screenBackground : palette.textPrimary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
               o0.D_2.F(composer, false, true, false, false);
            }

            return q4.m_2.a;
         }
      }
   }
}
