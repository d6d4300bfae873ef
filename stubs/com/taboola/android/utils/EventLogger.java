// Small stand-in for the analytics SDK (not rebuilt: only records events), written from the app's calls.
package com.taboola.android.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventLogger {

    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void logEvent(Context context, String event) {
        EVENTS.add(event);
    }
}
