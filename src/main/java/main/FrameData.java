/*
 * Reads fields of sprite sets and waveform cells, forwards decode to StaticAccessors, and returns
 * a fixed -1 from getMode.
 */
package main;

import javax.microedition.lcdui.Image;
import unnamed.SpriteSet;
import unnamed.StaticAccessors;
import unnamed.Waveform;

public final class FrameData {
    public static String decode(short[] table, int offset, int length, int key) {
        return StaticAccessors.decode(table, offset, length, key);
    }

    public static Image getImage(SpriteSet sprite) {
        return sprite.image;
    }

    public static int getMode() {
        return -1;
    }

    public static short[] getXOffsets(Waveform cell) {
        // Returns the cell's own array, so any changes the caller makes show up in the cell.
        return cell.xOffsets;
    }
}
