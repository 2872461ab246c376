// Stand-in for AndroidX ActivityOptionsCompat's scene transition (renamed D.h).
package D;

import android.app.Activity;
import android.app.ActivityOptions;
import android.view.View;

public class h {
    /** Options for a scene transition that shares one view under the given name. */
    public static ActivityOptions a(Activity activity, View sharedElement, String sharedElementName) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
    }
}
