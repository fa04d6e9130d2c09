/*
 * Continuation frame for a suspending ExoPlayerHelper.openReminder call: the fields keep its view
 * model, navigator, reminder and channel across a suspension, and label records where to resume.
 */
package app.ui2;

import app.live.Channel;
import app.live.EpgReminder;
import app.media.ExoPlayerHelper;
import app.sync.ChannelViewModel;
import kotlin.coroutines.Continuation;
import androidx.navigation.NavHostController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ChannelViewModel owner;
   public NavHostController repository;
   public EpgReminder session;
   public Channel channel;

   public CallContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the frame as resumed, so openReminder continues from
      // its saved fields and ignores the null arguments passed here.
      this.label |= -2147483648;
      return ExoPlayerHelper.openReminder(null, null, null, null, this);
   }
}
