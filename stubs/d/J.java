// Stand-in for okhttp's Response under its obfuscated name: a thin wrapper over okhttp3.Response.
package d;

import okhttp3.Response;

public class J {
    public final Response response;

    public J(Response response) {
        this.response = response;
    }
}
