package app.remote;

/**
 * Process-wide static state: every caller shares these values, and they start over only when the
 * process restarts.
 */
public abstract class RemoteUiState {
   public static final Q4.c0_2 selectedTab = Q4.O_2.b("Home");
   public static final Q4.c0_2 draftText = Q4.O_2.b("");
   public static final Q4.c0_2 sessionId = Q4.O_2.b("");
   public static final Q4.c0_2 pairingCode = Q4.O_2.b("");
   public static final Q4.c0_2 lastError = Q4.O_2.b("");
   public static final Q4.c0_2 statusMessage = Q4.O_2.b("");
   public static final Q4.c0_2 remoteHost = Q4.O_2.b("");
   public static final Q4.c0_2 lastSyncTimeMs = Q4.O_2.b(0L);
   public static final Q4.c0_2 lastUpdateTimeMs = Q4.O_2.b(0L);
   public static final Q4.c0_2 isConnected = Q4.O_2.b(false);
   public static final Q4.c0_2 themeMode = Q4.O_2.b(r4.u_2.u);
   public static final Q4.c0_2 isSyncing = Q4.O_2.b(false);
   public static final Q4.c0_2 launchCount = Q4.O_2.b(0L);
   /**
    * Colors are eight-digit hex strings with alpha first; overlayBackground's E6 alpha is the only
    * one below FF.
    */
   public static final Q4.c0_2 themePayload = Q4.O_2.b(new RemoteEpgThemePayload("", "", "DEFAULT_LITE_EPG", "DEFAULT_LITE", "", "#FF05080D", "#FF111927", "#FF152236", "#FFFFD75A", "#FF49C7FF", "#FFF2F6FF", "#FFAFBDD3", "#E6070C16"));
   public static final Q4.c0_2 isFirstRun = Q4.O_2.b(true);
   public static final Q4.c0_2 isSetupDone = Q4.O_2.b(false);
   /**
    * Each flow is built from the state declared above it, which static initialization order
    * requires.
    */
   public static final Q4.J_2 selectedTabFlow = new Q4.J_2(selectedTab);
   public static final Q4.J_2 draftTextFlow = new Q4.J_2(draftText);
   public static final Q4.J_2 sessionIdFlow = new Q4.J_2(sessionId);
   public static final Q4.J_2 pairingCodeFlow = new Q4.J_2(pairingCode);
   public static final Q4.J_2 lastErrorFlow = new Q4.J_2(lastError);
   public static final Q4.J_2 statusMessageFlow = new Q4.J_2(statusMessage);
   public static final Q4.J_2 remoteHostFlow = new Q4.J_2(remoteHost);
   public static final Q4.J_2 lastSyncTimeFlow = new Q4.J_2(lastSyncTimeMs);
   public static final Q4.J_2 lastUpdateTimeFlow = new Q4.J_2(lastUpdateTimeMs);
   public static final Q4.J_2 connectedFlow = new Q4.J_2(isConnected);
   public static final Q4.J_2 themeModeFlow = new Q4.J_2(themeMode);
   public static final Q4.J_2 syncingFlow = new Q4.J_2(isSyncing);
   public static final Q4.J_2 launchCountFlow = new Q4.J_2(launchCount);
   public static final Q4.J_2 themePayloadFlow = new Q4.J_2(themePayload);
   public static final Q4.J_2 firstRunFlow = new Q4.J_2(isFirstRun);
   public static final Q4.J_2 setupDoneFlow = new Q4.J_2(isSetupDone);

   /** The shared instance through which screens publish their tab with log. */
   public static final RemoteUiState INSTANCE = new RemoteUiState() {
   };
   public static final RemoteUiState logger = INSTANCE;

   /**
    * Publishes the tab a screen opens and clears what the previous screen left for the phone,
    * the same housekeeping the remote navigation does before a screen change.
    */
   public final void log(String label) {
      selectedTab.l(label);
      incrementLaunchCount();
      clearSessionId();
      clearDraftText();
      clearLastError();
      resetSyncTimes();
   }

   public static void incrementLaunchCount() {
      // The stored value is read as a Number and widened to long; at Long.MAX_VALUE the add wraps
      // to Long.MIN_VALUE.
      launchCount.l(((Number) launchCount.getValue()).longValue() + 1L);
   }

   public static void clearPairingCode() {
      pairingCode.l("");
   }

   public static void clearLastError() {
      lastError.l("");
   }

   /**
    * Clears only the two sync times and the connection flag; session, host and error values are
    * left as they are.
    */
   public static void resetSyncTimes() {
      lastSyncTimeMs.l(0L);
      lastUpdateTimeMs.l(0L);
      isConnected.l(false);
   }

   public static void resetThemeMode() {
      // Keep this value in step with the initial themeMode above so clearing restores the start
      // state.
      themeMode.l(r4.u_2.u);
   }

   /**
    * Clears what a live screen left for the phone (logo, description, group and schedule) when an
    * on-demand section opens; the section fills them again for its own items.
    */
   public static void resetOnDemandState() {
      clearPairingCode();
      statusMessage.l("");
      clearDetails();
   }

   /**
    * Clears the group and schedule, which only a live channel has, when an on-demand item is shown.
    */
   public static void clearDetails() {
      remoteHost.l("");
      resetThemeMode();
   }

   public static void clearSessionId() {
      sessionId.l("");
   }

   public static void clearDraftText() {
      draftText.l("");
   }

   /**
    * The three values are set one after another in this order, not as a single update.
    */
   public static void setSyncState(long lastSyncMs, long lastUpdateMs, boolean connected) {
      lastSyncTimeMs.l(lastSyncMs);
      lastUpdateTimeMs.l(lastUpdateMs);
      isConnected.l(connected);
   }

   public static void setSessionId(String value) {
      sessionId.l(value);
   }

   public static void setDraftText(String value) {
      draftText.l(value);
   }
}
