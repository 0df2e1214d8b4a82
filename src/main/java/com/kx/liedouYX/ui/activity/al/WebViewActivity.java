/*
 * Bare activity that only inflates the activity_web_view layout; it keeps no state and handles no
 * input.
 */
package com.kx.liedouYX.ui.activity.al;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.kx.liedouYX.R;

public class WebViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
    }
}
