package com.norrenia.liveshop.entity.message;

import java.util.List;

/**
 * A fortune bag of the room was opened (drawn): its lottery and the nicknames of its winners.
 */
public class OpenFortuneBagMessage {

    private long lottery_id;
    private List<String> winners;

    public long getLotteryId() {
        return lottery_id;
    }

    public boolean isWinner(String nickname) {
        return nickname != null && winners != null && winners.contains(nickname);
    }
}
