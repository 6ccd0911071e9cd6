package com.ds.app.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ds.app.R;
import com.norrenia.core.common.act.WhiteTopBarActivity;

/**
 * The fragment host of WhiteTopBarActivity under the app's own coloured title bar, with an
 * optional icon on the right instead of a text.
 */
public class DzTopBarActivity extends WhiteTopBarActivity {

    public static final String KEY_RIGHT_ICON = "DzTopBarActivity_right_icon";

    /**
     * @param rightIconRes the drawable on the right of the title bar, 0 for none
     */
    public static Bundle getTitleBundle(int rightIconRes, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RIGHT_ICON, rightIconRes);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }

    public static void start(Context context, String fragmentName, Intent extras) {
        Intent intent = new Intent(context, DzTopBarActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(context, intent, fragmentName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.top_bar).setBackgroundColor(ContextCompat.getColor(this, R.color.dz_top_bar_bg));
        int textColor = ContextCompat.getColor(this, R.color.dz_top_bar_text);
        ((TextView) findViewById(R.id.top_bar_title)).setTextColor(textColor);
        ((TextView) findViewById(R.id.top_bar_back)).setTextColor(textColor);
        int rightIcon = getIntent().getIntExtra(KEY_RIGHT_ICON, 0);
        if (rightIcon != 0) {
            ImageView right = findViewById(R.id.top_bar_right_icon);
            right.setImageResource(rightIcon);
            right.setVisibility(View.VISIBLE);
        }
    }
}
