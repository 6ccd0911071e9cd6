package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The short-video ("paike") server on the server stand-in, under /paike (the settings name it).
 * State in data.paike: users (with their tokens and followed user ids), contents (with the ids of
 * the users who like and keep them, and their media), comments and settings. A request names its
 * user by the token in its Authorization header.
 */
final class PaikeRoutes {

    private PaikeRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/paike/settings", request -> paike(server).getAsJsonObject("settings"));
        server.route("GET", "/paike/contents/{id}", request -> {
            JsonObject content = content(server, request);
            JsonObject user = user(server, request, false);
            // a content under review reaches only its author, asking for their own contents
            boolean author = user != null && content.get("author_id").getAsLong() == user.get("id").getAsLong();
            if (content.get("state").getAsInt() == 1 && !(author && "true".equals(request.param("is_user_content")))) {
                throw new StubServer.Status(404, "{\"error\":\"内容不存在\"}");
            }
            return detail(request, content, user);
        });
        server.route("DELETE", "/paike/contents/{id}", request -> {
            JsonObject user = user(server, request, true);
            JsonObject content = content(server, request);
            if (content.get("author_id").getAsLong() != user.get("id").getAsLong()) {
                throw new StubServer.Status(403, "{\"error\":\"只能删除自己的内容\"}");
            }
            paike(server).getAsJsonArray("contents").remove(content);
            JsonObject answer = new JsonObject();
            answer.addProperty("deleted", true);
            return answer;
        });
        server.route("POST", "/paike/contents/{id}/like", request -> mark(server, request, "likes", "like_count", true));
        server.route("DELETE", "/paike/contents/{id}/like", request -> mark(server, request, "likes", "like_count", false));
        server.route("POST", "/paike/contents/{id}/favorite", request -> mark(server, request, "favorites", "favorite_count", true));
        server.route("DELETE", "/paike/contents/{id}/favorite", request -> mark(server, request, "favorites", "favorite_count", false));
        server.route("POST", "/paike/contents/{id}/share", request -> {
            user(server, request, true);
            JsonObject content = content(server, request);
            content.addProperty("share_count", content.get("share_count").getAsLong() + 1);
            JsonObject answer = new JsonObject();
            answer.add("share_count", content.get("share_count"));
            return answer;
        });
        server.route("GET", "/paike/contents/{id}/comments", request -> {
            long id = content(server, request).get("id").getAsLong();
            int page = Integer.parseInt(request.param("page"));
            int size = Integer.parseInt(request.param("size"));
            JsonArray shown = new JsonArray();
            JsonArray comments = paike(server).getAsJsonArray("comments");
            // newest first; comments waiting for review are not shown
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject comment = comments.get(i).getAsJsonObject();
                if (comment.get("content_id").getAsLong() == id && comment.get("state").getAsInt() == 0) shown.add(comment);
            }
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(page * size, shown.size()); i++) answer.add(shown.get(i));
            return answer;
        });
        server.route("POST", "/paike/contents/{id}/comments", request -> {
            JsonObject user = user(server, request, true);
            JsonObject content = content(server, request);
            JsonArray comments = paike(server).getAsJsonArray("comments");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", comments.size() + 1);
            comment.add("content_id", content.get("id"));
            comment.add("user_id", user.get("id"));
            comment.add("nickname", user.get("nickname"));
            comment.add("content", request.json().getAsJsonObject().get("content"));
            boolean review = content.get("comment_audit_mode").getAsInt() == 1;
            comment.addProperty("state", review ? 1 : 0);
            comments.add(comment);
            if (!review) content.addProperty("comment_count", content.get("comment_count").getAsLong() + 1);
            return comment;
        });
        server.route("POST", "/paike/users/{id}/follow", request -> follow(server, request, true));
        server.route("DELETE", "/paike/users/{id}/follow", request -> follow(server, request, false));
        server.route("GET", "/paike/media/{name}", request -> {
            long id = Long.parseLong(request.pathParams.get("name").replace(".mp4", ""));
            for (JsonElement element : paike(server).getAsJsonArray("contents")) {
                JsonObject content = element.getAsJsonObject();
                if (content.get("id").getAsLong() == id && content.has("media")) {
                    return mp4(content.getAsJsonObject("media").get("duration_ms").getAsLong());
                }
            }
            throw new StubServer.Status(404, "{\"error\":\"no media\"}");
        });
    }

    private static JsonObject paike(StubServer server) {
        return server.data.getAsJsonObject("paike");
    }

    /** The user the request's token names; without one, null, or 401 when required. */
    private static JsonObject user(StubServer server, StubServer.Request request, boolean required) {
        String token = request.header("Authorization");
        for (JsonElement element : paike(server).getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (token != null && user.get("token").getAsString().equals(token)) return user;
        }
        if (required) throw new StubServer.Status(401, "{\"error\":\"请先登录\"}");
        return null;
    }

    private static JsonObject content(StubServer server, StubServer.Request request) {
        long id = Long.parseLong(request.pathParams.get("id"));
        for (JsonElement element : paike(server).getAsJsonArray("contents")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        throw new StubServer.Status(404, "{\"error\":\"内容不存在\"}");
    }

    private static boolean contains(JsonArray ids, JsonElement id) {
        for (JsonElement element : ids) {
            if (element.getAsLong() == id.getAsLong()) return true;
        }
        return false;
    }

    /** The content as its reader sees it: the flags are the reader's, the media its address. */
    private static JsonObject detail(StubServer.Request request, JsonObject content, JsonObject user) {
        JsonObject answer = content.deepCopy();
        answer.remove("likes");
        answer.remove("favorites");
        answer.remove("media");
        answer.addProperty("has_like", user != null && contains(content.getAsJsonArray("likes"), user.get("id")));
        answer.addProperty("has_favorite", user != null && contains(content.getAsJsonArray("favorites"), user.get("id")));
        answer.addProperty("attion", user != null && contains(user.getAsJsonArray("follows"), content.get("author_id")));
        if (content.has("media")) {
            JsonObject media = content.getAsJsonObject("media");
            JsonObject versions = new JsonObject();
            versions.addProperty("url", "http://" + request.header("Host") + "/paike/media/" + content.get("id").getAsLong() + ".mp4");
            versions.add("width", media.get("width"));
            versions.add("height", media.get("height"));
            answer.add("versions", versions);
        }
        return answer;
    }

    /** Adds the user to (or takes them off) a content's list, counting the change once. */
    private static JsonObject mark(StubServer server, StubServer.Request request, String list, String count, boolean on) {
        JsonObject user = user(server, request, true);
        JsonObject content = content(server, request);
        JsonArray ids = content.getAsJsonArray(list);
        boolean was = contains(ids, user.get("id"));
        if (on && !was) {
            ids.add(user.get("id"));
            content.addProperty(count, content.get(count).getAsLong() + 1);
        } else if (!on && was) {
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i).getAsLong() == user.get("id").getAsLong()) ids.remove(i);
            }
            content.addProperty(count, Math.max(0, content.get(count).getAsLong() - 1));
        }
        JsonObject answer = new JsonObject();
        answer.add(count, content.get(count));
        answer.addProperty("on", on);
        return answer;
    }

    private static JsonObject follow(StubServer server, StubServer.Request request, boolean on) {
        JsonObject user = user(server, request, true);
        JsonArray follows = user.getAsJsonArray("follows");
        long author = Long.parseLong(request.pathParams.get("id"));
        for (int i = follows.size() - 1; i >= 0; i--) {
            if (follows.get(i).getAsLong() == author) follows.remove(i);
        }
        if (on) follows.add(author);
        JsonObject answer = new JsonObject();
        answer.addProperty("followed", on);
        return answer;
    }

    /** The head of an MP4 file whose movie lasts the given time: "ftyp", then "moov" with its "mvhd". */
    private static byte[] mp4(long durationMs) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(20);
        out.writeBytes("ftypisom");
        out.writeInt(0x200);
        out.writeBytes("isom");
        out.writeInt(8 + 108);
        out.writeBytes("moov");
        out.writeInt(108);
        out.writeBytes("mvhd");
        out.writeInt(0);            // version 0, no flags
        out.writeInt(0);            // created
        out.writeInt(0);            // modified
        out.writeInt(1000);         // time scale: ms
        out.writeInt((int) durationMs);
        out.writeInt(0x00010000);   // rate 1.0
        out.writeShort(0x0100);     // volume 1.0
        out.write(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : matrix) out.writeInt(value);
        out.write(new byte[24]);
        out.writeInt(2);            // next track id
        return bytes.toByteArray();
    }
}
