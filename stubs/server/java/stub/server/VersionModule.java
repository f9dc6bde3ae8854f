/*
 * Version endpoint of the backend stand-in (see StubServer): main's update check against the
 * version in data.json, and the download of the file it names from stubs/server/files
 * (update-1.0.9.apk: an empty package com.raltefen.app 1.0.9, made by aapt from a bare manifest).
 */
package stub.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import stub.server.StubServer.Reply;
import stub.server.StubServer.Request;

public class VersionModule implements StubServer.Module {

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("GET", "api/journey/v2/version", this::version);
        server.route("GET", "files/*", this::file);
    }

    /** Update information when the data file's version is newer than the app's; no data otherwise. */
    private Reply version(Request request) {
        String current = request.param("version");
        if (current == null || current.isEmpty()) {
            return Reply.fail(AccountModule.ERR_PARAM, "缺少版本号");
        }
        JsonObject latest = store.dataObject("version");
        if (compare(latest.get("version").getAsString(), current) <= 0) {
            return Reply.ok(null, "已是最新版本");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("version", latest.get("version").getAsString());
        bean.addProperty("isUpdateApp", latest.get("isUpdateApp").getAsInt());
        bean.addProperty("downUrl", request.base() + "files/" + latest.get("file").getAsString());
        bean.addProperty("adverts", latest.get("adverts").getAsString());
        return Reply.ok(bean);
    }

    /** Dotted versions compared part by part as numbers: "1.0.10" is newer than "1.0.9". */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private Reply file(Request request) {
        Path files = store.dir().resolve("files").normalize();
        Path file = files.resolve(request.path.substring("files/".length())).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            return Reply.status(404, "no such file");
        }
        try {
            String name = file.getFileName().toString();
            return Reply.bytes(name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : "application/octet-stream", Files.readAllBytes(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
