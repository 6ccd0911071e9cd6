package com.norrenia.core.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norrenia.core.R;

/**
 * Hosts one fragment, named by its class, with no title bar. The fragment gets the extras the
 * activity was started with as its arguments.
 */
public class DefaultFragmentActivity extends AppCompatActivity {

    public static final String KEY_FRAGMENT_NAME = "DefaultFragmentActivity_fragment_name";

    public static void start(Context context, String fragmentName, Bundle args) {
        Intent intent = new Intent(context, DefaultFragmentActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.putExtra(KEY_FRAGMENT_NAME, fragmentName);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The same, with the arguments carried as an Intent's extras.
     */
    public static void start(Context context, String fragmentName, Intent extras) {
        start(context, fragmentName, extras == null ? null : extras.getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fragment_container);
        setContentView(container);
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(KEY_FRAGMENT_NAME);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), name);
            Bundle args = getIntent().getExtras();
            if (args != null) {
                args.remove(KEY_FRAGMENT_NAME);
            }
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
