/*
 * Shows the activity_integral layout; its integral_back view closes the screen by finishing the
 * activity.
 */
package com.ds.app.act;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.app.R;

/**
 * 积分商城
 */
public class IntegralActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        findViewById(R.id.integral_back).setOnClickListener(v -> finish());
    }
}
