/*
 * Uploads a small temporary file through FileUpload.uploadImage to a JDK HttpServer bound on
 * loopback at StubServer's port. The server records the request path, Cookie header and body, then
 * answers with a JSON url. The listener stores either the returned url or the word error, and the
 * test polls until one arrives, idling the main looper between sleeps. The server is stopped in
 * finally whatever the result.
 */
package com.raltefen.library.utils;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

/**
 * An image upload through a real request to this machine's port 80 (the hosts file in the test's
 * argLine maps the API host to 127.0.0.1), answered here as an upload endpoint answers.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {

    @Test
    public void anImageGoesToTheApiHostWithTheSessionCookieAndItsUrlComesBack() throws Exception {
        SPUtils.init(RuntimeEnvironment.getApplication());
        // Filled on the server's handler thread: path, Cookie header, then raw body.
        String[] seen = new String[3];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), StubServer.PORT), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestURI().getPath();
            seen[1] = exchange.getRequestHeaders().getFirst("Cookie");
            seen[2] = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            byte[] body = "{\"url\":\"http://dapi.api-host.example/files/a.jpg\"}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            // A one-element array the anonymous listener can set; null means no answer yet.
            String[] url = {null};
            FileUpload.uploadImage("s1", photo, new FileUpload.UploadListener() {
                @Override
                public void listener(String uploaded) {
                    url[0] = uploaded;
                }

                @Override
                public void error() {
                    url[0] = "error";
                }
            });
            // Up to 200 rounds of 50 ms, about 10 s. Idling the main looper runs whatever the
            // upload posted there, including the listener call.
            for (int i = 0; i < 200 && url[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("http://dapi.api-host.example/files/a.jpg", url[0]);
            assertEquals("/api/upload", seen[0]);
            // The session id given to uploadImage arrives as a session cookie.
            assertEquals("session=s1", seen[1]);
            // The multipart part is named file and carries the temp file's .jpg name; the whole
            // body is the failure message.
            assertTrue(seen[2], seen[2].contains("name=\"file\"; filename=\"") && seen[2].contains(".jpg\""));
        } finally {
            server.stop(0);
        }
    }
}
