// Stand-in for Glide's local-URI fetcher (renamed com.bumptech.glide.load.data.n_2): opens a content URI through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

public class n_2 implements DataFetcher {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public n_2(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }

    /** The URI's content as an InputStream. */
    @Override
    public Object a() throws IOException {
        return resolver.openInputStream(uri);
    }
}
