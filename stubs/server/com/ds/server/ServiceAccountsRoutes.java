package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The service-account (政务号) API on the server stand-in, under the community module's path.
 * State lives in data.serviceaccounts: users (by token, with what each follows, likes and
 * collects), columns, announcements, topics with their replies, attachments and reports.
 * Operations that change a user's state need the token ("Authorization: Bearer ..."); reading
 * works without one.
 */
final class ServiceAccountsRoutes {

    private static final String P = "/community/";

    private ServiceAccountsRoutes() {
    }

    static void register(StubServer server) {
        server.route("GET", P + "user/info", request -> {
            JsonObject user = user(server, request, true);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", user.get("id").getAsLong());
            answer.add("nick_name", user.get("nick_name"));
            answer.add("followed_authors", user.get("followed_authors"));
            return answer;
        });
        server.route("GET", P + "columns", request -> {
            JsonObject user = user(server, request, false);
            JsonArray list = new JsonArray();
            for (JsonElement column : state(server).getAsJsonArray("columns")) {
                list.add(column(column.getAsJsonObject(), user));
            }
            return page(list, list.size());
        });
        server.route("GET", P + "columns/choice", request -> {
            JsonObject user = user(server, request, false);
            JsonArray list = new JsonArray();
            for (JsonElement element : state(server).getAsJsonArray("columns")) {
                JsonObject column = element.getAsJsonObject();
                if (!column.get("choice").getAsBoolean()) continue;
                JsonObject choice = new JsonObject();
                choice.add("id", column.get("id"));
                choice.add("name", column.get("name"));
                choice.add("icon_url", column.get("icon_url"));
                choice.add("tags", column.get("tags"));
                choice.add("follow_count", column.get("follow_count"));
                choice.addProperty("followed", has(user, "followed_columns", column.get("id").getAsLong()));
                list.add(choice);
            }
            return page(list, list.size());
        });
        server.route("GET", P + "columns/{id}", request ->
                column(find(state(server).getAsJsonArray("columns"), id(request)), user(server, request, false)));
        server.route("*", P + "columns/{id}/follow", request -> {
            JsonObject column = find(state(server).getAsJsonArray("columns"), id(request));
            boolean changed = toggle(user(server, request, true), "followed_columns", id(request), turnsOn(request));
            if (changed) {
                column.addProperty("follow_count", column.get("follow_count").getAsLong() + (turnsOn(request) ? 1 : -1));
            }
            return new JsonObject();
        });
        server.route("GET", P + "announcements", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : state(server).getAsJsonArray("announcements")) {
                JsonObject announcement = element.getAsJsonObject().deepCopy();
                String url = announcement.get("url").getAsString();
                if (url.startsWith("/")) announcement.addProperty("url", server.url() + url.substring(1));
                list.add(announcement);
            }
            return page(list, list.size());
        });
        server.route("GET", P + "topics", request -> {
            long columnId = Long.parseLong(request.param("column_id"));
            return topics(server, request, topic -> columnId == 0 || topic.get("column_id").getAsLong() == columnId);
        });
        server.route("GET", P + "users/{id}/topics", request ->
                topics(server, request, topic -> topic.get("author_id").getAsLong() == id(request)));
        server.route("GET", P + "topics/{id}", request ->
                topic(server, find(topics(server), id(request)), user(server, request, false)));
        server.route("POST", P + "topics", request -> {
            JsonObject user = user(server, request, true);
            JsonObject body = request.json().getAsJsonObject();
            find(state(server).getAsJsonArray("columns"), body.get("column_id").getAsLong());
            JsonObject topic = new JsonObject();
            topic.addProperty("id", nextId(server));
            topic.add("column_id", body.get("column_id"));
            topic.add("author_id", user.get("id"));
            topic.add("author_nick_name", user.get("nick_name"));
            topic.addProperty("icon_url", "");
            topic.addProperty("create_time", System.currentTimeMillis() / 1000);
            topic.add("content", body.get("content"));
            topic.addProperty("like_count", 0);
            topic.add("replies", new JsonArray());
            topic.add("attachments", new JsonArray());
            topics(server).add(topic);
            return topic(server, topic, user);
        });
        server.route("*", P + "topics/{id}/like", request -> {
            JsonObject topic = find(topics(server), id(request));
            if (toggle(user(server, request, true), "liked_topics", id(request), turnsOn(request))) {
                topic.addProperty("like_count", topic.get("like_count").getAsLong() + (turnsOn(request) ? 1 : -1));
            }
            return new JsonObject();
        });
        server.route("*", P + "topics/{id}/collect", request -> {
            find(topics(server), id(request));
            toggle(user(server, request, true), "collected_topics", id(request), turnsOn(request));
            return new JsonObject();
        });
        server.route("POST", P + "topics/{id}/report", request -> {
            find(topics(server), id(request));
            JsonObject report = new JsonObject();
            report.addProperty("topic_id", id(request));
            report.add("user_id", user(server, request, true).get("id"));
            state(server).getAsJsonArray("reports").add(report);
            return new JsonObject();
        });
        server.route("GET", P + "topics/{id}/replies", request -> {
            JsonObject user = user(server, request, false);
            List<JsonObject> shown = shownReplies(find(topics(server), id(request)));
            int page = Integer.parseInt(request.param("page"));
            int size = Integer.parseInt(request.param("size"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
                list.add(reply(shown.get(i), user));
            }
            return page(list, shown.size());
        });
        server.route("POST", P + "topics/{id}/replies", request -> {
            JsonObject user = user(server, request, true);
            JsonObject topic = find(topics(server), id(request));
            JsonObject column = find(state(server).getAsJsonArray("columns"), topic.get("column_id").getAsLong());
            JsonObject body = request.json().getAsJsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("id", nextId(server));
            reply.add("author_nick_name", user.get("nick_name"));
            reply.add("content", body.get("content"));
            reply.add("reply_id", body.get("reply_id"));
            reply.addProperty("top", false);
            reply.addProperty("like_count", 0);
            // Columns that review replies keep new ones back until they are reviewed.
            reply.addProperty("pending", column.get("need_check").getAsBoolean());
            topic.getAsJsonArray("replies").add(reply);
            return reply(reply, user);
        });
        server.route("*", P + "replies/{id}/like", request -> {
            JsonObject reply = null;
            for (JsonElement topic : topics(server)) {
                for (JsonElement element : topic.getAsJsonObject().getAsJsonArray("replies")) {
                    if (element.getAsJsonObject().get("id").getAsLong() == id(request)) reply = element.getAsJsonObject();
                }
            }
            if (reply == null) throw new StubServer.Status(404, "{\"error\":\"no reply\"}");
            if (toggle(user(server, request, true), "liked_replies", id(request), turnsOn(request))) {
                reply.addProperty("like_count", reply.get("like_count").getAsLong() + (turnsOn(request) ? 1 : -1));
            }
            return new JsonObject();
        });
        server.route("*", P + "authors/{id}/follow", request -> {
            toggle(user(server, request, true), "followed_authors", id(request), turnsOn(request));
            return new JsonObject();
        });
        server.route("GET", P + "attachments", request -> {
            JsonArray list = new JsonArray();
            for (String id : request.param("ids").split(",")) {
                JsonObject attachment = find(state(server).getAsJsonArray("attachments"), Long.parseLong(id)).deepCopy();
                for (String key : new String[]{"url", "thumb_url"}) {
                    if (attachment.has(key)) attachment.addProperty(key, server.url() + attachment.get(key).getAsString().substring(1));
                }
                list.add(attachment);
            }
            return page(list, list.size());
        });
    }

    private static JsonObject state(StubServer server) {
        return server.data.getAsJsonObject("serviceaccounts");
    }

    private static JsonArray topics(StubServer server) {
        return state(server).getAsJsonArray("topics");
    }

    private static long nextId(StubServer server) {
        long id = state(server).get("next_id").getAsLong();
        state(server).addProperty("next_id", id + 1);
        return id;
    }

    private static long id(StubServer.Request request) {
        return Long.parseLong(request.param("id"));
    }

    /** POST sets, DELETE clears. */
    private static boolean turnsOn(StubServer.Request request) {
        if (!"POST".equals(request.method) && !"DELETE".equals(request.method)) {
            throw new StubServer.Status(405, "{\"error\":\"method\"}");
        }
        return "POST".equals(request.method);
    }

    /** The user the token names; null without one, unless required (then 401). */
    private static JsonObject user(StubServer server, StubServer.Request request, boolean required) {
        String auth = request.header("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            for (JsonElement user : state(server).getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("token").getAsString().equals(auth.substring(7))) {
                    return user.getAsJsonObject();
                }
            }
        }
        if (required) throw new StubServer.Status(401, "{\"error\":\"not logged in\"}");
        return null;
    }

    private static JsonObject find(JsonArray array, long id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        throw new StubServer.Status(404, "{\"error\":\"not found\"}");
    }

    private static boolean has(JsonObject user, String key, long id) {
        return user != null && user.getAsJsonArray(key).contains(new JsonPrimitive(id));
    }

    /** Adds or removes id in the user's list; true when that changed it. */
    private static boolean toggle(JsonObject user, String key, long id, boolean on) {
        JsonArray list = user.getAsJsonArray(key);
        JsonPrimitive value = new JsonPrimitive(id);
        if (on == list.contains(value)) return false;
        if (on) list.add(value);
        else list.remove(value);
        return true;
    }

    private static JsonObject page(JsonArray data, long total) {
        JsonObject answer = new JsonObject();
        answer.addProperty("total", total);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject column(JsonObject column, JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "name", "type", "tags", "follow_count", "need_check"}) {
            answer.add(key, column.get(key));
        }
        answer.add("column_icon_url", column.get("icon_url"));
        answer.addProperty("follow", has(user, "followed_columns", column.get("id").getAsLong()));
        return answer;
    }

    /** Replies on show: reviewed ones, the top ones first, then the newest. */
    private static List<JsonObject> shownReplies(JsonObject topic) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonElement element : topic.getAsJsonArray("replies")) {
            if (!element.getAsJsonObject().get("pending").getAsBoolean()) shown.add(element.getAsJsonObject());
        }
        shown.sort(Comparator.comparing((JsonObject r) -> !r.get("top").getAsBoolean())
                .thenComparing(r -> -r.get("id").getAsLong()));
        return shown;
    }

    private static JsonObject reply(JsonObject reply, JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "author_nick_name", "content", "top", "like_count"}) {
            answer.add(key, reply.get(key));
        }
        answer.addProperty("attitude", has(user, "liked_replies", reply.get("id").getAsLong()) ? 1 : 0);
        return answer;
    }

    private static JsonObject topic(StubServer server, JsonObject topic, JsonObject user) {
        JsonObject column = find(state(server).getAsJsonArray("columns"), topic.get("column_id").getAsLong());
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"id", "column_id", "author_id", "author_nick_name", "icon_url", "create_time",
                "content", "like_count", "attachments"}) {
            answer.add(key, topic.get(key));
        }
        answer.add("column_name", column.get("name"));
        answer.add("column_type", column.get("type"));
        answer.add("column_icon_url", column.get("icon_url"));
        long id = topic.get("id").getAsLong();
        answer.addProperty("attitude", has(user, "liked_topics", id) ? 1 : 0);
        answer.addProperty("collect", has(user, "collected_topics", id));
        List<JsonObject> shown = shownReplies(topic);
        answer.addProperty("reply_count", shown.size());
        JsonArray recent = new JsonArray();
        for (int i = 0; i < Math.min(3, shown.size()); i++) {
            recent.add(reply(shown.get(i), user));
        }
        answer.add("recent_replies", recent);
        return answer;
    }

    interface TopicFilter {
        boolean accept(JsonObject topic);
    }

    /** A page of the topics the filter accepts, newest first (or by like count). */
    private static JsonObject topics(StubServer server, StubServer.Request request, TopicFilter filter) {
        JsonObject user = user(server, request, false);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : topics(server)) {
            if (filter.accept(element.getAsJsonObject())) matching.add(element.getAsJsonObject());
        }
        String sort = "like_count".equals(request.param("sort")) ? "like_count" : "create_time";
        matching.sort(Comparator.comparing((JsonObject t) -> -t.get(sort).getAsLong()));
        int page = Integer.parseInt(request.param("page"));
        int size = Integer.parseInt(request.param("size"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            list.add(topic(server, matching.get(i), user));
        }
        return page(list, matching.size());
    }
}
