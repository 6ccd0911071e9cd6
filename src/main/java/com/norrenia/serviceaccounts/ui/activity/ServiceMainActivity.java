/*
 * An activity shell whose layout container receives the home fragment once.
 */
package com.norrenia.serviceaccounts.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.ui.fragment.ServiceMainFragment;

/**
 * The service-account home: hosts ServiceMainFragment.
 */
public class ServiceMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_main_activity);
        // On recreation the fragment manager restores the fragment itself, so adding it only on
        // first creation avoids a second copy under the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.service_main_container, new ServiceMainFragment(), ServiceMainFragment.TAG)
                    .commit();
        }
    }
}
