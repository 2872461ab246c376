// Stand-in for Glide's UriLoader, holding only its LocalUriFetcherFactory: builds a data fetcher for a content URI.
package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class UriLoader {
    public interface LocalUriFetcherFactory {
        DataFetcher build(Uri uri);
    }
}
