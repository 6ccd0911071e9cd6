package com.ds.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The fortune bags of the delivery room (liveshop/api/LiveShopApi) on the server stand-in: the
 * seed's "liveshop" lotteries with their participants, winners (by token) and prize.
 */
public class LiveDeliveryRoutes {

    static void register(StubServer server) {
        JsonObject data = server.data.getAsJsonObject("liveshop");

        server.route("GET", "/live/interaction/lotteries/{id}", r -> {
            JsonObject lottery = lottery(data, r.param("id"));
            JsonObject answer = new JsonObject();
            answer.add("id", lottery.get("id"));
            answer.add("title", lottery.get("title"));
            answer.addProperty("has_participate", LiveShopRoutes.array(lottery, "participants")
                    .contains(new JsonPrimitive(LiveShopRoutes.token(r))));
            return answer;
        });
        server.route("GET", "/live/interaction/lotteries/{id}/participation", r -> {
            JsonObject lottery = lottery(data, r.param("id"));
            if (!LiveShopRoutes.array(lottery, "winners").contains(new JsonPrimitive(LiveShopRoutes.token(r)))) {
                throw LiveShopRoutes.error(404, "未中奖");
            }
            JsonObject answer = new JsonObject();
            answer.add("lottery_id", lottery.get("id"));
            answer.add("title", lottery.get("title"));
            answer.add("prize_name", lottery.get("prize"));
            return answer;
        });
    }

    /**
     * Opens (draws) a fortune bag: its show's room gets the message naming the winners.
     */
    public static JsonObject openFortuneBag(JsonObject data, String lotteryId) {
        JsonObject lottery = lottery(data, lotteryId);
        JsonArray winners = new JsonArray();
        for (JsonElement token : LiveShopRoutes.array(lottery, "winners")) {
            JsonObject user = data.getAsJsonObject("users").getAsJsonObject(token.getAsString());
            if (user != null) {
                winners.add(user.get("nickname"));
            }
        }
        JsonObject body = new JsonObject();
        body.add("lottery_id", lottery.get("id"));
        body.add("winners", winners);
        return LiveShopRoutes.addMessage(LiveShopRoutes.show(data, lottery.get("show_id").getAsString()), "fortune-bag-open", null, body);
    }

    private static JsonObject lottery(JsonObject data, String id) {
        JsonObject lottery = LiveShopRoutes.find(data.getAsJsonArray("lotteries"), "id", id);
        if (lottery == null) {
            throw LiveShopRoutes.error(404, "抽奖不存在");
        }
        return lottery;
    }
}
