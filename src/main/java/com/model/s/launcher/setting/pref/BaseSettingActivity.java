/*
 * Adds nothing to PreferenceActivity; settings screens can extend it as a common type.
 */
package com.model.s.launcher.setting.pref;

import android.preference.PreferenceActivity;

public class BaseSettingActivity extends PreferenceActivity {
}
