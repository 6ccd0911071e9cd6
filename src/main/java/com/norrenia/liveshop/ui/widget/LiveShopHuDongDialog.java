/*
 * Shows a title and a web page in a dialog fragment. Both values are passed through the fragment
 * arguments that newInstance sets. The page loads with JavaScript enabled, and onStart sizes the
 * window to the full width and 70% of the screen height, pinned to the bottom. The close button
 * dismisses the dialog.
 */
package com.norrenia.liveshop.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norrenia.liveshop.R;

/**
 * An interaction (lottery, vote, questionnaire, ...) as a web page in a sheet over the lower part
 * of the room, under its title.
 */
public class LiveShopHuDongDialog extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";

    /**
     * The values go in the arguments rather than in fields, because the framework restores
     * arguments when it recreates a fragment through its empty constructor.
     */
    public static LiveShopHuDongDialog newInstance(String title, String url) {
        LiveShopHuDongDialog dialog = new LiveShopHuDongDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_shop_hudong, container, false);
        ((TextView) view.findViewById(R.id.hudong_title)).setText(requireArguments().getString(KEY_TITLE));
        view.findViewById(R.id.hudong_close).setOnClickListener(v -> dismiss());
        WebView webView = view.findViewById(R.id.hudong_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links that are followed load inside this WebView rather than
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(requireArguments().getString(KEY_URL));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // The window exists only once the dialog has started, so it is sized here. On a screen
            // 2000 px high the sheet is 1400 px high.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getResources().getDisplayMetrics().heightPixels * 0.7));
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
