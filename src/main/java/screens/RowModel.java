package screens;

/** The model of a list row, handed to the row's click callback. */
public interface RowModel {
}
