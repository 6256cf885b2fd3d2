package android.support.v7;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class cf extends StringRequest {
    public cf(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
