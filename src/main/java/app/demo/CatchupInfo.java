/*
 * Holds the catchup mode and optional source for one demo channel, with value equality over both
 * fields; the day count is fixed at 2 rather than stored.
 */
package app.demo;

import E4.k_2;

import app.util.DensityUtils;

public final class CatchupInfo {

	public final String mode;
	public final String source;

	/**
	 * Leaves source null, so appendChannelEntry writes no catchup-source attribute.
	 */
	public CatchupInfo(String mode) {
		this.mode = mode;
		source = null;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CatchupInfo)) {
			return false;
		}
		CatchupInfo other = (CatchupInfo) o;
		String otherMode = other.mode;
		if (!k_2.a(mode, otherMode)) {
			return false;
		}
		if (!k_2.a(source, other.source)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The 2 folds in the fixed day count; a null mode throws NullPointerException here.
		int result = (mode.hashCode() * 31 + 2) * 31;
		String source = this.source;
		return result + (source == null ? 0 : source.hashCode());
	}

	@Override
	public final String toString() {
		return DensityUtils.appendAndBuild(new StringBuilder("DemoCatchup(mode=").append(mode).append(", days=2, source="), source, ")");
	}

	public CatchupInfo(String mode, String source) {
		this.mode = mode;
		this.source = source;
	}
}
