/*
 * Many unrelated callbacks share one class: kind picks how a constructor fills target, and each
 * interface method casts target to the single type it needs, so an instance only works for the
 * methods that match what it was built with. The paths cover a Firebase Realtime Database index
 * filter and tree visitor, and wrappers for the WebView support-library factory and web-message
 * listener. They also cover a database listener that loads remote configuration into MainActivity
 * and Utils, menu and window-inset callbacks, ad overlay and ad session handling, and request-body
 * JSON output. Three callbacks have empty bodies.
 */
package app.webview;

import O.P_2;
import O.s0_2;
import O.u0_2;

import Z2.A_2;
import Z2.B_2;
import Z2.L_2;
import Z2.S_2;
import Z2.m0_2;
import Z2.x0_2;
import Z2.y1_2;
import Z2.z0_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;
import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.dornemex.govtjobsexammcq.others.Utils;
import com.google.android.gms.internal.ads.H_2;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.u7;
import com.google.android.gms.internal.ads.xt;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.view.filter.NodeFilter;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

import g.x_2;
import g.y_2;

import h4.t_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import l.w_2;

import m.a0_2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import r1.C_2;
import r1.D_2;
import r1.s_2;

public class WebViewAdapter implements O.q_2, r_2, ValueEventListener, UriLoader.LocalUriFetcherFactory, S_2, ImmutableTree.TreeVisitor, NodeFilter, w_2, k3.a_2, a0_2, o2.e, s_2, C_2, WebMessageListenerBoundaryInterface {
    public final int kind;
    public Object target;

    /**
     * Stores both values without checks; a mismatched target only fails later, as a
     * ClassCastException in whichever method casts it.
     */
    public WebViewAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only a code of exactly one character is mapped through z0_2.b; null, "" or "ab" all fall
     * back to UNINITIALIZED, and the kind is 9 either way.
     */
    public static WebViewAdapter fromCode(String code) {
        if (!TextUtils.isEmpty(code) && code.length() <= 1) {
            x0_2 status = z0_2.b(code.charAt(0));
            return new WebViewAdapter(status, 9);
        }
        return new WebViewAdapter(x0_2.UNINITIALIZED, 9);
    }

    public WebViewAdapter(Context context, int kind) {
        this.kind = kind;
        // Kind 17 wraps the app-id preferences; every other kind builds a disk-cached client
        // instead.
        switch (kind) {
            case 17: {
                SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
                target = prefs;
                // The no-backup directory is not restored with app data, so a missing marker file
                // beside non-empty preferences means the preferences came back from a restore and
                // are wiped.
                File noBackupFile = new File(androidx.core.content.ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
                if (!noBackupFile.exists()) {
                    try {
                        // createNewFile returns false if the file appeared in the meantime, so
                        // only the call that actually creates the marker runs the restore check.
                        if (noBackupFile.createNewFile()) {
                            boolean empty;
                            // Locks on this, the same monitor clearPrefs uses, so the emptiness
                            // read cannot interleave with a clear.
                            synchronized (this) {
                                empty = prefs.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                clearPrefs();
                            }
                        }
                    } catch (IOException e) {
                        // A failure to create the marker is only logged, at debug level, and the
                        // preferences are kept as they are.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            }
            default: {
                StringBuilder unusedBuilder = D4.L_2.a;
                // mkdirs may fail silently; StatFs then throws IllegalArgumentException and the
                // size stays at the 5 MB default.
                File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // Cache size is 2% of the volume, kept between 5 MB and 50 MB
                long size = 5242880L;
                try {
                    StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                    size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
                } catch (IllegalArgumentException ignored) {
                }
                // Example: a 64 GiB volume gives about 1.37 GB, which is clamped down to 52428800;
                // a 100 MB volume gives 2 MB, which is raised to 5242880.
                long max = Math.max(Math.min(size, 52428800L), 5242880L);
                c5.w_2 clientBuilder = new c5.w_2();
                // The cache object goes into the builder's field i before the client is built, so
                // the client is created with that cache.
                clientBuilder.i = new c5.h(cacheDir, max);
                target = new c5.x_2(clientBuilder);
                return;
            }
        }
    }

    public WebViewAdapter(com.bumptech.glide.f_2 options) {
        kind = 16;
        // A shallow copy of options.a is made, so later changes to options do not reach this map,
        // and callers cannot modify it.
        target = Collections.unmodifiableMap(new HashMap<>(options.a));
    }

    public WebViewAdapter(int kind) {
        this.kind = kind;
        // Kind 7 posts to the main thread, 24 keeps a concurrent map, and 27 and 28 hold r1
        // objects used by x; any other kind leaves target null.
        switch (kind) {
            case 7:
                target = new Handler(Looper.getMainLooper());
                return;
            case 24:
                target = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
            case 27:
                target = new r1.A_2(7);
                return;
            case 28:
                target = new r1.o_2(0, 500L);
                return;
            default:
                return;
        }
    }

    /**
     * Requires a kind-17 target; commit writes synchronously and is serialized with the restore
     * check.
     */
    public synchronized void clearPrefs() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    public void notifyPending() {
        androidx.fragment.app.r_2 fragment = (androidx.fragment.app.r_2) this.target;
        fragment.x.J();
    }

    public void removeItemAt(int index) {
        ViewGroup parent = (RecyclerView) target;
        View view = parent.getChildAt(index);
        // getChildAt returns null for a missing child, in which case the view-specific cleanup is
        // skipped.
        if (view != null) {
            RecyclerView.I(view);
            view.clearAnimation();
        }
        parent.removeViewAt(index);
    }

    /**
     * Kind 27 wraps its r1.A_2 target in r1.c_2; every other kind returns a D_2 built around this
     * adapter.
     */
    @Override
    public r1.r_2 x(r1.x_2 handlerList) {
        switch (kind) {
            case 27:
                return new r1.c_2((r1.A_2) target, 1);
            default:
                return new D_2(this);
        }
    }

    public void onOverlayEvent(xt overlay) {
        G2.p_2 adOverlayImpl = (G2.p_2) target;
        adOverlayImpl.getClass();
        String adSessionId = overlay.b;
        // The session id is recorded only when it is non-empty and the u7.za flag reads false; an
        // empty id keeps the previous one.
        if (!TextUtils.isEmpty(adSessionId) && !((Boolean) k2.r_2.d.c.a(u7.za)).booleanValue()) {
            adOverlayImpl.v = adSessionId;
        }
        // Codes not listed here are ignored; the listed codes map to the event names passed to c.
        switch (overlay.a) {
            case 8152:
                adOverlayImpl.c(new HashMap(), "onLMDOverlayOpened");
                break;
            case 8153:
                adOverlayImpl.c(new HashMap(), "onLMDOverlayClicked");
                break;
            case 8155:
                adOverlayImpl.c(new HashMap(), "onLMDOverlayClose");
                break;
            // This code only clears the stored session state (v, w, u) and reports nothing.
            case 8157:
                adOverlayImpl.v = null;
                adOverlayImpl.w = null;
                adOverlayImpl.u = false;
                break;
            // All three codes report the same failure event, with the numeric code sent as a
            // string under "error".
            case 8160:
            case 8161:
            case 8162:
                HashMap map = new HashMap();
                map.put("error", String.valueOf(overlay.a));
                adOverlayImpl.c(map, "onLMDOverlayFailedToOpen");
                break;
        }
    }

    /**
     * True only when interstitial.v is empty and the loader passes z(3); a set v always yields
     * false.
     */
    public boolean isReady() {
        m0_2 interstitial = (m0_2) target;
        if (TextUtils.isEmpty(interstitial.v)) {
            L_2 loader = interstitial.C;
            m0_2.f(loader);
            if (loader.z(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public h4.m_2 updateChild(h4.m_2 indexedNode, ChildKey indexedNode2, Node note, Path changeSet, NodeFilter.CompleteChildSource changeEvent, com.bumptech.glide.f_2 childData) {
        Index indexedSet = (Index) target;
        // The node must be indexed by this filter's own index; hardAssert fails otherwise.
        Utilities.hardAssert(indexedNode.w == indexedSet, "The index must match the filter");
        Node a = indexedNode.u.n(indexedNode2);
        // Nothing changes, and no event is emitted, when the child at that path is equal and has
        // the same emptiness as before.
        if (!a.o(changeSet).equals(note.o(changeSet)) || a.isEmpty() != note.isEmpty()) {
            t_2 span;
            // Events are recorded only when a collector is passed; the returned node is computed
            // either way.
            if (childData != null) {
                // An empty new value means removal: a type-1 event carries only the old child, and
                // a leaf parent with no such child is asserted.
                if (note.isEmpty()) {
                    if (indexedNode.u.j(indexedNode2)) {
                        span = t_2.u;
                        h4.m_2 oldValue = new h4.m_2(a, span);
                        childData.a(new e4.b_2(1, oldValue, indexedNode2, null));
                    } else {
                        Utilities.hardAssert(indexedNode.u.t(), "A child remove without an old child only makes sense on a leaf node");
                    }
                } else if (a.isEmpty()) {
                    // An empty old child means addition: a type-2 event carries only the new
                    // child.
                    span = t_2.u;
                    h4.m_2 newValue = new h4.m_2(note, span);
                    childData.a(new e4.b_2(2, newValue, indexedNode2, null));
                } else {
                    // Both sides are non-empty, so a type-4 event carries the new child first and
                    // the old child as the last argument.
                    span = t_2.u;
                    h4.m_2 newValue = new h4.m_2(note, span);
                    h4.m_2 oldValue = new h4.m_2(a, span);
                    childData.a(new e4.b_2(4, newValue, indexedNode2, oldValue));
                }
            }

            // Removing a child from a leaf leaves the leaf untouched instead of building a new
            // node.
            if (indexedNode.u.t() && note.isEmpty()) {
                return indexedNode;
            }
            return indexedNode.c(indexedNode2, note);
        }
        return indexedNode;
    }

    /**
     * k() resolves the root menu; when the closed menu was a submenu, the root's panel is first
     * passed through p and then closed with true.
     */
    @Override
    public void b(l.l_2 menu, boolean toggleMenuMode) {
        l.l_2 resolvedMenu = menu.k();
        boolean menuChanged = resolvedMenu != menu;
        if (menuChanged) {
            menu = resolvedMenu;
        }
        y_2 host = (y_2) target;
        x_2[] panels = host.g0;
        // A null panel array counts as empty, so no panel matches and nothing is closed.
        int count = panels != null ? panels.length : 0;
        x_2 panel = null;
        for (int i = 0; i < count; i++) {
            x_2 p = panels[i];
            if (p != null && p.h == menu) {
                panel = p;
                break;
            }
        }
        // Menus that belong to no panel are ignored.
        if (panel != null) {
            if (menuChanged) {
                host.p(panel.a, panel, resolvedMenu);
                host.r(panel, true);
            } else {
                host.r(panel, toggleMenuMode);
            }
        }
    }

    @Override
    public String[] c() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * The provider factory's result is wrapped by o5.b_2.f with the boundary interface class, the
     * same pattern used for statics, messages, ports and reply proxies below.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface) o5.b_2.f(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webview));
    }

    /**
     * Empty body; this callback has no effect here.
     */
    @Override
    public void d(int semantics) {
    }

    /**
     * Writes a "params" object for the byte-array target.
     */
    @Override
    public void e(JsonWriter jsonWriter) throws IOException {
        Object messagePortStatus = o2.f_2.b;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int bodyLength = body.length;
        String b64Body = Base64.encodeToString(body, 0);

        // The limit applies to the raw byte count, not the Base64 length; flag 0 is
        // Base64.DEFAULT, which inserts line breaks.
        if (bodyLength < 10000) {
            jsonWriter.name("body").value(b64Body);
        } else {
            // Example: a 12000-byte body writes only an MD5 digest of its Base64 text and
            // bodylength 12000; if the digest is null, only bodylength appears.
            String digest = o2.d_2.a(b64Body, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(bodyLength);
        jsonWriter.endObject();
    }

    /**
     * Insets equal to the stored H cause no state change and no layout request; the insets are
     * returned unchanged in all cases.
     */
    @Override
    public u0_2 f(View view, u0_2 windowInsets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        if (!Objects.equals(coordinatorLayout.H, windowInsets)) {
            coordinatorLayout.H = windowInsets;
            boolean hasTopInset = windowInsets.d() > 0;
            coordinatorLayout.I = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            s0_2 displayCutout = windowInsets.a;
            if (!displayCutout.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = P_2.a;
                    if (child.getFitsSystemWindows() && ((B.f_2) child.getLayoutParams()).a != null && displayCutout.m()) {
                        break;
                    }
                }
            }
            // A layout pass is requested only after new insets are stored.
            coordinatorLayout.requestLayout();
        }
        return windowInsets;
    }

    /**
     * Empty nodes are returned as they are; otherwise y applies the priority while keeping the
     * node's index w and v.
     */
    @Override
    public h4.m_2 updatePriority(h4.m_2 indexedNode, Node note) {
        if (indexedNode.u.isEmpty()) {
            return indexedNode;
        }
        return new h4.m_2(indexedNode.u.y(note), indexedNode.w, indexedNode.v);
    }

    /**
     * The context comes from the builder's v field; each call returns a new instance with two
     * newly made providers.
     */
    @Override
    public Object get() {
        c1.d_2 builder = (c1.d_2) this.target;
        Context context = (Context) builder.v;
        B_2 notificationFactoryProvider = new B_2(26);
        A_2 mediaNotificationProvider = new A_2(26);
        return new T1.d_2(context, notificationFactoryProvider, mediaNotificationProvider);
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) o5.b_2.f(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * A fixed pair of features, independent of target.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Flattens each visited node into the target map, keyed by its path.
     */
    @Override
    public Object onNodeValue(Path path, Object object, Object extra) {
        Node note = (Node) object;
        Void unused = (Void) extra;
        HashMap mapping = (HashMap) this.target;

        String prefix;
        // Root becomes "/", while other paths are joined without a leading slash: pieces "a","b"
        // give "a/b".
        if (path.isEmpty()) {
            prefix = "/";
        } else {
            StringBuilder prefixBuilder = new StringBuilder();
            for (int i = path.start; i < path.end; i++) {
                if (i > path.start) {
                    prefixBuilder.append("/");
                }
                prefixBuilder.append(path.pieces[i].key);
            }
            prefix = prefixBuilder.toString();
        }

        // Values for an already-seen key overwrite the earlier entry; null is returned to the
        // visitor.
        Object value = note.w(true);
        mapping.put(prefix, value);
        return null;
    }

    /**
     * This filter indexes without trimming, so it serves as its own indexed filter.
     */
    @Override
    public WebViewAdapter getIndexedFilter() {
        return this;
    }

    /**
     * Compares every old child with the new node and always returns the new node unchanged.
     */
    @Override
    public h4.m_2 updateFullNode(h4.m_2 indexedNode, h4.m_2 indexedNode2, com.bumptech.glide.f_2 childData) {
        Index indexedSet = (Index) this.target;
        // The new node must carry this filter's index; the old node is not checked.
        Utilities.hardAssert(indexedNode2.w == indexedSet, "Can't use IndexedNode that doesn't have filter's index");
        if (childData != null) {
            // Example: old {a:1,b:2} and new {b:3,c:4} record a removed, then b changed, then c
            // added.
            for (NamedNode entry : indexedNode.u) {
                if (!indexedNode2.u.j(entry.a)) {
                    t_2 span = t_2.u;
                    h4.m_2 prevNode = new h4.m_2(entry.b, span);
                    childData.a(new e4.b_2(1, prevNode, entry.a, null));
                }
            }

            // A leaf new node has no children to report as added or changed.
            if (!indexedNode2.u.t()) {
                for (NamedNode entry : indexedNode2.u) {
                    if (indexedNode.u.j(entry.a)) {
                        Node oldChild = indexedNode.u.n(entry.a);
                        if (!oldChild.equals(entry.b)) {
                            t_2 span = t_2.u;
                            h4.m_2 newNode = new h4.m_2(entry.b, span);
                            h4.m_2 oldNode = new h4.m_2(oldChild, span);
                            childData.a(new e4.b_2(4, newNode, entry.a, oldNode));
                        }
                    } else {
                        t_2 span = t_2.u;
                        h4.m_2 newNode = new h4.m_2(entry.b, span);
                        childData.a(new e4.b_2(2, newNode, entry.a, null));
                    }
                }
            }
        }
        return indexedNode2;
    }

    /**
     * Builds fetcher type 1 for the URI, reading through the ContentResolver target.
     */
    @Override
    public DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver) target);
    }

    /**
     * Forwards the response unchanged to the y1_2 target's M.
     */
    @Override
    public void l(String method, int errorCode, IOException exception, byte[] body, Map headers) {
        y1_2 client = (y1_2) target;
        client.M(method, errorCode, exception, body, headers);
    }

    /**
     * A failed configuration load still calls onConfigReady, so the activity proceeds with
     * whatever Utils values it already has.
     */
    @Override
    public void onCancelled(DatabaseError configLoadFailure) {
        MainActivity activity = (MainActivity) target;
        MainActivity.onConfigReady(activity);
    }

    /**
     * No children are ever dropped, so callers need not trim results.
     */
    @Override
    public boolean filtersNodes() {
        return false;
    }

    @Override
    public Index getIndex() {
        return (Index) target;
    }

    /**
     * Handles JSON messages that start or finish an ad session, replying nothing.
     */
    @Override
    public void onPostMessage(WebView webview, InvocationHandler messageBoundaryInterface, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        // Every incoming port is wrapped in a B4.d_2 before the payload is read.
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) o5.b_2.f(WebMessageBoundaryInterface.class, messageBoundaryInterface);
        InvocationHandler[] messagePorts = webMessage.getPorts();
        B4.d_2[] webMessagePorts = new B4.d_2[messagePorts.length];
        for (int i = 0; i < messagePorts.length; i++) {
            B4.d_2 port = new B4.d_2(2, false);
            port.v = (WebMessagePortBoundaryInterface) o5.b_2.f(WebMessagePortBoundaryInterface.class, messagePorts[i]);
            webMessagePorts[i] = port;
        }

        B0.b_2 data = null;
        // When p_2.a.b() holds, the typed payload is read; otherwise the legacy string getter is
        // used.
        if (p_2.a.b()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) o5.b_2.f(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int type = payload.getType();
            // Type 0 is a string and type 1 an array buffer; any other type leaves data null and
            // the message is dropped.
            if (type != 0) {
                if (type == 1) {
                    byte[] arrayBuffer = payload.getAsArrayBuffer();
                    data = new B0.b_2();
                    Objects.requireNonNull(arrayBuffer);
                    data.v = null;
                    data.u_3 = 1;
                }
            } else {
                String str = payload.getAsString();
                data = new B0.b_2(str);
            }
        } else {
            String messageStr = webMessage.getData();
            data = new B0.b_2(messageStr);
        }

        // A null data value means an unsupported payload type, which is skipped.
        if (data != null) {
            JsReplyProxyBoundaryInterface replyProxyInterface = (JsReplyProxyBoundaryInterface) o5.b_2.f(JsReplyProxyBoundaryInterface.class, replyProxy);
            k_2 jsReplyProxy = (k_2) replyProxyInterface.getOrCreatePeer(new j_2(replyProxyInterface, 0));

            Tk tk = (Tk) target;
            int type = data.u_3;
            // Only string payloads are accepted past this point.
            if (type != 0) {
                throw new IllegalStateException("Wrong data accessor type detected. " + (type != 0 ? (type != 1 ? "Unknown" : "ArrayBuffer") : "String") + " expected, but got " + "String");
            }
            String jsonString = (String) data.v;
            try {
                // Expected shape: {"method":"finishSession","data":{"adSessionId":"x"}}; a missing
                // key throws JSONException and the message is only logged.
                JSONObject json = new JSONObject(jsonString);
                String method = json.getString("method");
                JSONObject arg = json.getJSONObject("data");
                String adSessionId = arg.getString("adSessionId");

                id service = (id) tk.v;
                // Methods other than startSession and finishSession are ignored.
                if (method.equals("startSession")) {
                    id.F(service, adSessionId);
                } else if (method.equals("finishSession")) {
                    as activeSession = (as) ((HashMap) service.x).get(adSessionId);
                    // Finishing an unknown session id does nothing; a known one is closed via a()
                    // and then removed from the map.
                    if (activeSession != null) {
                        activeSession.a();
                        ((HashMap) service.x).remove(adSessionId);
                    }
                }
            } catch (JSONException e) {
                H_2.p("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    /**
     * Empty body; progress updates are ignored.
     */
    @Override
    public void p(int progress) {
    }

    /**
     * Only the root menu (where k() returns the menu itself) is reported, and only when a0 is set,
     * a window callback exists and l0 is false; the method always returns true.
     */
    @Override
    public boolean q(l.l_2 menu) {
        if (menu == menu.k()) {
            y_2 host = (y_2) target;
            if (host.a0) {
                Window.Callback cb = host.F.getCallback();
                if (cb != null && !host.l0) {
                    cb.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    /**
     * Reads the configuration map from the snapshot; a missing map skips every assignment below.
     */
    @Override
    public void onDataChange(DataSnapshot configLoadSuccess) {
        // Each Utils link is base_link followed by the value stored under its own key.
        Map configMap = (Map) configLoadSuccess.node.u.getValue();
        MainActivity activity = (MainActivity) target;
        if (configMap != null) {
            String baseLink = (String) configMap.get("base_link");
            Utils.CATEGORY = u.e.b(baseLink).append(configMap.get("category")).toString();
            Utils.QUESTION = u.e.b(baseLink).append(configMap.get("question")).toString();
            Utils.SLIDER = u.e.b(baseLink).append(configMap.get("slider")).toString();
            Utils.YOUTUBE = u.e.b(baseLink).append(configMap.get("youtube")).toString();
            Utils.VIVA_LINK = u.e.b(baseLink).append(configMap.get("viva")).toString();
            Utils.MODEL = u.e.b(baseLink).append(configMap.get("model")).toString();
            Utils.CIRCULAR_VIEW = u.e.b(baseLink).append(configMap.get("circuler_view")).toString();
            Utils.CIRCULAR = u.e.b(baseLink).append(configMap.get("circuler")).toString();
            Utils.ADD_LINK = u.e.b(baseLink).append(configMap.get("add_link")).toString();
            Utils.PRODUCT_LINK = u.e.b(baseLink).append(configMap.get("product_link")).toString();
            Utils.SUGGESTION_LINK = u.e.b(baseLink).append(configMap.get("suggestion_link")).toString();

            // A missing "ads" entry is applied as "off".
            String admobStr = (String) configMap.get("ads");
            activity.titleView.setText((String) configMap.get("marquee"));
            if (admobStr != null) {
                MainActivity.applyAdsSetting(activity, admobStr);
            } else {
                MainActivity.applyAdsSetting(activity, "off");
            }

            // The question lists are replaced with new empty lists whenever a configuration
            // arrives.
            QuestionActivity.subjectList = new ArrayList();
            QuestionActivity.selectedList = new ArrayList();
        }
        // Reached whether or not the map was present, the same as in onCancelled.
        MainActivity.onConfigReady(activity);
    }

    /**
     * Empty body; scroll position updates are ignored.
     */
    @Override
    public void s(int firstVisibleItem, float currentPosition) {
    }
}
