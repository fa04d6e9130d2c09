package screens;

/** A list row that holds the model it shows. */
public final class RowHolder {
    public final RowModel model;

    public RowHolder(RowModel model) {
        this.model = model;
    }
}
