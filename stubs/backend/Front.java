/*
 * Listens on the loopback address and hands each accepted connection to its own daemon thread,
 * which forwards it to a local HTTP server on the inner port. A first line starting with CONNECT
 * has its headers skipped and gets a 200 reply, and the socket is then wrapped in server-side TLS
 * before forwarding; any other first line is resent ahead of the rest of the stream. The TLS key
 * comes from PKCS12 stores that keytool generates once in a temp folder named after a hash of the
 * host list. Building the context also sets the JVM-wide trust store properties, which affect only
 * default TLS contexts created afterwards.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The proxy door of the backend stand-in: plain HTTP requests (absolute URLs) are passed to the
 * stand-in's HTTP server as they come; an HTTPS request arrives as CONNECT host:443, and is answered
 * with TLS under the stand-in's own certificate (made once with the JDK's keytool; the JVM that uses
 * the stand-in trusts it through javax.net.ssl.trustStore), then passed on the same way.
 */
final class Front {

    private static final String PASS = "standin";
    /** The hosts the app and its libraries reach over HTTPS. */
    private static final String HOSTS = "dns:uc.qbox.me,dns:api-host.example,dns:api.app.example,dns:api.example,"
            + "dns:api.host.example,dns:app-host.example,dns:app-server.example,dns:app.example,"
            + "dns:clinic-api.example,dns:consult.example,dns:doctor-api.example,dns:doctor-online.example,"
            + "dns:doctor.example,dns:live-api.example,dns:portal.example,dns:server.example,"
            + "dns:service.example,dns:www.app-host.example,dns:www.doctor-api.example,"
            + "dns:www.host.example,dns:www.server.example";

    private final ServerSocket socket;
    private final int inner;
    private final SSLContext tls;

    Front(int port, int inner) throws IOException {
        this.inner = inner;
        this.tls = context();
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::accept, "backend-front");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread t = new Thread(() -> serve(client), "backend-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String first = readLine(in);
            if (first.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) {
                    // headers of the CONNECT request
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
                secure.setUseClientMode(false);
                pipe(secure, secure.getInputStream(), new byte[0]);
            } else {
                pipe(client, in, (first + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Passes the connection to the inner HTTP server, both ways, until either side closes. */
    private void pipe(Socket client, InputStream in, byte[] already) throws IOException {
        try (Socket server = new Socket("127.0.0.1", inner)) {
            OutputStream toServer = server.getOutputStream();
            toServer.write(already);
            Thread up = new Thread(() -> copy(in, toServer), "backend-up");
            up.setDaemon(true);
            up.start();
            copy(server.getInputStream(), client.getOutputStream());
        }
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // closed
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != -1 && c != '\n'; ) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    /** The stand-in's key and a trust store holding its certificate; the trust store is made the JVM's. */
    private static SSLContext context() throws IOException {
        File dir = new File(System.getProperty("java.io.tmpdir"), "backend-standin-tls-" + Integer.toHexString(HOSTS.hashCode()));
        File keys = new File(dir, "keys.p12");
        File trust = new File(dir, "trust.p12");
        try {
            if (!trust.isFile()) {
                dir.mkdirs();
                String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
                File cert = new File(dir, "standin.cer");
                run(keytool, "-genkeypair", "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", PASS,
                        "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                        "-dname", "CN=backend stand-in", "-ext", "SAN=" + HOSTS);
                run(keytool, "-exportcert", "-keystore", keys.getPath(), "-storepass", PASS, "-alias", "standin", "-file", cert.getPath());
                run(keytool, "-importcert", "-noprompt", "-keystore", trust.getPath(), "-storetype", "PKCS12",
                        "-storepass", PASS, "-alias", "standin", "-file", cert.getPath());
            }
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASS);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                ks.load(in, PASS.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASS.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException(String.join(" ", cmd) + ": " + out);
        }
    }
}
