// Stand-in for a library-internal media notification manager (renamed T1.d_2): built from a Context and its two providers.
package T1;

import android.content.Context;

import Z2.A_2;
import Z2.B_2;

public class d_2 {
    public final Context context;
    public final B_2 notificationFactoryProvider;
    public final A_2 mediaNotificationProvider;

    public d_2(Context context, B_2 notificationFactoryProvider, A_2 mediaNotificationProvider) {
        this.context = context;
        this.notificationFactoryProvider = notificationFactoryProvider;
        this.mediaNotificationProvider = mediaNotificationProvider;
    }
}
