// Part of the backend stand-in (see Backend): photo uploads. An uploaded file is kept in Backend.images under a
// new path, which the reply gives and GET /app/dlImage?src=<path> then serves.
package backend;

import com.google.gson.JsonObject;

class ImageApi {
    static void register(final Backend b) {
        b.route("upImage", req -> {
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) {
                throw new Backend.Fail(400, "请选择图片");
            }
            String path = "upload/" + b.nextId() + ".jpg";
            b.images.put(path, file);
            JsonObject body = new JsonObject();
            body.addProperty("path", path);
            JsonObject reply = Backend.ok(body);
            reply.addProperty("path", path);
            return reply;
        });
    }
}
