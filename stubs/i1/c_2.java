// Stand-in for Volley's JsonArrayRequest/JsonObjectRequest (renamed i1.c_2): a real Volley request answering JSON.
package i1;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 extends Request<Object> {
    private final String body;
    private final h1.h listener;
    private final h1.g_2 errorListener;
    private final int kind;

    /** kind 0 answers a JSONArray, kind 1 a JSONObject. */
    public c_2(int method, String url, String body, h1.h listener, h1.g_2 errorListener, int kind) {
        super(method, url, null);
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
        this.kind = kind;
    }

    /** POSTs the array and answers a JSONArray. */
    public c_2(String url, JSONArray body, h1.h listener, h1.g_2 errorListener) {
        this(Method.POST, url, body == null ? null : body.toString(), listener, errorListener, 0);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data,
                    Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")));
            Object parsed = kind == 0 ? new JSONArray(text) : new JSONObject(text);
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException | RuntimeException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.a(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.b(error instanceof h1.i_2 ? (h1.i_2) error : new h1.i_2(error));
    }
}
