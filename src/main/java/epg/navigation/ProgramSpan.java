/*
 * One program's visible interval in a computed layout: the program, its index in the source list,
 * and start and end times in milliseconds that may be clipped from the program's own times.
 * SpanLayoutCache creates these, and ProgramLookup treats startMs as inclusive and endMs as
 * exclusive. Equality and hashing cover all four fields.
 */
package epg.navigation;

import Preconditions.Checks;

import app.live.TimedProgram;

public final class ProgramSpan {
	public final TimedProgram program;
	public final int sourceIndex;

	public final long startMs;
	public final long endMs;

	public ProgramSpan(
			TimedProgram program,
			int sourceIndex,
			long startMs,
			long endMs
	) {
		this.program = program;
		this.sourceIndex = sourceIndex;
		this.startMs = startMs;
		this.endMs = endMs;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ProgramSpan)) {
			return false;
		}

		ProgramSpan other = (ProgramSpan) obj;

		return Checks.areEqual(program, other.program)
				&& sourceIndex == other.sourceIndex
				&& startMs == other.startMs
				&& endMs == other.endMs;
	}

	public int hashCode() {
		int result = program.hashCode();
		result = result * 31 + sourceIndex;
		result = result * 31 + (int) (startMs ^ (startMs >>> 32));
		return result * 31 + (int) (endMs ^ (endMs >>> 32));
	}

	public String toString() {
		return "DefaultProgramSpan(program=" + program +
				", sourceIndex=" + sourceIndex +
				", startMs=" + startMs +
				", endMs=" + endMs + ")";
	}
}
