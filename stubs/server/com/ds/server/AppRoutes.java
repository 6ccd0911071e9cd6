package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The app's start-up routes: the settings that name every module's address and the external
 * live page (each the stand-in itself, under its path), and the skin.
 */
final class AppRoutes {

    private AppRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", "/public/settings", request -> {
            JsonObject seed = server.data.getAsJsonObject("settings");
            String root = server.url().substring(0, server.url().length() - 1);
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"android_min_version", "min_bc_api_version", "phone_verification",
                    "youzan_client_id", "ios_published", "wechat_mini_program_username"}) {
                if (seed.has(key)) answer.add(key, seed.get(key));
            }
            answer.addProperty("external_live", root + seed.get("external_live").getAsString());
            for (String key : new String[]{"enable_like_func", "enable_comment_func"}) {
                if (seed.has(key)) answer.add(key, seed.get(key));
            }
            JsonArray api = new JsonArray();
            for (Map.Entry<String, JsonElement> module : seed.getAsJsonObject("modules").entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("key", module.getKey());
                entry.addProperty("base_url", root + module.getValue().getAsString());
                api.add(entry);
            }
            answer.add("api", api);
            JsonObject mweb = new JsonObject();
            mweb.addProperty("base_url", root + seed.get("mweb_path").getAsString());
            answer.add("mweb", mweb);
            return answer;
        });
        server.route("GET", "/public/skin", request -> {
            for (JsonElement element : server.data.getAsJsonArray("skins")) {
                JsonObject skin = element.getAsJsonObject();
                if (skin.get("platform").getAsString().equals(request.param("platform"))
                        && skin.get("type").getAsString().equals(request.param("type"))) {
                    JsonObject answer = skin.deepCopy();
                    String image = skin.get("top_image_url").getAsString();
                    answer.addProperty("top_image_url", image.startsWith("/") ? server.url() + image.substring(1) : image);
                    answer.addProperty("version", request.param("version"));
                    return answer;
                }
            }
            throw new StubServer.Status(404, "{\"error\":\"no skin\"}");
        });
    }
}
