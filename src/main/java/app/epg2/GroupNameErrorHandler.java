package app.epg2;

import app.m3u.ChannelGroupStore;
import app.sync.ChannelViewModel;

/**
 * Receives (success, message) from group creation. The message is stored on both outcomes. Only
 * success clears the inputs and reloads the custom groups.
 */
public final class GroupNameErrorHandler extends E4.l_2 implements D4.e_2 {
   public final String $name;
   public final androidx.compose.runtime.MutableState $confirmState;
   public final androidx.compose.runtime.MutableState $poBlack;
   public final androidx.compose.runtime.MutableState $requestLight;
   public final kotlinx.coroutines.CoroutineScope $viewModelScope;
   public final androidx.compose.runtime.MutableIntState $popupBlockHorizontap;
   public final androidx.compose.runtime.MutableIntState $popupBlockVerticalP;
   public final ChannelViewModel $preferenceStorage;
   public final ChannelGroupStore $snackbarHostState;
   public final androidx.compose.runtime.MutableState $selectedChannel;
   public final androidx.compose.runtime.MutableState $sendMessage;
   public final androidx.compose.runtime.MutableState $st;
   public final androidx.compose.runtime.MutableState $tracks;
   public final androidx.compose.runtime.MutableIntState $sort;
   public final androidx.compose.runtime.MutableState $redirectNativeView;
   public final androidx.compose.runtime.MutableIntState $setType;
   public final androidx.compose.runtime.MutableState $token;
   public final androidx.compose.runtime.MutableState $refresh;
   public final androidx.compose.runtime.MutableState $proxy;
   public final androidx.compose.runtime.MutableState $on;

   public GroupNameErrorHandler(String var1, androidx.compose.runtime.MutableState var2, androidx.compose.runtime.MutableState var3, androidx.compose.runtime.MutableState var4, kotlinx.coroutines.CoroutineScope var5, androidx.compose.runtime.MutableIntState var6, androidx.compose.runtime.MutableIntState var7, ChannelViewModel var8, ChannelGroupStore var9, androidx.compose.runtime.MutableState var10, androidx.compose.runtime.MutableState var11, androidx.compose.runtime.MutableState var12, androidx.compose.runtime.MutableState var13, androidx.compose.runtime.MutableIntState var14, androidx.compose.runtime.MutableState var15, androidx.compose.runtime.MutableIntState var16, androidx.compose.runtime.MutableState var17, androidx.compose.runtime.MutableState var18, androidx.compose.runtime.MutableState var19, androidx.compose.runtime.MutableState var20) {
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
      // Unboxing a null first argument would throw NullPointerException.
      boolean success = (Boolean) var1;
      String message = (String) var2;
      float spacing = GuideScreenKt.defaultSpacing;
      // Set before the success check, so a failure shows its text and leaves the typed name in
      // place to be corrected.
      this.$confirmState.setValue(message);
      if (success) {
         // Clears the name field; GroupCreateAction passes its $nameInput in this position.
         this.$poBlack.setValue("");
         Boolean hidden = Boolean.FALSE;
         this.$requestLight.setValue(hidden);
         // $name is the raw input captured before trimming. A name typed as "  Kids " is passed
         // here with its spaces.
         GuideScreenKt.reloadCustomGroups(this.$viewModelScope, this.$popupBlockHorizontap, this.$popupBlockVerticalP, this.$preferenceStorage, this.$snackbarHostState, this.$selectedChannel, this.$sendMessage, this.$st, this.$tracks, this.$sort, this.$redirectNativeView, this.$setType, this.$token, this.$refresh, this.$proxy, this.$on, this.$name);
      }

      return q4.m_2.a;
   }
}
