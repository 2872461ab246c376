// Stand-in for Glide's DataFetcher (renamed com.bumptech.glide.load.data.e): opens the data it was made for.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface e {
    Object a() throws IOException;
}
