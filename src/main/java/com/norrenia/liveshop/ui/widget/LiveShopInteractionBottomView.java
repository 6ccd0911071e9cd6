/*
 * Keeps an ordered list of plugin ids, filtered to the ids in NAMES with no duplicates, and
 * rebuilds every button from it whenever the list or the icon map changes. initData replaces the
 * list, addIcons appends one id, removeIcons drops one, and setPlugin_icons swaps the icon map.
 * Each of these ends in showButtons. A tap goes through onButtonClick, which picks the listener
 * method for that plugin id.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.core.utils.ImageUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The bar of interaction buttons of a portrait room, one per enabled plugin, each with its icon
 * (from the show's plugin icons, or the default) and name.
 */
public class LiveShopInteractionBottomView extends LinearLayout {

    /**
     * Each method receives the tapped button, which callers can use as an anchor.
     */
    public interface OnViewBtnClickListener {
        void onInteractionRedPacketClick(View view);

        void onInteractionQuestionnaireClick(View view);

        void onInteractionQAClick(View view);

        void onInteractionVoteClick(View view);

        void onInteractionLotteryClick(View view);

        void onInteractionChainClick(View view);

        void onInteractionSignClick(View view);

        void onInteractionFortuneBagClick(View view);
    }

    /** The plugins this bar has a button for, with their names. */
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("fortune-bag", "福袋");
        NAMES.put("lottery", "抽奖");
        NAMES.put("chain", "接力");
        NAMES.put("vote", "投票");
        NAMES.put("questionnaire", "问卷");
        NAMES.put("signup", "报名");
        NAMES.put("qa", "问答");
        NAMES.put("red-packet", "红包");
    }

    /**
     * Holds the accepted ids in the order they were given or added.
     */
    private final List<String> plugins = new ArrayList<>();
    private Map<String, String> pluginIcons;
    private OnViewBtnClickListener listener;

    public LiveShopInteractionBottomView(Context context) {
        this(context, null);
    }

    public LiveShopInteractionBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setOnViewBtnClickListener(OnViewBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Icon addresses by plugin id.
     */
    public void setPlugin_icons(Map<String, String> pluginIcons) {
        // The map is kept as given, so later changes to it show up only at the next rebuild.
        this.pluginIcons = pluginIcons;
        showButtons();
    }

    public void initData(List<String> plugins) {
        this.plugins.clear();
        for (String plugin : plugins) {
            // Unknown ids are dropped and repeats are kept once. For example, ["vote", "x",
            // "vote", "qa"] becomes ["vote", "qa"].
            if (NAMES.containsKey(plugin) && !this.plugins.contains(plugin)) {
                this.plugins.add(plugin);
            }
        }
        showButtons();
    }

    public void addIcons(String plugin) {
        // Uses the same filter as initData. An id that is already shown or unknown leaves the bar
        // untouched.
        if (NAMES.containsKey(plugin) && !plugins.contains(plugin)) {
            plugins.add(plugin);
            showButtons();
        }
    }

    public void removeIcons(String plugin) {
        // remove returns false for an id that is not present, which skips the rebuild.
        if (plugins.remove(plugin)) {
            showButtons();
        }
    }

    private void showButtons() {
        // Every change clears all buttons and rebuilds them, so each button's icon and click
        // handler always match the current list and map.
        removeAllViews();
        for (final String plugin : plugins) {
            View button = LayoutInflater.from(getContext()).inflate(R.layout.item_live_shop_interaction_button, this, false);
            ((TextView) button.findViewById(R.id.interaction_name)).setText(NAMES.get(plugin));
            // With no map set, or no entry for this id, the button falls back to the default
            // interaction icon.
            String icon = pluginIcons == null ? null : pluginIcons.get(plugin);
            ImageView iconView = button.findViewById(R.id.interaction_icon);
            if (TextUtils.isEmpty(icon)) {
                iconView.setImageResource(R.drawable.live_shop_icon_interaction);
            } else {
                ImageUtil.setImageUri(iconView, icon);
            }
            button.setOnClickListener(v -> onButtonClick(plugin, v));
            addView(button);
        }
    }

    private void onButtonClick(String plugin, View view) {
        // Taps are ignored until a listener is set.
        if (listener == null) {
            return;
        }
        switch (plugin) {
            case "red-packet":
                listener.onInteractionRedPacketClick(view);
                break;
            case "questionnaire":
                listener.onInteractionQuestionnaireClick(view);
                break;
            case "qa":
                listener.onInteractionQAClick(view);
                break;
            case "vote":
                listener.onInteractionVoteClick(view);
                break;
            case "lottery":
                listener.onInteractionLotteryClick(view);
                break;
            case "chain":
                listener.onInteractionChainClick(view);
                break;
            case "signup":
                listener.onInteractionSignClick(view);
                break;
            // The list only ever holds NAMES keys, and every other key has its own case, so only
            // "fortune-bag" reaches this branch.
            default:
                listener.onInteractionFortuneBagClick(view);
                break;
        }
    }
}
