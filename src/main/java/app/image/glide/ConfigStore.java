/*
 * Lazily created singleton over one private SharedPreferences file, giving typed getters and
 * setters plus lists stored as JSON strings through Gson. The constructor opens the preferences
 * from the app's static application context, so that context must be set before the first
 * getInstance call. Getters without a default fall back to -1 for numbers, false, an empty string
 * or an empty set. Every write goes through apply(), which updates memory at once and writes to
 * disk in the background.
 */
package app.image.glide;

import android.content.Context;
import android.content.SharedPreferences;

import com.kx.liedouYX.MyApp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ConfigStore {
    public static final String PREFS_NAME = "LDConfig";
    public static ConfigStore instance;
    public SharedPreferences prefs;
    /**
     * Double-checked lock: the outer null test skips synchronization once the instance exists, and
     * the inner test stops two racing threads from both constructing one.
     */
    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }
    public ConfigStore() {
        prefs = MyApp.appContext.getSharedPreferences(PREFS_NAME,  Context.MODE_PRIVATE);
    }
    public String getString(String key, String defValue){
        return prefs.getString(key, defValue);
    }
    public float getFloat(String key) {
        // A stored -1 can't be told apart from a missing key here; use contains() when the
        // difference matters.
        return this.getFloat(key, -1.0F);
    }
    public float getFloat(String key, float defValue) {
        return this.prefs.getFloat(key, defValue);
    }
    public int getInt(String key) {
        return this.getInt(key, -1);
    }
    public int getInt(String key, int defValue) {
        return this.prefs.getInt(key, defValue);
    }
    public long getLong(String key) {
        return this.getLong(key, -1L);
    }
    public long getLong(String key, long defValue) {
        return this.prefs.getLong(key, defValue);
    }
    public boolean getBoolean(String key) {
        return this.getBoolean(key, false);
    }
    public boolean getBoolean(String key, boolean defValue) {
        return this.prefs.getBoolean(key, defValue);
    }
    public String getString(String key) {
        return this.getString(key, "");
    }
    public Set<String> getStringSet(String key) {
        // The default is an immutable empty set, so callers must not add to the result for a
        // missing key.
        return this.getStringSet(key, Collections.emptySet());
    }
    public Set<String> getStringSet(String key, Set<String> defValue) {
        return this.prefs.getStringSet(key, defValue);
    }
    public void putList(String key, List<String> list) {
        Gson gson = new Gson();
        // Gson writes a null list as the text null, which getList reads back as null rather than
        // an empty list.
        String json = gson.toJson(list);
        this.prefs.edit().putString(key, json).apply();
    }
    /**
     * A missing key yields "" and not null, so the check also treats an empty string as missing
     * and returns an empty list.
     */
    public List<String> getList(String key) {
        List<String> list = new ArrayList<String>();
        String json = getString(key);
        if (json == null || json.isEmpty()) {
            return list;
        }
        // The anonymous TypeToken subclass keeps the List<String> generic type, which erasure
        // would otherwise drop at runtime.
        Type type =new TypeToken<List<String>>(){}.getType();
        Gson gson = new Gson();
        // Malformed JSON under the key makes Gson throw JsonSyntaxException.
        list = gson.fromJson(json, type);
        return list;
    }

    public void putString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }
    public void putInt(String key, int value) {
        this.prefs.edit().putInt(key, value).apply();
    }
    public void putLong(String key, long value) {
        this.prefs.edit().putLong(key, value).apply();
    }
    public void putFloat(String key, float value) {
        this.prefs.edit().putFloat(key, value).apply();
    }
    public boolean contains(String key){
        return this.prefs.contains(key);
    }
    public void putBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }
    public void putStringSet(String key, Set<String> value) {
        this.prefs.edit().putStringSet(key, value).apply();
    }
    public void clear() {
        // Removes every key in this file, including lists stored by putList.
        this.prefs.edit().clear().apply();
    }
    public void remove(String key) {
        this.prefs.edit().remove(key).apply();
    }

}
