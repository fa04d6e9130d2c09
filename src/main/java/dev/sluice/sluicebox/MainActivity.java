/*
 * Boots the app's single screen and ties its background services to the activity lifecycle.
 * onCreate sets up the window, starts settings and volume setup, launches the remote server
 * starter, obtains the view models, schedules periodic update work and then hosts a Compose tree
 * built from SplashContent. The lifecycle methods pair up: onStart replaces the watchdog job that
 * onStop cancels, onResume either arms or re-runs the billing refresh, and onDestroy tears down
 * the remote-session pieces held by nsdHolder. Key events go first to a shared handler on
 * ChannelInfo, and only then are the search keys checked to start voice input.
 */
package dev.sluice.sluicebox;

import Collections2.CollectionUtils;
import Collections2.Direction;
import Limits.SeekTask;

import activity.BaseActivity;

import app.channels2.ChannelInfo;
import app.checks.NullChecks;
import app.common.ActionSheet;
import app.common.Logger;
import app.common.NetworkConstraints;
import app.common.TaggedWork;
import app.core.WorkRequestBuilder;
import app.coroutines.AppDispatchers;
import kotlinx.coroutines.Job;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import app.dvr.DvrAndEpgUtils;
import app.functions.UnaryFunction;
import flow.ActiveJobRef;
import app.live.DvrStatus;
import app.m3u.CategoryPicker;
import app.m3u.M3uParser;
import app.m3u.WorkSpec;
import app.player.PlaybackSafety;
import app.player.SettingsInitializer;
import app.player.VolumeController;
import app.remote.RemoteNsdRegistrationListener;
import app.remote.RemoteSessionState;
import app.server.ClientHandler;
import app.server.RemoteHttpServer;
import app.session.SessionStateHolder;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import app.sync.EpgSettingsViewModel;
import app.sync.RefreshCoroutine;
import app.sync.ViewModelFactory;
import app.ui.VodOrganizer;
import app.ui2.ActivityWatchdog;
import app.ui2.ChannelErrorEmitter;
import app.ui2.ErrorFlowEmitter;
import app.ui2.RemoteServerStarter;
import app.ui2.SplashContent;
import app.ui2.VoiceStartCoroutine;
import app.update.LifecycleUpdateLauncher;
import app.update.UpdateRepository;
import app.update.UpdateState;
import app.util.WorkScheduler;
import app.utils.SluiceUtils;
import app.views.InsetsControllerApi23;
import app.views.InsetsControllerApi26;
import app.views.InsetsControllerApi30;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.i0_2;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.sluice.sluicebox.update.UpdateWorker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import layout.LayoutDefaults;

import kotlin.Lazy;

import runner.ClientRunner;

import splash.SeekTaskApi31;

public final class MainActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Job of the ActivityWatchdog coroutine. onStart sets it and onStop cancels it and sets it to
     * null, so at most one watchdog runs across start and stop cycles.
     */
    public kotlinx.coroutines.Job collectionJob;
    /**
     * Built lazily from a VodOrganizer. onDestroy reads it, which creates the RemoteSessionState
     * if nothing touched it before, and then clears its publisher, statusApi and remoteSession.
     */
    public final kotlin.Lazy<RemoteSessionState> nsdHolder;
    public final SeekTask seekTask;
    public boolean startedOnce;

    /** Set once a provider load has started the restart, so only one restart runs. */
    public boolean isRestarting;

    /**
     * Assigned in onCreate. If onResume runs before that, it reports an uninitialized property and
     * throws.
     */
    public BillingViewModel billingViewModel;

    /**
     * The only view model built through a ViewModelFactory over the Application. Settings and
     * billing use a CategoryPicker without a factory.
     */
    public ChannelViewModel channelViewModel;

    /** The app root's navigation controller, through which the guide opens the routes of its menu. */
    public androidx.navigation.NavHostController navigator;

    /**
     * The same instance is also stored in themeViewModel.
     */
    public EpgSettingsViewModel settingsViewModel;

    /** The settings view model under the name the app root (content.MainLambda) and its theme effects read. */
    public EpgSettingsViewModel themeViewModel;

    /** The status line that the start-up error emitters (ErrorFlowEmitter, ChannelErrorEmitter) set. */
    public String statusText;

    public boolean statusVisible;

    public String epgErrorMessage;

    /** Client for calls to the paired phone (VoiceStartCoroutine). */
    public final net.RemoteClient remoteClient = new net.RemoteClient(new okhttp3.OkHttpClient());

    /**
     * The lazy's initializer is a VodOrganizer holding this activity, so no remote session state
     * exists until nsdHolder is first read.
     */
    public MainActivity() {
        VodOrganizer vodOrganizer = new VodOrganizer(3, this);
        this.nsdHolder = kotlin.LazyKt.lazy(vodOrganizer);
        this.seekTask = new SeekTask(15);
    }

    /**
     * ChannelInfo.keyEventHandler gets the first pick, and a true result consumes the event
     * outright. Only key-down actions (0) are checked for the search keys, so their key-ups still
     * go to the superclass.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        NullChecks.checkParameter("event", event);
        UnaryFunction keyEventHandler = ChannelInfo.keyEventHandler;
        if (keyEventHandler != null && ((Boolean) keyEventHandler.invoke(event)).booleanValue()) {
            return true;
        }
        if (event.getAction() == 0) {
            int keyCode = event.getKeyCode();
            // Search and voice-assist keys
            if (keyCode == 84 || keyCode == 231) {
                // The voice start runs on the IO dispatcher, and the key is reported as handled at
                // once without waiting for it.
                CoroutineLauncher.launch(i0_2.i(this), AppDispatchers.IO, 0, new VoiceStartCoroutine(this, null), 2);
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SeekTask seekTask;
        // True only when there is no saved-state bundle. It is passed on to SplashContent.
        boolean isFreshStart = bundle == null;
        // Resets the shared session flag to false at every creation, before any other setup runs.
        SessionStateHolder.stateFlow.setValue(Boolean.FALSE);
        // On API 31 and above a SeekTaskApi31 is installed before super.onCreate.
        if (Build.VERSION.SDK_INT >= 31) {
            if (Build.VERSION.SDK_INT < 31) {
                seekTask = new SeekTask(this);
            } else {
                seekTask = new SeekTaskApi31(this);
            }
            seekTask.install();
        }
        super.onCreate(bundle);
        // Below API 31 the theme is set explicitly, after super.onCreate.
        if (Build.VERSION.SDK_INT < 31) {
            setTheme(2131755061);
        }
        DvrStatus.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SeekTask seekTask2 = new SeekTask(decorView);
        // Picks the insets controller by SDK level: 30 and above, 26 to 29, and 23 to 25 each get
        // their own class, and anything older falls back to the API-30 class with 0. For example,
        // API 28 gets InsetsControllerApi26. onPrepare and onRelease then run straight away.
        DvrAndEpgUtils insetsControllerApi30 = Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, seekTask2, 1) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, seekTask2, 0) : Build.VERSION.SDK_INT >= 23 ? new InsetsControllerApi23(window, seekTask2, 0) : new InsetsControllerApi30(window, seekTask2, 0);
        insetsControllerApi30.onPrepare();
        insetsControllerApi30.onRelease();
        // Keep the screen on while the activity is shown
        getWindow().addFlags(128);
        PlaybackSafety playbackSafety = PlaybackSafety.instance;
        Context applicationContext = getApplicationContext();
        NullChecks.checkExpression("getApplicationContext(...)", applicationContext);
        Context applicationContext2 = applicationContext.getApplicationContext();
        SettingsInitializer settingsInitializer = new SettingsInitializer(applicationContext2, null);
        // Settings initialization runs on PlaybackSafety.scope and is given the application
        // context, not the activity.
        CoroutineLauncher.launch(PlaybackSafety.scope, null, 0, settingsInitializer, 3);
        Context currentContext = VolumeController.appContext;
        Context applicationContext3 = getApplicationContext();
        NullChecks.checkExpression("getApplicationContext(...)", applicationContext3);
        // Volume state is set up once per process. Only while VolumeController.appContext is still
        // null is the stored volume read from the "sluice_player_volume" preferences (default 1.0)
        // and pushed to defaultVolume before refreshAll. Later creations skip the whole block.
        if (VolumeController.appContext == null) {
            Context applicationContext4 = applicationContext3.getApplicationContext();
            VolumeController.appContext = applicationContext4;
            ActiveJobRef activeJobRef = VolumeController.defaultVolume;
            float volume = 1.0f;
            if (applicationContext4 != null) {
                SharedPreferences sharedPreferences = applicationContext4.getSharedPreferences("sluice_player_volume", 0);
                if (sharedPreferences != null) {
                    // The stored float passes through b_2.G with the bounds 0 and 1 before use. If
                    // the context or the preferences are null, the value stays 1.0.
                    volume = b_2.G(sharedPreferences.getFloat("volume", 1.0f), 0.0f, 1.0f);
                }
            }
            activeJobRef.setValue(Float.valueOf(volume));
            VolumeController.refreshAll();
        }
        // Starts the remote server on the IO dispatcher, in parallel with the rest of onCreate.
        CoroutineLauncher.launch(i0_2.i(this), AppDispatchers.IO, 0, new RemoteServerStarter(this, null), 2);
        Application application = getApplication();
        NullChecks.checkExpression("getApplication(...)", application);
        ViewModelFactory viewModelFactory = new ViewModelFactory(application, 0);
        this.channelViewModel = (ChannelViewModel) new CategoryPicker(this, viewModelFactory).get(ChannelViewModel.class);
        this.settingsViewModel = (EpgSettingsViewModel) new CategoryPicker(this).get(EpgSettingsViewModel.class);
        this.themeViewModel = this.settingsViewModel;
        this.billingViewModel = (BillingViewModel) new CategoryPicker(this).get(BillingViewModel.class);
        ActiveJobRef activeJobRef2 = UpdateState.installStateFlow;
        Context applicationContext5 = getApplicationContext();
        NullChecks.checkExpression("getApplicationContext(...)", applicationContext5);
        // Periodic update work: the interval and the initial delay are both 6 hours.
        TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
        NullChecks.checkParameter("repeatIntervalTimeUnit", repeatIntervalTimeUnit);
        ActionSheet actionSheet = new ActionSheet(UpdateWorker.class, 1);
        WorkSpec workSpec = (WorkSpec) actionSheet.workSpec;
        // 6 hours is 21,600,000 ms. That is well above the 900,000 ms minimum in the warning, so
        // the warning is not logged for this value.
        long millis = repeatIntervalTimeUnit.toMillis(6L);
        if (millis < 900000) {
            Logger.get().warning(WorkSpec.TAG, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.setPeriodicInterval(b_2.B(millis, 900000L), b_2.B(millis, 900000L));
        ((WorkSpec) actionSheet.workSpec).initialDelay = repeatIntervalTimeUnit.toMillis(6L);
        // Guards against overflow when the delay is added to the current time. With 21,600,000 ms
        // the check passes, and the whole rest of onCreate runs inside this branch. If it fails,
        // the method ends in the IllegalArgumentException below.
        if (Long.MAX_VALUE - System.currentTimeMillis() > ((WorkSpec) actionSheet.workSpec).initialDelay) {
            // Below API 24 the constraint set falls back to Direction.EMPTY_SET instead of an
            // unmodifiable empty LinkedHashSet.
            Set unmodifiable = Build.VERSION.SDK_INT >= 24 ? CollectionUtils.toUnmodifiable(new LinkedHashSet()) : Direction.EMPTY_SET;
            NetworkConstraints networkConstraints = new NetworkConstraints(2, false, false, false, true, -1L, -1L, unmodifiable);
            WorkSpec workSpec2 = (WorkSpec) actionSheet.workSpec;
            workSpec2.constraints = networkConstraints;
            TaggedWork taggedWork = (TaggedWork) actionSheet.build();
            // Enqueued under the unique name direct_app_updates on every onCreate.
            WorkScheduler.getInstance(applicationContext5).enqueueUnique("direct_app_updates", taggedWork);
            UpdateRepository updateRepository = new UpdateRepository(this);
            CoroutineLauncher.launch(i0_2.i(this), null, 0, new LifecycleUpdateLauncher(this, updateRepository, null), 3);
            // These two emitters are what set statusText.
            CoroutineLauncher.launch(i0_2.i(this), null, 0, new ErrorFlowEmitter(this, null), 3);
            CoroutineLauncher.launch(i0_2.i(this), null, 0, new ChannelErrorEmitter(this, null), 3);
            // SplashContent gets the activity and isFreshStart, and ComposableLambdaImpl wraps it
            // as the content lambda.
            SplashContent splashContent = new SplashContent(0, this, isFreshStart);
            kotlin.jvm.functions.Function2 contentLambda = new ComposableLambdaImpl(1724924204, true, splashContent);
            ViewGroup.LayoutParams layoutParams = LayoutDefaults.DEFAULT_PARAMS;
            // If the content root's first child is already a ComposeView, its content is replaced
            // and onCreate returns. Otherwise a new ComposeView is built.
            View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
            if (existingView != null) {
                existingView.setParentCompositionContext(null);
                existingView.setContent(contentLambda);
                return;
            }
            ComposeView hostView = new ComposeView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(contentLambda);
            View decorView2 = getWindow().getDecorView();
            // Each of the three checks attaches this activity to the decor view only where the
            // lookup finds nothing, so owners already present are kept.
            if (i0_2.g(decorView2) == null) {
                i0_2.m(decorView2, this);
            }
            if (i0_2.h(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ChannelInfo.getSavedStateOwner(decorView2) == null) {
                ChannelInfo.setSavedStateOwner(decorView2, this);
            }
            // The new ComposeView becomes the content only after the owners are in place on the
            // decor view.
            setContentView(hostView, LayoutDefaults.DEFAULT_PARAMS);
            return;
        }
        // Reached only when the overflow check above fails.
        String message = "The given initial delay is too large and will cause an overflow!".toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public final void onDestroy() {
        // Clears the keep-screen-on flag that onCreate added.
        getWindow().clearFlags(128);
        kotlin.Lazy lazyState = this.nsdHolder;
        RemoteSessionState remoteSessionState = (RemoteSessionState) lazyState.getValue();
        app.m3u.StatusPublisher categoryPicker = remoteSessionState.publisher;
        if (categoryPicker != null) {
            // Unregistering happens only if a registration listener is held. A failure is caught
            // and passed to SluiceUtils.toFailure, so the rest of the teardown still runs.
            RemoteNsdRegistrationListener listener = (RemoteNsdRegistrationListener) categoryPicker.registrationListener;
            if (listener != null) {
                try {
                    ((NsdManager) categoryPicker.nsdManager).unregisterService(listener);
                } catch (Throwable error) {
                    SluiceUtils.toFailure(error);
                }
                categoryPicker.registrationListener = null;
            }
        }
        remoteSessionState.publisher = null;
        M3uParser m3uParser = remoteSessionState.statusApi;
        if (m3uParser != null) {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) m3uParser.third;
            if (job != null) {
                job.cancel(null);
            }
            // Each remote-session reference is set to null after its resource is released, so its
            // field no longer points at the released NSD listener, job or server.
            m3uParser.third = null;
        }
        remoteSessionState.statusApi = null;
        RemoteHttpServer server = remoteSessionState.remoteSession;
        if (server != null) {
            try {
                RemoteHttpServer.safeClose(server.serverSocket);
                ClientRunner runner = server.asyncRunner;
                // Loops over a copy of runner.running, so the live list is not iterated while the
                // handlers' streams and sockets are closed.
                for (ClientHandler clientHandler : new ArrayList<>(runner.running)) {
                    RemoteHttpServer.safeClose(clientHandler.inputStream);
                    RemoteHttpServer.safeClose(clientHandler.acceptSocket);
                }
                Thread thread = server.serverThread;
                if (thread != null) {
                    // Waits on the calling thread for the server thread to end. Any exception in
                    // this block is logged as "Could not stop all connections", and remoteSession
                    // is cleared anyway.
                    thread.join();
                }
            } catch (Exception e) {
                RemoteHttpServer.LOG.log(Level.SEVERE, "Could not stop all connections", (Throwable) e);
            }
        }
        remoteSessionState.remoteSession = null;
        super.onDestroy();
    }

    /**
     * The first resume only sets isRefreshing to true and returns. Each later resume cancels any
     * previous purchaseJob and launches a fresh RefreshCoroutine, so at most one refresh started
     * here is live. For example, the first resume after launch starts no refresh, while a return
     * from another screen does.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BillingViewModel billingViewModel = this.billingViewModel;
        if (billingViewModel == null) {
            NullChecks.throwUninitialized("billingViewModel");
            throw null;
        }
        if (!billingViewModel.isRefreshing) {
            billingViewModel.isRefreshing = true;
            return;
        }
        kotlinx.coroutines.Job job = billingViewModel.purchaseJob;
        if (job != null) {
            job.cancel(null);
        }
        billingViewModel.purchaseJob = CoroutineLauncher.launch(i0_2.j(billingViewModel), null, 0, new RefreshCoroutine(billingViewModel, null), 3);
    }

    /**
     * Any earlier watchdog is cancelled before a new one is launched, so repeated starts never
     * leave two running.
     */
    @Override
    public final void onStart() {
        super.onStart();
        kotlinx.coroutines.Job job = this.collectionJob;
        if (job != null) {
            job.cancel(null);
        }
        this.collectionJob = CoroutineLauncher.launch(i0_2.i(this), null, 0, new ActivityWatchdog(this, null), 3);
    }

    @Override
    public final void onStop() {
        kotlinx.coroutines.Job job = this.collectionJob;
        if (job != null) {
            job.cancel(null);
        }
        this.collectionJob = null;
        super.onStop();
        // The activity finishes whenever it stops for any reason other than a configuration
        // change. A later launch then builds a new instance, and onCreate sees a null bundle.
        if (!isChangingConfigurations()) {
            finish();
        }
    }
}
