// Stand-in for Glide's RequestBuilder: placeholder at once, then the image fetched off the main thread and set on the view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder<T> {
    private final Glide glide;
    private final RequestManager requestManager;
    private final Class<T> resourceClass;
    private final Context context;
    private Object model;
    private int placeholderId;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** Placeholder drawable shown until the image arrives, and kept when the fetch fails. */
    public RequestBuilder<T> placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public RequestBuilder<T> e() {
        return this;
    }

    /**
     * No main-thread check here, unlike Glide, whose into(ImageView) throws when called off the
     * main thread.
     */
    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        synchronized (glide.targets) {
            glide.targets.put(view, this);
        }
        if (model == null) {
            return;
        }
        glide.executor.execute(() -> {
            // Decodes the full image each time, with no cache and no downsampling to the view,
            // unlike Glide.
            Bitmap bitmap = fetch();
            if (bitmap == null) {
                return;
            }
            glide.mainHandler.post(() -> {
                synchronized (glide.targets) {
                    if (glide.targets.get(view) != this) {
                        return;
                    }
                    glide.targets.remove(view);
                }
                // resourceClass is ignored: always a BitmapDrawable, so a GIF stays a still frame,
                // unlike Glide's animated GifDrawable.
                view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
            });
        });
    }

    /** Decodes the model: a resource id, a file, a content/file/resource Uri, an http(s) URL or a file path. */
    private Bitmap fetch() {
        try {
            if (model instanceof Integer) {
                return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
            }
            if (model instanceof File) {
                return BitmapFactory.decodeFile(((File) model).getPath());
            }
            if (model instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            String source = model.toString();
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return null;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        return BitmapFactory.decodeStream(in);
                    }
                } finally {
                    connection.disconnect();
                }
            }
            return BitmapFactory.decodeFile(source);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
