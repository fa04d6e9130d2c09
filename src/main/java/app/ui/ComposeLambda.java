/*
 * Dispatches a two-argument composable call on $id. Most cases cast the first argument to a
 * Composer and read the int flags without using them. They then call one fixed composable with the
 * two captured arguments and the changed flags with bit 0 set, passed through J.q_2.Z. Cases 1 and
 * 17 and the default branch instead skip the group when the flags and the composer allow it. Case
 * 18 is a subcompose measure block that builds a case-17 instance for its content, so those two
 * cases work as a pair. Every case except 18 returns q4.m_2.a.
 */
package app.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.settings.BackupScreens;
import app.backup.SettingsState;
import app.playlist.PlaylistSourceProfile;
import app.channels2.CursorUtil;
import app.billing.RegisteredDeviceSeat;
import app.epg2.ChannelGuideKt;
import app.m3u.AppUtils;
import app.player.MathUtils;
import app.settings.CatalogItem;
import app.sync.ChannelViewModel;
import app.sync.ChannelViewModel2;
import app.sync.DvrViewModel;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ComposeLambda extends E4.l_2 implements D4.e_2 {
   /**
    * Selects the branch of a0. The second constructor always sets 21, and any value without its
    * own case, including 22 and above, runs the default branch.
    */
   public final int $id;
   /**
    * What arg0 and arg1 hold depends on $id, and each case casts them itself. For example, in case
    * 18 arg0 is the measure policy and arg1 is the content.
    */
   public final Object arg0;
   public final Object arg1;
   /**
    * Flags given by the creator. Most cases forward them with bit 0 set; cases 1, 17 and the
    * default shift and mask them instead.
    */
   public final int changed;

   public ComposeLambda(Object arg0, Object arg1, int changed, int id) {
      super(2);
      this.$id = id;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.changed = changed;
   }

   /**
    * Stores the list in arg1 and the collection in arg0, the reverse of the parameter order. Case
    * 21 reads them back the same way.
    */
   public ComposeLambda(List list, Collection collection, int changed) {
      super(2);
      this.$id = 21;
      this.arg1 = list;
      this.arg0 = collection;
      this.changed = changed;
   }

   @Override
   public final Object a0(Object obj, Object obj2) {
      switch(this.$id) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            BuildTimelineContinuation.buildTimeline((androidx.compose.ui.text.AnnotatedString)this.arg0, (List)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            // The group is skipped when the flags masked with 11 (bits 0, 1 and 3) equal 2 and the
            // composer reports it can skip.
            if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The body-large style goes in with the content. The value changed >> 6 & 112 keeps
               // bits 4 to 6; for example, 1024 gives 16 & 112 = 16.
               H.M0_2.a(((androidx.compose.material3.Typography)this.arg0).getBodyLarge(), (D4.e_2)this.arg1, composer, this.changed >> 6 & 112);
            }

            return q4.m_2.a;
         }
         case 2: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            H.M0_2.a((androidx.compose.ui.text.TextStyle)this.arg0, (D4.e_2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 3: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            androidx.compose.runtime.ProvidedValue[] values = (androidx.compose.runtime.ProvidedValue[])this.arg0;
            // The array is copied before the call, so the callee receives its own array rather
            // than the captured one.
            androidx.compose.runtime.ProvidedValue[] copy = Arrays.copyOf(values, values.length);
            J.q_2.b(copy, (D4.e_2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 4: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            J.q_2.a((androidx.compose.runtime.ProvidedValue)this.arg0, (D4.e_2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 5: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            ((R.b_2)this.arg0).a(this.arg1, composer, J.q_2.Z(this.changed) | 1);
            return q4.m_2.a;
         }
         // Cases 6 to 16 follow the same pattern as case 0, each calling one screen or component
         // with the two captured arguments.
         case 6: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            CursorUtil.ChannelsScreen((androidx.navigation.NavHostController)this.arg0, (DvrViewModel)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 7: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            ChannelGuideKt.ChannelGuide((ChannelViewModel)this.arg0, (String)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 8: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            j0.c_2.b((ChannelViewModel)this.arg0, (D4.a_2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 9: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            AppUtils.groupedListScreen((ChannelViewModel2)this.arg0, (androidx.navigation.NavHostController)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 10: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            MathUtils.PlayerView((ExoPlayer)this.arg0, (D4.a_2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 11: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            CatalogItem.renderRow((SettingsState)this.arg0, (D4.a_2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 12: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            BackupScreens.ItemCard((RegisteredDeviceSeat)this.arg0, (D4.a_2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 13: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            BackupScreens.DetailsList((PlaylistSourceProfile)this.arg0, (String)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 14: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            ThemeHost.ThemedContent((ThemeDefinition)this.arg0, (kotlin.jvm.functions.Function2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 15: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            r0.L_2.a((android.view.View)this.arg0, (D4.e_2)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 16: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            androidx.compose.foundation.CanvasKt.Canvas((androidx.compose.ui.Modifier)this.arg0, (kotlin.jvm.functions.Function1)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 17: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            // Case 17 is the content wrapper built by case 18. Its arg0 is the content, and arg1
            // is the constraints scope the content is called with.
            if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ((D4.f_2)this.arg0).Z((androidx.compose.foundation.layout.c_2)this.arg1, composer, this.changed >> 6 & 112);
            }

            return q4.m_2.a;
         }
         case 18: {
            androidx.compose.ui.layout.SubcomposeMeasureScope scope = (androidx.compose.ui.layout.SubcomposeMeasureScope)obj;
            // obj2 carries the constraints, which K0.a_2.a turns into the long value used below.
            long constraints = K0.a_2.a(obj2);
            E4.k_2.f("$this$SubcomposeLayout", scope);
            // The scope pairs these constraints with the measure scope, so the content can read
            // the constraints while it composes.
            androidx.compose.foundation.layout.c_2 constraintsScope = new androidx.compose.foundation.layout.c_2(constraints, scope);
            // The content is subcomposed under one fixed slot id, q4.m_2.a, so every measure pass
            // uses the same slot. The R.b_2 wrapper receives a case-17 instance carrying the
            // content, the scope and the same changed flags.
            List measurables = scope.subcompose(q4.m_2.a, new R.b_2(-1945019079, true, new ComposeLambda((D4.f_2)this.arg1, constraintsScope, this.changed, 17)));
            // Measurement is then handed to the captured measure policy, with the subcomposed
            // measurables and the original constraints.
            return o0.E.measure((androidx.compose.ui.layout.MeasurePolicy) this.arg0, scope, measurables, constraints);
         }
         case 19: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            r4.B_2.e((D4.a_2)this.arg0, (androidx.compose.foundation.lazy.LazyListState)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 20: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            q4.j_2.c((D4.a_2)this.arg0, (androidx.compose.foundation.lazy.grid.LazyGridState)this.arg1, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         case 21: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            ((Number)obj2).intValue();
            v.VisibleEntries.PopulateVisibleList((List)this.arg1, (Collection)this.arg0, composer, J.q_2.Z(this.changed | 1));
            return q4.m_2.a;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
            if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The remembered state is written into the holder's b before the content runs. The
               // content then gets the holder and changed << 3 & 112 | 8; for example, 6 gives 48
               // | 8 = 56.
               app.player.SaveableStateStore state = MathUtils.rememberState(composer);
               LazySaveableStateHolder holder = (LazySaveableStateHolder)this.arg0;
               holder.b.setValue(state);
               ((D4.f_2)this.arg1).Z(holder, composer, this.changed << 3 & 112 | 8);
            }

            return q4.m_2.a;
         }
      }
   }
}
