// Stand-in for Volley's RequestQueue (renamed F3_2): hands requests on to a real com.android.volley.RequestQueue.
package com.google.android.gms.internal.ads;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class F3_2 {
    public final RequestQueue queue;

    public F3_2(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
