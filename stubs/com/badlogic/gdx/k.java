package com.badlogic.gdx;

/** Stand-in for libGDX's input multiplexer: each event goes to the processors in order until one takes it. */
public final class k implements l {
    /**
     * The processors are fixed and the varargs array is kept uncopied, whereas libGDX's
     * multiplexer copies them into its own array and allows adding and removing.
     */
    private final l[] processors;

    public k(l... processors) {
        this.processors = processors;
    }

    public boolean a(char character) {
        for (l processor : processors) if (processor.a(character)) return true;
        return false;
    }

    public boolean a(int keycode) {
        for (l processor : processors) if (processor.a(keycode)) return true;
        return false;
    }

    public boolean b(int keycode) {
        for (l processor : processors) if (processor.b(keycode)) return true;
        return false;
    }

    public boolean a(int screenX, int screenY) {
        for (l processor : processors) if (processor.a(screenX, screenY)) return true;
        return false;
    }

    public boolean a(int screenX, int screenY, int pointer) {
        for (l processor : processors) if (processor.a(screenX, screenY, pointer)) return true;
        return false;
    }

    public boolean a(int screenX, int screenY, int pointer, int button) {
        for (l processor : processors) if (processor.a(screenX, screenY, pointer, button)) return true;
        return false;
    }

    public boolean b(int screenX, int screenY, int pointer, int button) {
        for (l processor : processors) if (processor.b(screenX, screenY, pointer, button)) return true;
        return false;
    }

    public boolean c(int amount) {
        for (l processor : processors) if (processor.c(amount)) return true;
        return false;
    }
}
