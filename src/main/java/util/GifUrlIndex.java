/*
 * A static, unsynchronized field shared by all code; it starts at 1.
 */
package util;

/**
 * Which stroke-order GIF mirror is in use, 1 to 3.
 */
public abstract class GifUrlIndex {

    public static int current = 1;
}
