// Stand-in for the WebView support library's version constant holder (renamed B0.c_2): a = the framework SDK level.
package B0;

import android.os.Build;

public class c_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
