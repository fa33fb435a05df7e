/*
 * Static readers of a Sprite's x and y and a Grabber's facing, plus the shared table decode
 * forward and a fixed guard value.
 */
package unnamed;

public final class SpriteFields {
    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static int getFacing(Grabber sprite) {
        return sprite.facing;
    }

    public static int getX(Sprite sprite) {
        return sprite.x;
    }

    public static int getY(Sprite sprite) {
        return sprite.y;
    }

    public static int guard() {
        return -1;
    }
}
