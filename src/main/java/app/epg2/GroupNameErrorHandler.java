/*
 * Receives the outcome of a group-creation attempt as a success flag and a message. The message is
 * always written to $confirmState. Only on success does it clear $poBlack, set $requestLight to
 * false and call ChannelGuideKt.applyGroupSelection with the captured state and $name. A failure
 * therefore changes only the message state.
 */
package app.epg2;

import app.m3u.ChannelGroupStore;
import app.sync.ChannelViewModel;

public final class GroupNameErrorHandler extends E4.l_2 implements D4.e_2 {
   /**
    * Name given by the creator; GroupCreateAction passes the untrimmed input, and it is forwarded
    * as the last argument to applyGroupSelection.
    */
   public final String $name;
   /**
    * GroupCreateAction passes its $colorInput here, so that state ends up holding the message.
    */
   public final J.U_2 $confirmState;
   /**
    * GroupCreateAction passes its $nameInput here; it is cleared to an empty string on success.
    */
   public final J.U_2 $poBlack;
   public final J.U_2 $requestLight;
   public final kotlinx.coroutines.CoroutineScope $viewModelScope;
   public final J.Z_2 $popupBlockHorizontap;
   public final J.Z_2 $popupBlockVerticalP;
   public final ChannelViewModel $preferenceStorage;
   public final ChannelGroupStore $snackbarHostState;
   public final J.U_2 $selectedChannel;
   public final J.U_2 $sendMessage;
   public final J.U_2 $st;
   public final J.U_2 $tracks;
   public final J.Z_2 $sort;
   public final J.U_2 $redirectNativeView;
   public final J.Z_2 $setType;
   public final J.U_2 $token;
   public final J.U_2 $refresh;
   public final J.U_2 $proxy;
   public final J.U_2 $on;

   public GroupNameErrorHandler(String var1, J.U_2 var2, J.U_2 var3, J.U_2 var4, kotlinx.coroutines.CoroutineScope var5, J.Z_2 var6, J.Z_2 var7, ChannelViewModel var8, ChannelGroupStore var9, J.U_2 var10, J.U_2 var11, J.U_2 var12, J.U_2 var13, J.Z_2 var14, J.U_2 var15, J.Z_2 var16, J.U_2 var17, J.U_2 var18, J.U_2 var19, J.U_2 var20) {
      super(2);
      this.$name = var1;
      this.$confirmState = var2;
      this.$poBlack = var3;
      this.$requestLight = var4;
      this.$viewModelScope = var5;
      this.$popupBlockHorizontap = var6;
      this.$popupBlockVerticalP = var7;
      this.$preferenceStorage = var8;
      this.$snackbarHostState = var9;
      this.$selectedChannel = var10;
      this.$sendMessage = var11;
      this.$st = var12;
      this.$tracks = var13;
      this.$sort = var14;
      this.$redirectNativeView = var15;
      this.$setType = var16;
      this.$token = var17;
      this.$refresh = var18;
      this.$proxy = var19;
      this.$on = var20;
   }

   @Override
   public final Object a0(Object var1, Object var2) {
      // The casts throw ClassCastException unless the arguments are a Boolean and a String, and a
      // null first argument throws when it is unboxed.
      boolean success = (Boolean) var1;
      String message = (String) var2;
      float spacing = GuideScreenKt.defaultSpacing;
      this.$confirmState.setValue(message);
      // For example, the rejected-name paths in GroupCreateAction pass false, so only the message
      // write above takes effect.
      if (success) {
         this.$poBlack.setValue("");
         Boolean hidden = Boolean.FALSE;
         this.$requestLight.setValue(hidden);
         ChannelGuideKt.applyGroupSelection(this.$viewModelScope, this.$popupBlockHorizontap, this.$popupBlockVerticalP, this.$preferenceStorage, this.$snackbarHostState, this.$selectedChannel, this.$sendMessage, this.$st, this.$tracks, this.$sort, this.$redirectNativeView, this.$setType, this.$token, this.$refresh, this.$proxy, this.$on, this.$name);
      }

      return q4.m_2.a;
   }
}
