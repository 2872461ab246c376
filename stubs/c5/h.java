// Stand-in for OkHttp's disk Cache (renamed c5.h): a cache directory and its maximum size in bytes.
package c5;

import java.io.File;

public class h {
    public final File directory;
    public final long maxSize;

    public h(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
