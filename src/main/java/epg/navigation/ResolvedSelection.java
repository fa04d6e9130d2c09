/*
 * Outcome of a program lookup: the index in the source program list and the program found there.
 * ProgramLookup uses index -1 when nothing is selected, and equals and hashCode accept a null
 * program.
 */
package epg.navigation;

import Preconditions.Checks;

import app.live.TimedProgram;

public final class ResolvedSelection {
	public final int index;
	public final TimedProgram program;

	public ResolvedSelection(int index, TimedProgram program) {
		this.index = index;
		this.program = program;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof ResolvedSelection)) {
			return false;
		}

		ResolvedSelection that = (ResolvedSelection) other;

		return index == that.index
				&& Checks.areEqual(program, that.program);
	}

	public int hashCode() {
		return index * 31 + (program == null ? 0 : program.hashCode());
	}

	public String toString() {
		return "DefaultResolvedSelection(index=" + index +
				", program=" + program + ")";
	}
}
