package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.List;

import app.backup.BackupPrefsStore;
import app.backup.BackupStatus;
import app.backupwork.BackupScheduler;
import app.billing.Purchase;
import app.billing.RegisteredDeviceSeat;
import app.channels2.CursorUtil;
import app.live.DvrRecording;
import app.home.HomeTab;
import app.backup2.LoadState;
import app.playlist.ProviderType;
import app.screens.SelectionActions;
import app.settings.ScreenOption;
import app.settings.ScreenSettings;
import app.sync.ChannelViewModel;
import app.sync.DvrViewModel;
import app.sync.RecordingStartCoroutine;
import app.theme.HomeScreenArgs;
import app.util.ViewUtils;
import changes.ChangeList;
import changes.ChangeListWriter;
import androidx.compose.runtime.collection.IntMap;
import kotlin.Unit;
import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import gestures.Scroller;
import okhttp3.Handshake;
import okhttp3.CertificatePinner;
import okhttp3.Address;
import jvm.Intrinsics;
import jvm.LambdaImpl;
import list.Provider;
import list.Sink;
import list.SinkTarget;
import list.Value;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import kotlin.ranges.IntRange;
import runtime.ComposerImpl;
import runtime.MovableContentReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import runtime.SlotReader;
import androidx.compose.runtime.State;
import scroll.Layout;
import okhttp3.internal.tls.CertificateChainCleaner;
import text.StringChecks;
import text.StringUtils;
import unit.Bounds;

/**
 * kind selects one of the actions below. The meaning and type of target, callback and value depend
 * on kind, and the casts throw ClassCastException when they don't match.
 */
public final class ActionLauncher extends E4.l_2 implements D4.a_2 {
   public final int kind;
   public final Object target;
   public final Object callback;
   public final Object value;

   public ActionLauncher(Object target, Object callback, Object value, int kind) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.callback = callback;
      this.value = value;
   }

   public ActionLauncher(ComposerImpl composer, ChangeList changeList, SlotReader reader, MovableContentReference reference) {
      super(0);
      this.kind = 1;
      this.target = composer;
      this.callback = changeList;
      this.value = reader;
   }

   @Override
   public final Object o() {
      return invoke();
   }

   @Override
   public final Object invoke() {
      try {
         Rect rect = null;
         Unit unit = Unit.INSTANCE;
         Object target = this.target;
         Object value = this.value;
         Object callback = this.callback;
         switch(this.kind) {
         // Launches the refresh on the given scope and returns at once, without waiting for it to
         // finish.
         case 0: {
            EpgRefreshTask task = new EpgRefreshTask((ChannelViewModel)callback, (NavHostController)value, null);
            CoroutineLauncher.launch((CoroutineScope)target, null, 0, task, 3);
            return unit;
         }
         case 1: {
            ComposerImpl composer = (ComposerImpl)target;
            ChangeListWriter writer = composer.changeListWriter;
            ChangeList changeList = (ChangeList)callback;
            SlotReader reader = (SlotReader)value;
            // The current change list, reader, node-count overrides and provider updates are saved
            // before being swapped. The nested handlers put each one back even when a step throws,
            // and the change list is restored last.
            ChangeList savedChangeList = writer.changeList;
            SlotReader savedReader;
            int[] savedNodeCounts;
            IntMap savedProviderUpdates;
            Throwable failure;
            Throwable rethrown;
            restore: {
               boolean savedImplicitRootStart;
               try {
                  writer.changeList = changeList;
                  savedReader = composer.reader;
                  savedNodeCounts = composer.nodeCountOverrides;
                  savedProviderUpdates = composer.providerUpdates;
                  composer.nodeCountOverrides = null;
                  composer.providerUpdates = null;
                  try {
                     composer.reader = reader;
                     savedImplicitRootStart = writer.implicitRootStart;
                  } catch (Throwable e) {
                     failure = e;
                     break restore;
                  }
               } catch (Throwable e) {
                  rethrown = e;
                  writer.changeList = savedChangeList;
                  throw rethrown;
               }

               try {
                  writer.implicitRootStart = false;
                  throw null;
               } catch (Throwable e) {
                  try {
                     writer.implicitRootStart = savedImplicitRootStart;
                     throw e;
                  } catch (Throwable inner) {
                     failure = inner;
                  }
               }
            }

            try {
               composer.reader = savedReader;
               composer.nodeCountOverrides = savedNodeCounts;
               composer.providerUpdates = savedProviderUpdates;
               throw failure;
            } catch (Throwable e) {
               rethrown = e;
            }

            writer.changeList = savedChangeList;
            throw rethrown;
         }
         // A directory becomes the new current folder. A plain file is passed to the callback as a
         // file URI string.
         case 2: {
            File file = (File)target;
            if (file.isDirectory()) {
               ((MutableState)value).setValue(file);
            } else {
               String uri = Uri.fromFile(file).toString();
               Intrinsics.checkNotNullExpressionValue("toString(...)", uri);
               ((Function1)callback).invoke(uri);
            }

            return unit;
         }
         // The flag and the state are reset before playback is stopped and the media items are
         // cleared.
         case 3: {
            CursorUtil.setFlag((MutableState)callback, false);
            ((MutableState)value).setValue(null);
            ExoPlayer player = (ExoPlayer)target;
            ((ExoPlayer)player).stop();
            ((ExoPlayer)player).clearMediaItems();
            return unit;
         }
         // Recording starts on the view model's scope with the background dispatcher. The state is
         // cleared at once, without waiting for that work.
         case 4: {
            DvrViewModel dvrViewModel = (DvrViewModel)target;
            dvrViewModel.getClass();
            DvrRecording recording = (DvrRecording)callback;
            Intrinsics.checkNotNullParameter("recording", recording);
            CoroutineLauncher.launch(androidx.lifecycle.i0_2.j(dvrViewModel), AppDispatchers.background, 0, new RecordingStartCoroutine(recording, dvrViewModel, null), 2);
            ((MutableState)value).setValue(null);
            return unit;
         }
         case 5: {
            MutableState selection = (MutableState)callback;
            MutableState valueState = (MutableState)value;
            SelectionActions.applySelection((MutableState)target, selection, valueState);
            return unit;
         }
         // The input is hidden first. Trimmed text is submitted only when it is not blank.
         case 6: {
            Boolean hidden = Boolean.FALSE;
            ((MutableState)callback).setValue(hidden);
            String text = StringUtils.trim((String)((MutableState)value).getValue()).toString();
            if (!StringChecks.isBlank(text)) {
               ((Function1)target).invoke(text);
            }

            return unit;
         }
         case 7: {
            HomeTab tab = HomeTab.TOP_BAR;
            ((MutableState)callback).setValue(tab);
            ViewUtils.setSelection(3, (MutableIntState)value);
            ((HomeScreenArgs)target).topBarFocus.requestFocus();
            return unit;
         }
         // chainCleaner must be set. Returns the peer certificates cleaned for the server's host.
         case 8: {
            CertificateChainCleaner cleaner = ((CertificatePinner)target).getCertificateChainCleaner$okhttp();
            Intrinsics.checkNotNull(cleaner);
            List certificates = ((Handshake)callback).peerCertificates();
            return cleaner.clean(certificates, ((Address)value).url().host());
         }
         // DEMO providers go to the LOGIN_TYPE step; every other provider type goes to
         // FIELD_ENTRY.
         case 9: {
            android.support.v4.media.session.b_2.e((MutableState)callback, false);
            ProviderType demo = ProviderType.DEMO;
            LoadState step = (ProviderType)target == demo ? LoadState.LOGIN_TYPE : LoadState.FIELD_ENTRY;
            ((MutableState)value).setValue(step);
            return unit;
         }
         case 10: {
            MutableState selected = (MutableState)callback;
            ScreenOption option = (ScreenOption)target;
            selected.setValue(option);
            ((MutableState)value).setValue(option);
            return unit;
         }
         // The automatic flag is turned off in preferences before the scheduled work is cancelled.
         // Status is then reloaded so the UI shows both changes.
         case 11: {
            BackupPrefsStore store = (BackupPrefsStore)target;
            store.prefs.edit().putBoolean("automatic_enabled", false).apply();
            BackupScheduler.cancelAutomatic((Context)callback);
            BackupStatus status = store.loadStatus();
            float cardWidth = ScreenSettings.CardWidth;
            ((MutableState)value).setValue(status);
            return unit;
         }
         case 12: {
            // Stores a moment 250 ms ahead; for example, at time 10000 the stored value is 10250.
            Long until = System.currentTimeMillis() + 250L;
            ((MutableState)callback).setValue(until);
            ((FocusManager) target).clearFocus(true);
            Boolean visible = Boolean.FALSE;
            ((MutableState)value).setValue(visible);
            return unit;
         }
         case 13: {
            // A purchase already marked handled leaves the state unchanged.
            if (!((Purchase)target).handled) {
               float cardWidth = ScreenSettings.CardWidth;
               ((MutableState)value).setValue((RegisteredDeviceSeat)callback);
            }

            return unit;
         }
         // Both the attach listener and the pooling listener are removed from the view.
         case 14: {
            View view = (androidx.compose.ui.platform.AbstractComposeView)target;
            view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)callback);
            androidx.customview.poolingcontainer.PoolingContainerListener listener = (androidx.customview.poolingcontainer.PoolingContainerListener)value;
            Intrinsics.checkNotNullParameter("listener", listener);
            ViewUtils.listenerHolder(view).listeners.remove(listener);
            return unit;
         }
         case 15: {
            long sourceCenter = Offset.unbox(((Function1)((State)callback).getValue()).invoke((androidx.compose.ui.unit.Density)target));
            State anchor = (MutableState)value;
            // The sum is used only when both offsets are specified; otherwise the result is
            // Unspecified.
            long position = CursorUtil.isSpecified(Offset.unbox(anchor.getValue())) && CursorUtil.isSpecified(sourceCenter)
                  ? Offset.plus(Offset.unbox(anchor.getValue()), sourceCenter) : Offset.Unspecified;
            return Offset.box(position);
         }
         case 16: {
            Value current = (Value)((State)target).getValue();
            Provider provider = (Provider)callback;
            NearestRangeKeyIndexMap holder = new NearestRangeKeyIndexMap((kotlin.ranges.IntRange)provider.state.range.getValue(), (androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent)current);
            return new Sink(provider, current, (SinkTarget)value, holder);
         }
         // Returns null when the requested bounds can't be resolved. A zero viewport means parents
         // are not yet placed, so this throws.
         default: {
            LayoutCoordinates coordinates = (LayoutCoordinates)callback;
            Function0 boundsProvider = (Function0)value;
            Layout layout = (Layout)target;
            Rect localRect = Layout.localRect(layout, coordinates, boundsProvider);
            if (localRect != null) {
               Scroller scroller = layout.scroller;
               scroller.getClass();
               if (Bounds.isEqual(scroller.viewportSize, 0L)) {
                  throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
               }

               long offset = scroller.offsetFor(localRect, scroller.viewportSize);
               // The rect is moved against the scroll offset; for example, an offset of (0, 120)
               // moves the rect up by 120.
               rect = localRect.translate(-Offset.getX(offset), -Offset.getY(offset));
            }

            return rect;
         }
         }
      } catch (Throwable thrown) {
         // Any throwable is rethrown unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
