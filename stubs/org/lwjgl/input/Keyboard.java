// Host stand-in (stubs/, see README): not the real game, Forge or LWJGL.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_X = 45;
    public static final int KEY_LEFT = 203;
    public static final int KEY_RIGHT = 205;

    private static final boolean[] down = new boolean[256];
    private static int eventKey;
    private static boolean eventKeyState;

    public static boolean isKeyDown(int key) {
        return down[key];
    }

    public static int getEventKey() {
        return eventKey;
    }

    public static boolean getEventKeyState() {
        return eventKeyState;
    }

    /** The host's part: a key goes down or up; it becomes the key event being handled. */
    public static void keyEvent(int key, boolean pressed) {
        down[key] = pressed;
        eventKey = key;
        eventKeyState = pressed;
    }
}
