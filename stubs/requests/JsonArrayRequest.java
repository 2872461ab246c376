// Stand-in for Volley's JsonArrayRequest: POSTs a JSON array and answers a JSONArray (see i1.c_2).
package requests;

import com.android.volley.Response;
import org.json.JSONArray;

public class JsonArrayRequest extends i1.c_2<JSONArray> {
    public JsonArrayRequest(String url, JSONArray body, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }
}
