/*
 * Handles the confirm action for creating a channel group. o() reads the typed name and wraps it,
 * together with every captured state holder, in a GroupNameErrorHandler. It then either reports an
 * error through that handler or starts a CreateGroupJob on a scope taken from the
 * ChannelViewModel. The same handler object receives the rejection messages and is passed into the
 * job, so the outcome in every case goes through GroupNameErrorHandler.a0.
 */
package app.epg2;

import app.m3u.ChannelGroupStore;
import app.sync.ChannelViewModel;
import app.sync.CreateGroupJob;

public final class GroupCreateAction extends E4.l_2 implements D4.a_2 {
   public final ChannelViewModel $vm;
   public final J.U_2 $nameInput;
   public final J.U_2 $colorInput;
   public final J.U_2 $iconInput;
   public final kotlinx.coroutines.CoroutineScope $scope;
   public final J.Z_2 $selectedChipIndex;
   public final J.Z_2 $tabSortMode;
   public final ChannelGroupStore $snackbarHostState;
   public final J.U_2 $addChannelsQuery;
   public final J.U_2 $user;
   public final J.U_2 $resultCallbackContext;
   public final J.U_2 $focusable;
   public final J.Z_2 $groupName;
   public final J.U_2 $groupId;
   public final J.Z_2 $compositeViewGroupId;
   public final J.U_2 $cancelState;
   public final J.U_2 $selectedGroupId;
   public final J.U_2 $dismissedDialogGroupId;
   public final J.U_2 $name;

   public GroupCreateAction(ChannelViewModel var1, J.c0_2 var2, J.c0_2 var3, J.c0_2 var4, kotlinx.coroutines.CoroutineScope var5, J.Z_2 var6, J.Z_2 var7, ChannelGroupStore var8, J.c0_2 var9, J.c0_2 var10, J.c0_2 var11, J.c0_2 var12, J.Z_2 var13, J.c0_2 var14, J.Z_2 var15, J.c0_2 var16, J.c0_2 var17, J.c0_2 var18, J.c0_2 var19) {
      super(0);
      this.$vm = var1;
      this.$nameInput = var2;
      this.$colorInput = var3;
      this.$iconInput = var4;
      this.$scope = var5;
      this.$selectedChipIndex = var6;
      this.$tabSortMode = var7;
      this.$snackbarHostState = var8;
      this.$addChannelsQuery = var9;
      this.$user = var10;
      this.$resultCallbackContext = var11;
      this.$focusable = var12;
      this.$groupName = var13;
      this.$groupId = var14;
      this.$compositeViewGroupId = var15;
      this.$cancelState = var16;
      this.$selectedGroupId = var17;
      this.$dismissedDialogGroupId = var18;
      this.$name = var19;
   }

   @Override
   public final Object o() {
      String value = (String) this.$nameInput.getValue();
      ChannelViewModel viewModel = this.$vm;
      // The handler keeps the raw input as its name, while the checks and the job below use the
      // value from M4.k_2.S0.
      GroupNameErrorHandler handler = new GroupNameErrorHandler(value, this.$colorInput, this.$nameInput, this.$iconInput, this.$scope, this.$selectedChipIndex, this.$tabSortMode, viewModel, this.$snackbarHostState, this.$addChannelsQuery, this.$user, this.$resultCallbackContext, this.$focusable, this.$groupName, this.$groupId, this.$compositeViewGroupId, this.$cancelState, this.$selectedGroupId, this.$dismissedDialogGroupId, this.$name);
      String trimmed = M4.k_2.S0(value).toString();
      // Rejected names never reach the job; the handler receives false plus a message, and nothing
      // else changes.
      if (M4.s_2.a0(trimmed)) {
         handler.a0(Boolean.FALSE, "Group name required");
      } else if (!M4.s_2.Z(trimmed, "Settings") && !M4.s_2.Z(trimmed, "Favorites") && !M4.s_2.Z(trimmed, "DVR")) {
         // The job receives the handler, the checked name and the view model. The scope comes from
         // androidx.lifecycle.i0_2.j applied to the view model.
         N4.C_2.t(androidx.lifecycle.i0_2.j(viewModel), null, 0, new CreateGroupJob(handler, trimmed, viewModel, null), 3);
      } else {
         // Built-in groups cannot be created again.
         handler.a0(Boolean.FALSE, "That group is pinned in the EPG");
      }

      // Returns the Unit value in all three branches.
      return q4.m_2.a;
   }
}
