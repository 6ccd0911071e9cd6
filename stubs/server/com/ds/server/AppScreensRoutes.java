package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The column screens' routes: the CMS column tree, a column's contents page by page, one
 * content's detail (at the session's cms address, /cms) and the ad-click report (at its ad
 * address, /ad). Addresses in the seed that start with "/" are answered as the stand-in's own.
 */
final class AppScreensRoutes {

    private AppScreensRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/cms/columns", request -> {
            JsonArray data = new JsonArray();
            for (JsonElement column : server.data.getAsJsonArray("cms_columns")) {
                JsonObject answer = absolute(server, column.getAsJsonObject().deepCopy(), "icon_url");
                if (answer.has("fields")) {
                    absolute(server, answer.getAsJsonObject("fields"), "column_url");
                }
                data.add(answer);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        server.route("GET", "/cms/columns/{id}/contents", request -> {
            long columnId = Long.parseLong(request.param("id"));
            int page = Integer.parseInt(request.param("page"));
            int size = Integer.parseInt(request.param("size"));
            JsonArray all = new JsonArray();
            for (JsonElement content : server.data.getAsJsonArray("cms_contents")) {
                if (content.getAsJsonObject().get("column_id").getAsLong() == columnId) {
                    all.add(content);
                }
            }
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject entry = all.get(i).getAsJsonObject().deepCopy();
                entry.remove("video_groups");
                absolute(server, entry, "poster_url");
                if (entry.has("thumbnail_urls")) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement url : entry.getAsJsonArray("thumbnail_urls")) {
                        urls.add(server.url() + url.getAsString().substring(1));
                    }
                    entry.add("thumbnail_urls", urls);
                }
                data.add(entry);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all.size());
            answer.add("data", data);
            return answer;
        });
        server.route("GET", "/cms/contents/{id}", request -> {
            for (JsonElement content : server.data.getAsJsonArray("cms_contents")) {
                if (content.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                    return content;
                }
            }
            throw new StubServer.Status(404, "{\"error\":\"no content\"}");
        });
        server.route("GET", "/ad/ads/{id}/click", request -> {
            JsonObject click = new JsonObject();
            click.addProperty("ad_id", Long.parseLong(request.param("id")));
            click.addProperty("show_id", Long.parseLong(request.param("show_id")));
            click.addProperty("place", Integer.parseInt(request.param("place")));
            server.data.getAsJsonArray("cms_ad_clicks").add(click);
            JsonObject answer = new JsonObject();
            answer.addProperty("clicks", server.data.getAsJsonArray("cms_ad_clicks").size());
            return answer;
        });
    }

    private static JsonObject absolute(StubServer server, JsonObject object, String key) {
        if (object.has(key) && object.get(key).getAsString().startsWith("/")) {
            object.addProperty(key, server.url() + object.get(key).getAsString().substring(1));
        }
        return object;
    }
}
