/*
 * Activity started for a result that displays a padded title text and nothing else.
 */
package com.model.s.launcher.locker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.model.s10.launcher.R;

public class ChooseLockPattern extends Activity {

    public static void startChooseLockActivity(int requestCode, Activity a) {
        // requestCode comes back in the caller's onActivityResult; this screen sets no result, so
        // the result arrives as RESULT_CANCELED.
        a.startActivityForResult(new Intent(a, ChooseLockPattern.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.lock_pattern_title);
        title.setPadding(48, 48, 48, 48);
        setContentView(title);
    }
}
