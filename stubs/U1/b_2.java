// Stand-in for Glide's local-URI fetcher factory (renamed U1.b_2): builds a data fetcher for a content URI.
package U1;

import android.net.Uri;

import com.bumptech.glide.load.data.e;

public interface b_2 {
    e k(Uri uri);
}
