package com.badlogic.gdx;

/** Stand-in for libGDX's net services: opening an address. */
public interface Net {
    void a(String uri);
}
