// Stand-in for PersistentCookieJar (written from the app's call): the jar's cookies in memory.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new HashMap<>();

    // a cookie replaces the one set before with its name, domain and path
    public void addAll(List<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            // The key skips secure and host-only, unlike the library.
            cookies.put(c.domain() + c.path() + " " + c.name(), c);
        }
    }

    // drops the expired cookies, returns the rest
    public List<Cookie> unexpired() {
        long now = System.currentTimeMillis();
        cookies.values().removeIf(c -> c.expiresAt() <= now);
        return new ArrayList<>(cookies.values());
    }
}
