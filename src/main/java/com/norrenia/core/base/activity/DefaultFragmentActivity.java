package com.norrenia.core.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one fragment, named by its class, full screen; the fragment gets the Bundle handed to
 * {@link #start(Context, String, Bundle)} as its arguments.
 */
public class DefaultFragmentActivity extends AppCompatActivity {
    public static final String KEY_FRAGMENT_NAME = "DefaultFragmentActivity_fragment_name";
    public static final String KEY_FRAGMENT_ARGS = "DefaultFragmentActivity_fragment_args";

    public static void start(Context context, String fragmentName, Bundle args) {
        context.startActivity(getIntent(context, fragmentName, args));
    }

    /**
     * The same, with the arguments carried as an Intent's extras.
     */
    public static void start(Context context, String fragmentName, Intent extras) {
        start(context, fragmentName, extras == null ? null : extras.getExtras());
    }

    public static Intent getIntent(Context context, String fragmentName, Bundle args) {
        Intent intent = new Intent(context, DefaultFragmentActivity.class);
        intent.putExtra(KEY_FRAGMENT_NAME, fragmentName);
        intent.putExtra(KEY_FRAGMENT_ARGS, args);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(KEY_FRAGMENT_NAME);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), name);
            fragment.setArguments(getIntent().getBundleExtra(KEY_FRAGMENT_ARGS));
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
