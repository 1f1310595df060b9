package com.google.a;

import com.google.gson.Gson;

/**
 * Stand-in for the JSON library under its shrunk name, handing on to Gson.
 */
public class j {
    private final Gson gson = new Gson();

    public String a(Object object) {
        return gson.toJson(object);
    }

    public Object a(String json, Class type) {
        return gson.fromJson(json, type);
    }
}
