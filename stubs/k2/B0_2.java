// Stand-in for Google Mobile Ads' MobileAds singleton (renamed k2.B0_2): locks a and d, flags b (initialising) and c (initialised), queued listeners e, settings manager f, request configuration g; p(..) finishes init and tells every queued listener.
package k2;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.Sl;

import java.util.ArrayList;

public class B0_2 {
    private static B0_2 instance;

    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final Object e = new ArrayList<OnInitializationCompleteListener>();
    public Object f;
    public final Object g = new Object();

    public static synchronized B0_2 f() {
        if (instance == null) {
            instance = new B0_2();
        }
        return instance;
    }

    /** Current initialisation status. */
    public InitializationStatus d() {
        synchronized (a) {
            return new InitializationStatus(c);
        }
    }

    /** Creates the settings manager for the application context. */
    public void a(Context context) {
        if (f == null) {
            f = new SettingsManager();
        }
    }

    /** Finishes initialisation and tells every queued listener. */
    public void p(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = true;
            b = false;
            listeners = new ArrayList<>((ArrayList<OnInitializationCompleteListener>) e);
            ((ArrayList<OnInitializationCompleteListener>) e).clear();
        }
        InitializationStatus status = d();
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }

    private static final class SettingsManager implements a0_2 {
        private Sl initCallback;
        private Ea adapterStatusListener;

        @Override
        public void L3(Sl initCallback) {
            this.initCallback = initCallback;
        }

        @Override
        public void N2(Ea adapterStatusListener) {
            this.adapterStatusListener = adapterStatusListener;
        }
    }
}
