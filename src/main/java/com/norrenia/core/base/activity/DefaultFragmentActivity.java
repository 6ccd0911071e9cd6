package com.norrenia.core.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Hosts one fragment, named by its class under {@link #KEY_FRAGMENT_NAME}, full screen; the
 * intent's other extras are the fragment's arguments.
 */
public class DefaultFragmentActivity extends AppCompatActivity {
    public static final String KEY_FRAGMENT_NAME = "DefaultFragmentActivity_fragment_name";

    public static void start(Context context, String fragmentName, Bundle args) {
        context.startActivity(getIntent(context, fragmentName, args));
    }

    public static Intent getIntent(Context context, String fragmentName, Bundle args) {
        Intent intent = new Intent(context, DefaultFragmentActivity.class);
        if (args != null) intent.putExtras(args);
        intent.putExtra(KEY_FRAGMENT_NAME, fragmentName);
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
            Bundle args = new Bundle(getIntent().getExtras());
            String name = args.getString(KEY_FRAGMENT_NAME);
            args.remove(KEY_FRAGMENT_NAME);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), name);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
