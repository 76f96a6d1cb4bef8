package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** Stand-in for libGDX's global services, filled by the Android backend stand-in. */
public final class g {
    public static Application a;
    public static Display b;
    public static Input d;
    public static Files e;
    public static Net f;
    public static GL20 g;
    public static GL20 h;
}
