/*
 * Zero-argument function that postpones reading file until invoke, then delegates to
 * CategoryPicker.readFile with the stored parser.
 */
package app.playlist2;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileSource extends Lambda implements Function0 {
    public final int kind;
    public final File file;
    public final CategoryPicker parser;

    public FileSource(CategoryPicker categoryPicker, File file, int i) {
        super(0);
        this.kind = i;
        this.parser = categoryPicker;
        this.file = file;
    }

    /**
     * Every call runs readFile again whatever kind is, so repeated calls repeat the read.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CategoryPicker.readFile(this.parser, this.file);
            default:
                return CategoryPicker.readFile(this.parser, this.file);
        }
    }
}
