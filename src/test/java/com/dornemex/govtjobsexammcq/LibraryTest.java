/*
 * Tests the app's own library code outside any screen: the HTTP client's call chain against the
 * in-process backend, the backend's password check on the category endpoint, and the app-set ID
 * client when Play services are not usable. call() wraps building and running one request, so each
 * test states only its path, method and body.
 */
package com.dornemex.govtjobsexammcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;

import appset.AppSetClient;

import com.dornemex.govtjobsexammcq.others.MyMethod;

import gmsapi.ApiStatusException;
import gmscommon.ServiceAvailability;

import http.call.HttpClient;
import http.call.RealCall;
import http.call.Request;
import http.call.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import tasks.ResultTask;

public class LibraryTest extends AppTest {
    private static final String BASE = "http://127.0.0.1:18080/";

    private static Response call(HttpClient client, String path, String method, String body) throws Exception {
        byte[] bytes = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        // The body is encoded as UTF-8 bytes, or left null for a bodiless request; execute runs
        // the call and returns its response.
        return new RealCall(client, new Request(BASE + path, method, null, bytes)).execute();
    }

    @Test
    public void realCallRunsItsChainAgainstTheBackend() throws Exception {
        server.setVersion(7);
        HttpClient client = new HttpClient();
        List<String> seen = new ArrayList<>();
        // The interceptor records each URL it sees and passes the request on unchanged, so exactly
        // one recorded URL shows the chain ran once per call.
        client.interceptors.add(chain -> {
            seen.add(chain.request.url);
            return chain.proceed(chain.request);
        });
        Response response = call(client, "version.json", "GET", null);
        assertEquals(200, response.code);
        assertEquals("7", new String(response.body, StandardCharsets.UTF_8));
        assertEquals(List.of(BASE + "version.json"), seen);
        // An unknown path gets a 404 from the backend.
        assertEquals(404, call(client, "nothing", "GET", null).code);
    }

    @Test
    public void backendAcceptsTheAppsEncryptedPasswordOnly() throws Exception {
        HttpClient client = new HttpClient();
        String encrypted = MyMethod.getEncrypt();
        Response ok = call(client, "category", "POST", new JSONObject().put("password", encrypted).toString());
        assertEquals(200, ok.code);
        assertTrue(new String(ok.body, StandardCharsets.UTF_8).trim().startsWith("["));
        // Swapping the character at index 20 for 'A', or for 'B' when it already is 'A', always
        // changes exactly one character; that tampered password, like a body with no password at
        // all, gets 403.
        String other = (encrypted.charAt(20) == 'A' ? 'B' : 'A') + "";
        String tampered = encrypted.substring(0, 20) + other + encrypted.substring(21);
        assertEquals(403, call(client, "category", "POST", new JSONObject().put("password", tampered).toString()).code);
        assertEquals(403, call(client, "category", "POST", "{}").code);
    }

    @Test
    public void appSetIdFailsWithStatus17WithoutPlayServices() {
        // With no Play services package installed, the task fails with status 17.
        AppSetClient client = new AppSetClient(RuntimeEnvironment.getApplication(), new ServiceAvailability());
        ResultTask task = client.getAppSetIdInfo();
        assertFalse(task.isSuccessful());
        assertEquals(17, ((ApiStatusException) task.getException()).getStatusCode());

        PackageInfo services = new PackageInfo();
        services.packageName = ServiceAvailability.SERVICES_PACKAGE;
        services.setLongVersionCode(212800000);
        // Installing a services package with this version code still gives status 17.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
        task = client.getAppSetIdInfo();
        assertEquals(17, ((ApiStatusException) task.getException()).getStatusCode());
    }
}
