/*
 * A coroutine block that handles confirming a new group name. g saves only when M4.s_2.a0 is false
 * for the name and the name is not flagged as duplicate, busy or read-only. A save builds a
 * GroupCreatedCallback holding the context, source id, name, dialog flag and groups state, then
 * passes a ChannelGroupCreator for that callback, view model and name to N4.C_2.t. In every other
 * case g just sets the dialog flag to false. Unlike the sibling blocks, a0 returns whatever g
 * returns.
 */
package app.epg2;

import android.content.Context;

import app.common.GroupCreatedCallback;
import app.sync.ChannelViewModel;

public final class GroupNameSaver extends w4.i_2 implements D4.e_2 {
        public final String groupName;
        public final boolean duplicate;
        public final boolean busy;
        public final boolean readOnly;
        public final ChannelViewModel viewModel;
        public final J.U_2 dialogVisible;
        public final Context context;
        public final String sourceId;
        public final J.U_2 groupsState;

        public GroupNameSaver(String str, boolean z, boolean z2, boolean z3, ChannelViewModel channelViewModel, J.U_2 mutableState, Context context, String str2, J.U_2 mutableState2, kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
                this.groupName = str;
                this.duplicate = z;
                this.busy = z2;
                this.readOnly = z3;
                this.viewModel = channelViewModel;
                this.dialogVisible = mutableState;
                this.context = context;
                this.sourceId = str2;
                this.groupsState = mutableState2;
        }

        @Override
        public final Object a0(Object obj, Object obj2) {
                return ((GroupNameSaver) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
        }

        @Override
        public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
                String str = this.groupName;
                boolean z = this.duplicate;
                boolean z2 = this.busy;
                return new GroupNameSaver(str, z, z2, this.readOnly, this.viewModel, this.dialogVisible, this.context, this.sourceId, this.groupsState, continuation);
        }

        @Override
        public final Object g(Object obj) {
                j0.c_2.g0(obj);
                boolean blank = M4.s_2.a0(this.groupName);
                kotlin.Unit unit = q4.m_2.a;
                // Example: duplicate true with every other check clear skips saving and only hides
                // the dialog.
                if (!blank && !this.duplicate && !this.busy && !this.readOnly) {
                        String name = this.groupName;
                        GroupCreatedCallback callback = new GroupCreatedCallback(this.context, this.sourceId, name, this.dialogVisible, this.groupsState, 4);
                        ChannelViewModel channelViewModel = this.viewModel;
                        E4.k_2.f("groupName", name);
                        // The callback is the single result path for a save attempt: either it
                        // gets false directly here, or it is handed to ChannelGroupCreator.
                        if (M4.s_2.a0(name)) {
                                callback.j(Boolean.FALSE);
                        } else {
                                N4.C_2.t(androidx.lifecycle.i0_2.j(channelViewModel), null, 0, new ChannelGroupCreator(callback, channelViewModel, name, null), 3);
                        }
                        return unit;
                }
                float defaultDp = Defaults.defaultDp;
                // Any rejected save closes the dialog without setting any other state.
                this.dialogVisible.setValue(Boolean.FALSE);
                return unit;
        }
}
