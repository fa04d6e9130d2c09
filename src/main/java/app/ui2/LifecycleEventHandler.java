/*
 * Reacts to lifecycle events for one target object, with eventKind choosing among four reactions.
 * These are toggling a PlayerHolder's keepAlive, tracking a started flag on ScreenVisibility,
 * calling a held value on resume, and forwarding events to a NavHostController and its back stack.
 * target is cast on every event, so it must have the type that its eventKind expects.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import app.epg2.ChannelGuideKt;
import app.player.PlayerHolder;
import app.ui3.ScreenVisibility;

/**
 * Lifecycle observer; {@code eventKind} selects how {@code target} reacts to events.
 */
public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int eventKind;
    public final Object target;

    public LifecycleEventHandler(int i, Object obj) {
        this.eventKind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        Object obj = this.target;
        switch (this.eventKind) {
            case 0:
                PlayerHolder playerHolder = (PlayerHolder) obj;
                E4.k_2.f("$liveTvPreview", playerHolder);
                // Only ON_STOP and ON_START change anything here. For each, keepAlive is assigned
                // before updatePlayback is called.
                if (event == Lifecycle.Event.ON_STOP) {
                    playerHolder.keepAlive = false;
                    playerHolder.updatePlayback();
                }
                if (event == Lifecycle.Event.ON_START) {
                    playerHolder.keepAlive = true;
                    playerHolder.updatePlayback();
                }
                break;
            case 1:
                ScreenVisibility screenVisibility = (ScreenVisibility) obj;
                E4.k_2.f("this$0", screenVisibility);
                // started follows only ON_START and ON_STOP. ON_RESUME and ON_PAUSE leave it
                // unchanged, so it stays true through a pause.
                if (event == Lifecycle.Event.ON_START) {
                    screenVisibility.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    screenVisibility.started = false;
                }
                break;
            case 2:
                J.N0_2 animatedState = (J.N0_2) obj;
                E4.k_2.f("$refreshCurrentGuideWindow$delegate", animatedState);
                // The held value is read when ON_RESUME arrives, not when the observer was built,
                // and j is called on it with the string "resume".
                if (event == Lifecycle.Event.ON_RESUME) {
                    float guideDimension = ChannelGuideKt.guideDimension;
                    ((D4.c_2) animatedState.getValue()).j("resume");
                    break;
                }
                break;
            // Every eventKind other than 0, 1 and 2 takes this branch.
            default:
                androidx.navigation.NavHostController navHostController = (androidx.navigation.NavHostController) obj;
                E4.k_2.f("this$0", navHostController);
                // The host state is updated on every event; back-stack entries, which exist only
                // once a graph is set, follow the event too.
                navHostController.setHostLifecycleState$navigation_runtime_release(event.getTargetState());
                if (!navHostController.getCurrentBackStack().getValue().isEmpty()) {
                    for (androidx.navigation.NavBackStackEntry navBackStackEntry : (Iterable<androidx.navigation.NavBackStackEntry>) navHostController.getCurrentBackStack().getValue()) {
                        // A null back-stack entry throws here before the event reaches it.
                        navBackStackEntry.getClass();
                        navBackStackEntry.handleLifecycleEvent(event);
                    }
                    break;
                }
                break;
        }
    }
}
