/*
 * Coroutine body that keeps the selected channel group valid. It runs only when isEnabled approves
 * the flag and groups exist. A selection that is not found in the group list is then replaced by
 * the group from findFirstGroup. This happens only if channels are present or the selection
 * matches one of four special names.
 */
package app.epg2;

import app.sync.ChannelViewModel;
import java.util.Iterator;
import java.util.List;

public final class GroupNavigationCoroutine extends w4.i_2 implements D4.e_2 {
  public final List $groups;
  public final List $channels;
  public final ChannelViewModel $navigator;
  public final J.N0_2 $flagState;
  public final J.N0_2 $selectedGroup;

  public GroupNavigationCoroutine(List groups, List channels, ChannelViewModel navigator, J.N0_2 flagState, J.N0_2 selectedGroup, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.$groups = groups;
    this.$channels = channels;
    this.$navigator = navigator;
    this.$flagState = flagState;
    this.$selectedGroup = selectedGroup;
  }

  @Override
  public final Object a0(Object coroutineScope, Object continuation) {
    return ((GroupNavigationCoroutine) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).g(q4.m_2.a);
  }

  @Override
  public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
    return new GroupNavigationCoroutine(this.$groups, this.$channels, this.$navigator, this.$flagState, this.$selectedGroup, continuation);
  }

  @Override
  public final Object g(Object obj) {
    String first;
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    j0.c_2.g0(obj);
    if (!ChannelGuideKt.isEnabled(this.$flagState) || this.$groups.isEmpty()) {
      return q4.m_2.a;
    }
    String str = (String) this.$selectedGroup.getValue();
    // A null selection, or one for which a0 returns true, ends the pass without changes.
    if (str == null || M4.s_2.a0(str)) {
      return q4.m_2.a;
    }
    boolean hasChannels = !this.$channels.isEmpty();
    // The special-name check applies Z with Favorites, DVR, Settings and Smart Remote, so those
    // selections are processed even when the channel list is empty.
    boolean zContains = M4.s_2.Z(str, "Favorites") || M4.s_2.Z(str, "DVR") || M4.s_2.Z(str, "Settings") || M4.s_2.Z(str, "Smart Remote");
    if (hasChannels || zContains) {
      List list = this.$groups;
      if (!list.isEmpty()) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
          // If any listed group matches the selection through Z, the current choice is kept and
          // nothing is written.
          if (M4.s_2.Z((String) it.next(), str)) {
            return q4.m_2.a;
          }
        }
      }
      first = ChannelGuideKt.findFirstGroup(this.$groups);
      // A null result from findFirstGroup leaves the selection as it is.
      if (first != null) {
        this.$navigator.selectGroupByName(first);
      }
    }
    return q4.m_2.a;
  }
}
