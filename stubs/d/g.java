// Stand-in for okhttp's Callback under its obfuscated name.
package d;

import java.io.IOException;

public interface g {

    void a(f call, IOException e);

    void a(f call, J response);
}
