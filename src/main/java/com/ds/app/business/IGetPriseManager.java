package com.ds.app.business;

import com.ds.app.model.PraistmpType;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers, per kind of content, what the user did with each content: praised, collected, read.
 */
public class IGetPriseManager {

    private static final IGetPriseManager instance = new IGetPriseManager();

    private final Map<PraistmpType, PriseToken> tokens = new HashMap<>();

    public static IGetPriseManager getInstance() {
        return instance;
    }

    public synchronized PriseToken getProseToken(PraistmpType type) {
        PriseToken token = tokens.get(type);
        if (token == null) {
            token = new PriseToken();
            tokens.put(type, token);
        }
        return token;
    }

    public static class PriseToken {
        private final Map<Long, boolean[]> values = new ConcurrentHashMap<>();

        /**
         * Sets the state of one content. A flag that is false leaves what was set before.
         */
        public void updateValuse(long id, boolean isPrise, boolean isCollect, boolean isRead) {
            boolean[] old = values.get(id);
            if (old == null) {
                old = new boolean[3];
            }
            values.put(id, new boolean[]{old[0] || isPrise, old[1] || isCollect, old[2] || isRead});
        }

        public boolean isRead(long id) {
            boolean[] value = values.get(id);
            return value != null && value[2];
        }
    }
}
