package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** Stand-in for libGDX's array. */
public class Array<T> extends ArrayList<T> {
    public T a(int index) {
        return get(index);
    }
}
