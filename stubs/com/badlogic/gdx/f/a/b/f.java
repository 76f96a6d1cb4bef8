package com.badlogic.gdx.f.a.b;

/** Stand-in for scene2d's value. */
public abstract class f {
    /**
     * Takes no actor here, unlike scene2d's value.
     */
    public abstract float get();

    /** A fixed value. */
    public static class a extends f {
        private final float value;

        public a(float value) {
            this.value = value;
        }

        @Override
        public float get() {
            return value;
        }
    }
}
