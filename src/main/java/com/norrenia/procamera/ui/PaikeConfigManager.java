package com.norrenia.procamera.ui;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.procamera.api.PaikeApiManager;
import com.norrenia.procamera.entity.PaikeConfigBean;

import io.reactivex.schedulers.Schedulers;

/**
 * The paike server's page settings. They are fetched when first asked for, and again when the
 * session's paike address has changed; until the answer is in, {@link #getConfigBean()} gives
 * what it had before (null at first), and pages show all their parts.
 */
public class PaikeConfigManager {
    private static volatile PaikeConfigManager instance;
    private volatile PaikeConfigBean configBean;
    private String fetchedFrom;

    private PaikeConfigManager() {
    }

    public static PaikeConfigManager getInstance() {
        if (instance == null) {
            synchronized (PaikeConfigManager.class) {
                if (instance == null) {
                    instance = new PaikeConfigManager();
                }
            }
        }
        return instance;
    }

    public PaikeConfigBean getConfigBean() {
        String base = AppApiManager.getInstance().getmSession().getPaikeServerUrl();
        synchronized (this) {
            if (!base.equals(fetchedFrom)) {
                fetchedFrom = base;
                fetch();
            }
        }
        return configBean;
    }

    private void fetch() {
        PaikeApiManager.getApi().getSettings()
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> configBean = bean, e -> {
                    // the page keeps its parts; the next address change asks again
                });
    }
}
