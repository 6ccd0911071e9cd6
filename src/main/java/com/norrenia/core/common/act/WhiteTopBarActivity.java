/*
 * Opens a screen that hosts any fragment named by its class. startAct packs the caller's
 * arguments, the title and the right text into the intent's extras, start adds the fragment name
 * and launches the screen, and onCreate reads the same keys back to fill the bar and build the
 * fragment. The sender and onCreate must use the same constants below.
 */
package com.norrenia.core.common.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norrenia.core.R;

/**
 * Hosts a fragment, named by its class, under a white title bar with a back button, the title and
 * an optional text on the right. The extras the activity is started with become the fragment's
 * arguments.
 */
public class WhiteTopBarActivity extends AppCompatActivity {

    /**
     * Extra keys. startAct and start put their values after the caller's args, so an args entry
     * under any of these names is overwritten.
     */
    public static final String KEY_FRAGMENT = "TopBarActivity_fragment";
    public static final String KEY_TITLE = "TopBarActivity_title";
    public static final String KEY_RIGHT_TEXT = "TopBarActivity_right_text";

    public static void startAct(Context context, String fragmentName, String title, String rightText, Bundle args) {
        Intent intent = new Intent(context, WhiteTopBarActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_RIGHT_TEXT, rightText);
        start(context, intent, fragmentName);
    }

    /**
     * A context that is not an Activity, such as the application, cannot start an activity without
     * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
     */
    protected static void start(Context context, Intent intent, String fragmentName) {
        intent.putExtra(KEY_FRAGMENT, fragmentName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_bar_fragment);
        findViewById(R.id.top_bar_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.top_bar_title)).setText(getIntent().getStringExtra(KEY_TITLE));
        String rightText = getIntent().getStringExtra(KEY_RIGHT_TEXT);
        if (!TextUtils.isEmpty(rightText)) {
            TextView right = findViewById(R.id.top_bar_right_text);
            right.setText(rightText);
            right.setVisibility(View.VISIBLE);
        }

        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // The factory builds the fragment from its class name through the activity's class
            // loader. The whole extras bundle becomes the fragment's arguments, including the
            // three keys above.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(KEY_FRAGMENT));
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.top_bar_container, fragment).commit();
        }
    }
}
