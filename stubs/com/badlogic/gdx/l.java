package com.badlogic.gdx;

/** Stand-in for libGDX's input processor. */
public interface l {
    boolean a(char character);

    boolean a(int keycode);

    boolean b(int keycode);

    boolean a(int screenX, int screenY);

    /** Touch dragged. */
    boolean a(int screenX, int screenY, int pointer);

    /** Touch down. */
    boolean a(int screenX, int screenY, int pointer, int button);

    /** Touch up. */
    boolean b(int screenX, int screenY, int pointer, int button);

    boolean c(int amount);
}
