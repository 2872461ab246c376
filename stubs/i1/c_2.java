// Stand-in for Volley's JsonArrayRequest (kind 0) and JsonObjectRequest (kind 1) (renamed i1.c_2): a real Volley JsonRequest whose body is given as a string.
package i1;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import java.io.UnsupportedEncodingException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2<T> extends JsonRequest<T> {
    private final int kind;

    public c_2(int method, String url, String body, Response.Listener<T> listener, Response.ErrorListener errorListener, int kind) {
        super(method, url, body, listener, errorListener);
        this.kind = kind;
    }

    /** Parsed as Volley's JsonArrayRequest (kind 0) and JsonObjectRequest (kind 1) parse. */
    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            Object parsed = kind == 0 ? new JSONArray(text) : new JSONObject(text);
            return Response.success((T) parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
