package com.badlogic.gdx;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Stand-in for libGDX's preferences: the running activity's SharedPreferences of that name. */
public final class o {
    private final String name;
    private SharedPreferences.Editor editor;

    public o(String name) {
        this.name = name;
    }

    private SharedPreferences prefs() {
        return ((Context) g.a).getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit() {
        if (editor == null)
            editor = prefs().edit();
        return editor;
    }

    public boolean b(String key) {
        return prefs().getBoolean(key, false);
    }

    public Map<String, ?> a() {
        return prefs().getAll();
    }

    public String a(String key) {
        // A missing key gives null in this stub, whereas libGDX's getString gives an empty string.
        return prefs().getString(key, null);
    }

    public void a(String key, String value) {
        edit().putString(key, value);
    }

    public void c(String key) {
        edit().remove(key);
    }

    /** Flush. */
    public void b() {
        if (editor != null)
            editor.commit();
        editor = null;
    }
}
