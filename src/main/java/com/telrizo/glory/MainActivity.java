/*
 * Only inflates the activity_main2 layout; it keeps no state and handles no input.
 */
package com.telrizo.glory;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

    }
}
