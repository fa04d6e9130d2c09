package store;

/** An option that a drop-down menu chooses and a selected-option state holds. */
public interface Option {
}
