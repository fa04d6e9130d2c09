package epg.navigation;

/** An action that a guide key press resolves to (a window shift or a group change). */
public interface BackupOperation {
}
