package com.norrenia.core.common.act;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrenia.core.R;

/**
 * Tells the user that this version of the app is no longer served and must be updated.
 */
public class ApiVersionErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_version_error);
    }
}
