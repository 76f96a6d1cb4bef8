package com.badlogic.gdx.graphics;

import com.badlogic.gdx.g;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for OpenGL: nothing is drawn. It keeps the clear colour and the scissor box, and the
 * record of the current frame, a line a draw: region, x, y (from the top), width, height in
 * screen pixels, and the colour when it is not white.
 */
public class GL20 {
    public final List<String> frame = new ArrayList<String>();
    public final float[] clearColor = new float[4];
    public boolean scissorTest;
    public final int[] scissor = new int[4];

    public void glClearColor(float red, float green, float blue, float alpha) {
        clearColor[0] = red;
        clearColor[1] = green;
        clearColor[2] = blue;
        clearColor[3] = alpha;
    }

    /** Clearing the screen starts a new frame. */
    public void glClear(int mask) {
        frame.clear();
    }

    public void glEnable(int cap) {
        if (cap == 3089)
            scissorTest = true;
    }

    public void glDisable(int cap) {
        if (cap == 3089)
            scissorTest = false;
    }

    public void glScissor(int x, int y, int width, int height) {
        scissor[0] = x;
        scissor[1] = y;
        scissor[2] = width;
        scissor[3] = height;
    }

    /** Records a draw given in screen pixels from the bottom left, clipped to the scissor box. */
    public void record(String name, float left, float bottom, float right, float top, b colour) {
        if (scissorTest) {
            left = Math.max(left, scissor[0]);
            bottom = Math.max(bottom, scissor[1]);
            right = Math.min(right, scissor[0] + scissor[2]);
            top = Math.min(top, scissor[1] + scissor[3]);
            if (left >= right || bottom >= top)
                return;
        }
        String line = String.format(Locale.ROOT, "%s %d %d %d %d", name, Math.round(left),
                Math.round(g.b.b() - top), Math.round(right - left), Math.round(top - bottom));
        if (colour.red != 1 || colour.green != 1 || colour.blue != 1 || colour.alpha != 1)
            line += String.format(Locale.ROOT, " %.2f,%.2f,%.2f,%.2f", colour.red, colour.green,
                    colour.blue, colour.alpha);
        frame.add(line);
    }
}
