/*
 * Routing for tests and the start: sends https://pub.gamezop.com/... and https://iplist.cc/...
 * to the stand-in server's http port (system property "redirect.port"), so the app's URLs stay as
 * written. URL.setURLStreamHandlerFactory may be called once per JVM, so a later install only
 * updates the port. Other https hosts keep the JDK's handler.
 */
package stubs;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Set;

public final class HttpsRedirect {
    static final Set<String> HOSTS = Set.of("pub.gamezop.com", "iplist.cc");

    public static void install(int port) throws IOException {
        System.setProperty("redirect.port", Integer.toString(port));
        URL defaultHttps = new URL("https://localhost/"); // built before the factory: keeps the JDK handler
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    if (!HOSTS.contains(url.getHost())) {
                        return new URL(defaultHttps, url.toExternalForm()).openConnection();
                    }
                    int port = Integer.parseInt(System.getProperty("redirect.port"));
                    return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                }
            });
        } catch (Error alreadyInstalled) {
            // installed earlier in this JVM; the port property was updated above
        }
    }
}
