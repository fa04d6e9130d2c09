package app.snapshot;

/**
 * A snapshot whose values are collected when the state is saved.
 */
public interface ImportSnapshot extends ImportResult {
}
