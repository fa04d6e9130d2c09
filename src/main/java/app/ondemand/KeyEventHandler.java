/*
 * One-argument key callback that returns Boolean.TRUE on every path, so every key event it sees
 * counts as consumed. Both modes run the same test: if B.w_2.G accepts the native event, the code
 * from j0.c_2.z is matched first against five constants that call the stored callback, then
 * against c and d, which launch a coroutine in scope through N4.C_2.t. Mode 0 launches
 * LoadPreviousWindow or LoadNextWindow, and any other mode launches BufferTrimmer or PagedLoader,
 * each built on the same ScrollState.
 */
package app.ondemand;

import android.view.KeyEvent;

// Key handler: one group of keys invokes the callback, two other keys launch a coroutine on the state holder.
public final class KeyEventHandler extends E4.l_2 implements D4.c_2 {
  public final D4.a_2 onDismiss;
  public final kotlinx.coroutines.CoroutineScope scope;
  public final androidx.compose.foundation.ScrollState stateHolder;
  public final int mode;

  public KeyEventHandler(D4.a_2 function0, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.ScrollState keyState, int n_recreate) {
    super(1);
    this.mode = n_recreate;
    this.onDismiss = function0;
    this.scope = coroutineScope;
    this.stateHolder = keyState;
  }

  @Override
  public final Object j(Object obj) {
    // The default branch is written first, but the mode value alone picks the branch: 0 goes to
    // case 0, every other value to the default.
    switch (mode) {
      default:
        androidx.compose.ui.input.key.KeyEvent keyEventWrapper = (androidx.compose.ui.input.key.KeyEvent) obj;
        KeyEvent keyEvent = keyEventWrapper.getNativeKeyEvent();

        // If this test fails, nothing runs, yet the event is still reported as consumed.
        if (B.w_2.G(keyEvent, "event", keyEvent, 2)) {
          long keyCodeValue = j0.c_2.z(keyEvent);

          boolean isDismiss =
              j0.a_2.b(keyCodeValue, j0.a_2.b)
                  || j0.a_2.b(keyCodeValue, j0.a_2.k)
                  || j0.a_2.b(keyCodeValue, j0.a_2.g)
                  || j0.a_2.b(keyCodeValue, j0.a_2.i)
                  || j0.a_2.b(keyCodeValue, j0.a_2.l);

          if (isDismiss) {
            onDismiss.o();
          } else {
            boolean isPrevious = j0.a_2.b(keyCodeValue, j0.a_2.c);

            D4.e_2 suspendFunction2;
            if (isPrevious) {
              suspendFunction2 = new BufferTrimmer(stateHolder, null);
            } else if (j0.a_2.b(keyCodeValue, j0.a_2.d)) {
              suspendFunction2 = new PagedLoader(stateHolder, null);
            } else {
              // Keys outside all seven constants start no coroutine but are still consumed.
              return Boolean.TRUE;
            }

            // The launched block gets the ScrollState given at construction.
            N4.C_2.t(
                scope, null, 0, suspendFunction2, 3);
          }
        }

        return Boolean.TRUE;
      case 0:
        androidx.compose.ui.input.key.KeyEvent keyEventWrapper2 = (androidx.compose.ui.input.key.KeyEvent) obj;
        KeyEvent keyEvent2 = keyEventWrapper2.getNativeKeyEvent();

        if (B.w_2.G(keyEvent2, "event", keyEvent2, 2)) {
          long keyCodeValue = j0.c_2.z(keyEvent2);

          boolean isDismiss =
              j0.a_2.b(keyCodeValue, j0.a_2.b)
                  || j0.a_2.b(keyCodeValue, j0.a_2.k)
                  || j0.a_2.b(keyCodeValue, j0.a_2.g)
                  || j0.a_2.b(keyCodeValue, j0.a_2.i)
                  || j0.a_2.b(keyCodeValue, j0.a_2.l);

          if (isDismiss) {
            onDismiss.o();
          } else {
            boolean isPrevious = j0.a_2.b(keyCodeValue, j0.a_2.c);

            D4.e_2 suspendFunction2;
            if (isPrevious) {
              suspendFunction2 = new LoadPreviousWindow(stateHolder, null);
            } else if (j0.a_2.b(keyCodeValue, j0.a_2.d)) {
              suspendFunction2 = new LoadNextWindow(stateHolder, null);
            } else {
              return Boolean.TRUE;
            }

            N4.C_2.t(
                scope, null, 0, suspendFunction2, 3);
          }
        }

        return Boolean.TRUE;
    }
  }
}
