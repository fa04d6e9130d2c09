/*
 * Coroutine body that recomputes the guide controller's start time from its current k() value and
 * the optional min and max start bounds, then writes the result back only when it differs.
 */
package app.epg2;

public final class ChannelRefreshCoroutine extends w4.i_2 implements D4.e_2 {
  public final boolean $hasChannels;
  public final J.a0_2 $guideController;
  public final Long $minStartMs;
  public final Long $maxStartMs;

  public ChannelRefreshCoroutine(boolean hasChannels, J.a0_2 guideController, Long minStartMs, Long maxStartMs, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.$hasChannels = hasChannels;
    this.$guideController = guideController;
    this.$minStartMs = minStartMs;
    this.$maxStartMs = maxStartMs;
  }

  @Override
  public final Object a0(Object obj, Object obj2) {
    // g always returns the same Unit value, so returning unit here gives the caller exactly what g
    // would have returned.
    ChannelRefreshCoroutine coroutine = (ChannelRefreshCoroutine) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
    kotlin.Unit unit = q4.m_2.a;
    coroutine.g(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
    return new ChannelRefreshCoroutine(this.$hasChannels, this.$guideController, this.$minStartMs, this.$maxStartMs, continuation);
  }

  @Override
  public final Object g(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    j0.c_2.g0(obj);
    long jClampToWindow;
    if (this.$hasChannels) {
      // Static read keeps ChannelGuideKt initialized
      float defaultValue = ChannelGuideKt.defaultValue;
      // With channels, computeStartMs receives both bounds; without channels only clampToWindow
      // with minStartMs applies, so maxStartMs has no effect in that case.
      jClampToWindow = ChannelGuideKt.computeStartMs(this.$minStartMs, this.$maxStartMs, this.$hasChannels, this.$guideController.k());
    } else {
      float defaultValue = ChannelGuideKt.defaultValue;
      jClampToWindow = ChannelGuideKt.clampToWindow(this.$guideController.k(), this.$minStartMs);
    }
    // Writing only on change keeps an identical value from being stored back into the controller.
    if (jClampToWindow != this.$guideController.k()) {
      ChannelGuideKt.setLongValue(this.$guideController, jClampToWindow);
    }
    return q4.m_2.a;
  }
}
