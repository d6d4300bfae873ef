package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class PrefHelper {
    private static PrefHelper sInstance;
    private final Context mContext;
    // One pending edit per preferences file.
    private final HashMap<String, SharedPreferences.Editor> mEditors = new HashMap<>();

    private PrefHelper(Context context) {
        mContext = context;
    }

    public static String getPrefName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static synchronized PrefHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new PrefHelper(app);
        }
        return sInstance;
    }

    public synchronized void remove(String prefName, String key) {
        SharedPreferences.Editor editor = mEditors.get(prefName);
        if (editor == null) {
            editor = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
            mEditors.put(prefName, editor);
        }
        editor.remove(key);
    }

    public synchronized void commit() {
        for (SharedPreferences.Editor editor : mEditors.values()) {
            editor.commit();
        }
        mEditors.clear();
    }
}
