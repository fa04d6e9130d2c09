/*
 * Builds int tables, one per enum, indexed by a constant's ordinal. Each slot holds the case
 * number that a switch on that enum jumps to, and a zero slot means no case.
 */
package app.epg.jobs;

import app.common.EntryKind;
import app.sync.SyncState;

// Ordinal lookup tables for enum switches; only the first table is kept in a field.
public abstract class EnumSwitchMaps {
	public static final int[] $SwitchMap$app$common$EntryKind;

	static {
		int[] entryKindMap = new int[EntryKind.values().length];
		// Each write sits in its own try, so a NoSuchFieldError for one constant still leaves the
		// other slots filled.
		try {
			entryKindMap[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$common$EntryKind = entryKindMap;
		int[] catalogMap = new int[BuiltInCatalog.values().length];
		try {
			catalogMap[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			BuiltInCatalog movie = BuiltInCatalog.MOVIE;
			catalogMap[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		int[] operationMap = new int[BackupOperation.values().length];
		try {
			operationMap[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			BackupOperation playNow = BackupOperation.PLAY_NOW;
			operationMap[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			BackupOperation playNow = BackupOperation.PLAY_NOW;
			operationMap[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		// The SyncState numbering does not follow ordinal order: ordinal 0 maps to case 4, while
		// ordinals 1 to 3 map to cases 1 to 3.
		int[] syncStateMap = new int[SyncState.values().length];
		try {
			syncStateMap[1] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			SyncState idle = SyncState.IDLE;
			syncStateMap[2] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			SyncState idle = SyncState.IDLE;
			syncStateMap[3] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			SyncState idle = SyncState.IDLE;
			syncStateMap[0] = 4;
		} catch (NoSuchFieldError e) {
		}
	}
}
