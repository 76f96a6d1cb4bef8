package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Display;
import com.badlogic.gdx.FileHandle;
import com.badlogic.gdx.f_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.l;
import com.badlogic.gdx.o;

/**
 * Stand-in for libGDX's Android application. A plain View stands for the GL surface: its size
 * changes become the game's resize and its touches go to the input processor; a frame is
 * rendered after the start, each resize and touch, and when asked for.
 */
public class a_2 extends Activity implements com.badlogic.gdx.Application, Display {
    private f_2 game;
    private View view;
    private l processor;
    /**
     * Starts false, unlike libGDX's Android application, which renders continuously by default, so
     * frames here come only when something asks for one.
     */
    private boolean continuous;
    private long lastFrame;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            render();
        }
    };

    /** Starts the game in this activity. */
    public void a(f_2 game, c config) {
        // The configuration is ignored, unlike libGDX, which reads it when it builds its GL
        // surface view.
        this.game = game;
        view = new View(this) {
            @Override
            protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
                if (a_2.this.game.screen != null) {
                    a_2.this.game.screen.a(width, height);
                    render();
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                touch(event);
                return true;
            }
        };
        setContentView(view);
        g.a = this;
        g.b = this;
        g.d = processor -> this.processor = processor;
        g.e = path -> new FileHandle(getAssets(), path);
        g.f = uri -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        g.g = g.h = new GL20();
        game.a();
        render();
    }

    private void render() {
        long now = System.nanoTime();
        float delta = lastFrame == 0 ? 0 : (now - lastFrame) / 1e9f;
        lastFrame = now;
        if (game.screen != null)
            game.screen.a(delta);
        if (continuous)
            handler.post(frame);
    }

    private void touch(MotionEvent event) {
        int index = event.getActionIndex(), pointer = event.getPointerId(index);
        int x = (int) event.getX(index), y = (int) event.getY(index);
        if (processor != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    processor.a(x, y, pointer, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    for (int each = 0; each < event.getPointerCount(); each++)
                        processor.a((int) event.getX(each), (int) event.getY(each), event.getPointerId(each));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    processor.b(x, y, pointer, 0);
                    break;
            }
        }
        render();
    }

    /**
     * Pausing reaches the screen, but nothing resumes it because onResume is not overridden,
     * whereas libGDX resumes the game when the activity resumes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (game != null && game.screen != null)
            game.screen.b();
    }

    @Override
    protected void onDestroy() {
        if (game != null)
            game.d();
        super.onDestroy();
    }

    public o a(String name) {
        return new o(name);
    }

    public void b(String tag, String message) {
        Log.e(tag, message);
    }

    public int a() {
        return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    public int b() {
        return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    public void a(boolean continuous) {
        this.continuous = continuous;
        if (continuous)
            handler.post(frame);
    }

    public void g() {
        handler.post(frame);
    }
}
