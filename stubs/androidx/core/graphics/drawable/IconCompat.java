// Stand-in for AndroidX IconCompat: a bitmap icon that becomes a framework Icon.
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;

    private final int type;
    /** The bitmap of a TYPE_BITMAP icon. */
    public Bitmap mObj1;

    public IconCompat(int type) {
        this.type = type;
    }

    public Icon toIcon() {
        if (type != TYPE_BITMAP) {
            throw new IllegalStateException("Unsupported icon type " + type);
        }
        return Icon.createWithBitmap(mObj1);
    }
}
