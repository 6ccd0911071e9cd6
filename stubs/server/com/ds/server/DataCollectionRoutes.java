package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Routes of the analytics part on the server stand-in: AnalysisService posts each event here; the
 * server keeps them in data.analysis_events, in order, and answers with their number.
 */
class DataCollectionRoutes {

    static void register(StubServer server) {
        server.route("POST", "/public/analysis/events", request -> {
            JsonElement event = request.json();
            if (!event.isJsonObject() || !event.getAsJsonObject().has("event")) {
                throw new StubServer.Status(400, "{\"error\":\"no event\"}");
            }
            JsonArray events = server.data.getAsJsonArray("analysis_events");
            events.add(event);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("count", events.size());
            return answer;
        });
    }
}
