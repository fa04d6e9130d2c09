/*
 * Immutable value holder naming a channel, its group, an interaction token, an optional catch-up
 * anchor and a reason string; equality, hashing and the text form all cover exactly these five
 * fields.
 */
package app.epg2;

import app.live.Channel;

public final class AutoBackFocusTarget {
  public final Long catchupAnchorMs;
  public final Channel channel;
  public final String groupName;
  public final long interactionToken;
  public final String reason;

  /**
   * Only reason is passed through f before assignment; the other reference fields are stored as
   * given, and catchupAnchorMs may be null.
   */
  public AutoBackFocusTarget(Channel channel, String groupName, long interactionToken, Long catchupAnchorMs, String reason) {
    E4.k_2.f("reason", reason);
    this.channel = channel;
    this.groupName = groupName;
    this.interactionToken = interactionToken;
    this.catchupAnchorMs = catchupAnchorMs;
    this.reason = reason;
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!(obj instanceof AutoBackFocusTarget))
      return false;
    AutoBackFocusTarget autoBackFocusTarget = (AutoBackFocusTarget) obj;
    return E4.k_2.a(this.channel, autoBackFocusTarget.channel) && E4.k_2.a(this.groupName, autoBackFocusTarget.groupName)
        && this.interactionToken == autoBackFocusTarget.interactionToken && E4.k_2.a(this.catchupAnchorMs, autoBackFocusTarget.catchupAnchorMs)
        && E4.k_2.a(this.reason, autoBackFocusTarget.reason);
  }

  /**
   * Combines the fields in declaration order, multiplying by 31 at each step; channel, groupName
   * and catchupAnchorMs add 0 when null, while reason is hashed directly and so must be non-null.
   */
  public int hashCode() {
    Channel channel = this.channel;
    int iHashCode = 0;
    int iHashCode2 = (channel == null ? 0 : channel.hashCode()) * 31;
    String str = this.groupName;
    int iHashCombine = ((iHashCode2 + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.interactionToken);
    Long anchor = this.catchupAnchorMs;
    if (anchor != null) {
      iHashCode = anchor.hashCode();
    }
    return ((iHashCombine * 31) + iHashCode) * 31 + this.reason.hashCode();
  }

  public String toString() {
    return "AutoBackFocusTarget(channel=" + this.channel + ", groupName=" + this.groupName + ", interactionToken=" + this.interactionToken + ", catchupAnchorMs=" + this.catchupAnchorMs + ", reason=" + this.reason + ")";
  }
}
