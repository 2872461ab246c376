// Stand-in for Glide's DataFetcher: opens the data it was made for.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataFetcher {
    Object a() throws IOException;
}
