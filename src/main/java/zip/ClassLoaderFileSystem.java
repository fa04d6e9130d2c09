package zip;

import okio.FileSystem;
import okio.Path;

/** A read-only file system over a class loader's resources, backed by the system file system. */
public final class ClassLoaderFileSystem {
    /** The root every resource path is resolved against. */
    public static final Path ROOT = Path.Companion.get("/", false);

    public final ClassLoader classLoader;
    public final FileSystem fileSystem;

    public ClassLoaderFileSystem(ClassLoader classLoader, FileSystem fileSystem) {
        this.classLoader = classLoader;
        this.fileSystem = fileSystem;
    }
}
