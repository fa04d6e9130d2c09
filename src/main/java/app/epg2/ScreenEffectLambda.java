/*
 * One callback class serves four unrelated screen jobs, chosen by kind and set by the constructor
 * used. They are applying a picked group-menu index, attaching a player lifecycle observer inside
 * a DisposableEffect, storing a picked file uri into form states, and filling a LazyVerticalGrid.
 * The seven Object fields are shared slots whose meaning depends on kind. j casts them back to the
 * types the matching constructor stored, so a slot must be read only in the branch for its own
 * kind.
 */
package app.epg2;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.grid.GridItemContent;
import app.grid.GridItemLambda;
import app.m3u.ChannelGroupStore;
import app.home.PlayerLifecycleObserver;
import app.epg3.GroupVisibilityMenuState;
import app.sync.ChannelViewModel;

import java.util.List;

public final class ScreenEffectLambda extends E4.l_2 implements D4.c_2 {
        // Selects the behaviour of j(): 0 group menu, 1 lifecycle effect, 2 picked uri, 3 grid content
        public final int kind;
        /**
         * Role varies by kind; the constructors show which value each slot holds.
         */
        public final Object key;
        public final Object source;
        public final Object payload;
        public final Object primary;
        public final Object target;
        public final Object extra;
        public final Object secondary;

        /**
         * For kind 0, key holds the menu state, source the group store, payload the first list and
         * primary the object state. target and secondary hold the two mutable states, and extra
         * holds the view model.
         */
        public ScreenEffectLambda(J.U_2 mutableState, J.U_2 mutableState2, J.c0_2 objectState, ChannelGroupStore channelGroupStore, GroupVisibilityMenuState groupVisibilityMenuState, List list, List list2, ChannelViewModel channelViewModel) {
                super(1);
                this.kind = 0;
                this.key = groupVisibilityMenuState;
                this.source = channelGroupStore;
                this.payload = list;
                this.primary = objectState;
                this.target = mutableState;
                this.extra = channelViewModel;
                this.secondary = mutableState2;
        }

        @Override
        public final Object j(Object obj) {
                switch (this.kind) {
                        case 0: {
                                int intValue = ((Number) obj).intValue();
                                // Example: the int 2 gives the stored menu state's
                                // withSelectedIndex(2), which is what applyGroupMenuState
                                // receives.
                                GroupVisibilityMenuState menuState = ((GroupVisibilityMenuState) this.key).withSelectedIndex(intValue);
                                J.U_2 primaryState = (J.U_2) this.primary;
                                J.N0_2 targetState = (J.N0_2) this.target;
                                Defaults.applyGroupMenuState((ChannelGroupStore) this.source, (List) this.payload, primaryState, targetState, (ChannelViewModel) this.extra, (J.U_2) this.secondary, menuState);
                                return q4.m_2.a;
                        }
                        case 1: {
                                E4.k_2.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) obj);
                                Context context = (Context) this.target;
                                J.U_2 primaryState = (J.U_2) this.primary;
                                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.source;
                                ExoPlayer player = (ExoPlayer) this.payload;
                                J.U_2 secondaryState = (J.U_2) this.secondary;
                                J.Z_2 intState = (J.Z_2) this.extra;
                                // A new observer is built on each effect start from the scope, the
                                // player, the context and the three states.
                                PlayerLifecycleObserver playerLifecycleObserver = new PlayerLifecycleObserver(scope, player, context, primaryState, secondaryState, intState);
                                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) this.key;
                                owner.getLifecycle().addObserver(playerLifecycleObserver);
                                // The returned LifecycleObserverRemover is built from the same
                                // owner and observer and is what the DisposableEffect holds for
                                // disposal, so each start is paired with its own observer.
                                return new LifecycleObserverRemover(owner, playerLifecycleObserver, 1);
                        }
                        case 2: {
                                String str = (String) obj;
                                E4.k_2.f("uri", str);
                                // key holds the picker type chosen at construction. A type that
                                // matches none of the three names updates nothing except the final
                                // clear.
                                String str2 = (String) this.key;
                                int hashCode = str2.hashCode();
                                // Dispatch on the picker type string
                                if (hashCode != -1396673086) {
                                        if (hashCode != 114177241) {
                                                // Each hash test is backed by equals, so a different
                                                // string with the same hash falls through without
                                                // any update.
                                                if (hashCode == 1879474642 && str2.equals("playlist")) {
                                                        ((J.U_2) this.primary).setValue(str);
                                                }
                                        } else if (str2.equals("xmltv")) {
                                                ((J.U_2) this.secondary).setValue(str);
                                        }
                                } else if (str2.equals("backup")) {
                                        // A backup pick stores the parsed Uri rather than the raw
                                        // string, and it also sets payload to an empty string and
                                        // target to true.
                                        Uri parse = Uri.parse(str);
                                        ((J.U_2) this.source).setValue(parse);
                                        ((J.U_2) this.payload).setValue("");
                                        ((J.U_2) this.target).setValue(Boolean.TRUE);
                                }
                                ((J.U_2) this.extra).setValue(null);
                                // By this point extra has been set to null for every picker type,
                                // including unknown ones.
                                return q4.m_2.a;
                        }
                        default: {
                                // Any kind other than 0, 1 or 2 lands here, and only the fourth
                                // constructor fills the slots this branch reads.
                                androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
                                E4.k_2.f("$this$LazyVerticalGrid", gridScope);
                                List list = (List) this.payload;
                                int size = list.size();
                                GridItemLambda keyLambda = new GridItemLambda(0, list);
                                GridItemLambda contentTypeLambda = new GridItemLambda(1, list);
                                List primaryList = (List) this.primary;
                                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.secondary;
                                D4.c_2 callback = (D4.c_2) this.key;
                                androidx.compose.ui.focus.FocusRequester sourceValue = (androidx.compose.ui.focus.FocusRequester) this.source;
                                J.Z_2 intState = (J.Z_2) this.target;
                                androidx.compose.foundation.lazy.grid.LazyGridState gridState = (androidx.compose.foundation.lazy.grid.LazyGridState) this.extra;
                                GridItemContent gridItemContent = new GridItemContent(list, callback, sourceValue, primaryList, scope, intState, gridState);
                                // The null argument is the span, so each cell takes the grid's
                                // default span. Keys and content types use GridItemLambda variants
                                // 0 and 1 over the same list as the count.
                                gridScope.items(size, keyLambda, null, contentTypeLambda, new R.b_2(1229287273, true, gridItemContent));
                                return q4.m_2.a;
                        }
                }
        }

        /**
         * For kind 1, key is the lifecycle owner, source the scope, payload the player, target the
         * context, primary and secondary the two states, and extra the int state.
         */
        public ScreenEffectLambda(androidx.lifecycle.LifecycleOwner owner, kotlinx.coroutines.CoroutineScope scope, ExoPlayer exoPlayer, Context context, J.U_2 mutableState, J.U_2 mutableState2, J.Z_2 intState) {
                super(1);
                this.kind = 1;
                this.key = owner;
                this.source = scope;
                this.payload = exoPlayer;
                this.target = context;
                this.primary = mutableState;
                this.secondary = mutableState2;
                this.extra = intState;
        }

        /**
         * For kind 2, key is the picker type, primary receives playlist uris and secondary
         * receives xmltv uris. source, payload and target are the backup states, and extra is
         * cleared after every pick.
         */
        public ScreenEffectLambda(String str, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6) {
                super(1);
                this.kind = 2;
                this.key = str;
                this.primary = mutableState;
                this.secondary = mutableState2;
                this.source = mutableState3;
                this.payload = mutableState4;
                this.target = mutableState5;
                this.extra = mutableState6;
        }

        /**
         * For kind 3, payload is the grid list that gives the row count, key the item callback,
         * source the focus requester and primary the second list. secondary is the scope, target
         * the int state and extra the grid state.
         */
        public ScreenEffectLambda(List list, D4.c_2 callback, androidx.compose.ui.focus.FocusRequester sourceValue, List list2, kotlinx.coroutines.CoroutineScope scope, J.Z_2 intState, androidx.compose.foundation.lazy.grid.LazyGridState gridState) {
                super(1);
                this.kind = 3;
                this.payload = list;
                this.key = callback;
                this.source = sourceValue;
                this.primary = list2;
                this.secondary = scope;
                this.target = intState;
                this.extra = gridState;
        }
}
