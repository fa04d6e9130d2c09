/*
 * Coroutine body that copies the connection flag from a player safety state into the player holder
 * and calls update, without suspending. invoke builds a fresh instance through create, carrying
 * over the same holder and state, and runs it once with Unit.
 */
package app.ui2;

import app.epg2.ChannelGuideKt;
import app.player.PlayerHolder;
import app.player.PlayerSafetyState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PlayerHolder viewModel;
   /**
    * Holds a PlayerSafetyState; its contents are read only when the body runs.
    */
   public final State isConnected;

   public StateSyncJob(PlayerHolder viewModel, State isConnected, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.isConnected = isConnected;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      StateSyncJob job = (StateSyncJob)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The new instance shares the holder and state with this one, so every launch acts on the
      // same player holder.
      return new StateSyncJob(this.viewModel, this.isConnected, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      j0.c_2.g0(result);
      // Reads the state at run time, so the flag reflects its value when the coroutine runs, not
      // when the coroutine was created.
      boolean connected = ((PlayerSafetyState)this.isConnected.getValue()).isConnected();
      PlayerHolder viewModel = this.viewModel;
      // The field is assigned before update is called, so update already sees the new connection
      // value.
      viewModel.connected = connected;
      viewModel.update();
      return Unit.INSTANCE;
   }
}
