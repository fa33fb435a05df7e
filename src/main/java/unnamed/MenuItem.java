/*
 * Represents one selectable menu entry that can paint itself and dispatch its own activation. A
 * class initializer loads six frame pieces shared by all entries. paint() draws an entry either
 * from its image, with a selection marker or alternate image and centered text, or as a text
 * button whose frame is tiled from the normal or selected caps and middle piece. activate() may
 * call main.View.onItemActivated(), then passes the entry's type and data to its own listener or,
 * if it has none, to the handler from main.Menu.getHandler(). Width, style and text offset start
 * in the narrow form until useWideStyle() switches them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Menu entry drawn either as an image or as a framed text button.
public final class MenuItem {
    /**
     * Left cap of the unselected frame, shared by every instance; loaded once in the static
     * initializer.
     */
    private static Image leftCap;
    private static Image middleTile;
    /**
     * Six consecutive slices of this array, each with its own start, length and key, are decoded
     * in the static initializer into the paths of the frame images.
     */
    private static final short[] ENCODED_STRINGS = {815, 877,
            865, 873, 878, 841, 877, 865, 871, 869, 815, 866, 884, 878, 816, 876, 869, 870, 884, 814, 880, 878, 871,
            2482, 2544, 2556, 2548, 2547, 2516, 2544, 2556, 2554, 2552, 2482, 2559, 2537, 2547, 2477, 2544, 2548, 2553,
            2483, 2541, 2547, 2554, 2760, 2698, 2694, 2702, 2697, 2734, 2698, 2694, 2688, 2690, 2760, 2693, 2707, 2697,
            2775, 2709, 2702, 2688, 2703, 2707, 2761, 2711, 2697, 2688, 3020, 2958, 2946, 2954, 2957, 2986, 2958, 2946,
            2948, 2950, 3020, 2945, 2967, 2957, 3026, 2959, 2950, 2949, 2967, 3021, 2963, 2957, 2948, 2367, 2429, 2417,
            2425, 2430, 2393, 2429, 2417, 2423, 2421, 2367, 2418, 2404, 2430, 2337, 2429, 2425, 2420, 2366, 2400, 2430,
            2423, 2557, 2495, 2483, 2491, 2492, 2459, 2495, 2483, 2485, 2487, 2557, 2480, 2470, 2492, 2531, 2464, 2491,
            2485, 2490, 2470, 2556, 2466, 2492, 2485};
    private static Image rightCap;
    private static Image selectedLeftCap;
    private static Image selectedMiddleTile;
    private static Image selectedRightCap;
    public String name;
    public String[] lines;
    public int type;
    public boolean soundEnabled = true;
    public Image image;
    public Image selectedImage;
    public int x = 0;
    public int y = 0;
    /**
     * Set to 160 by useWideStyle(); the frame width paint() uses comes from style, not from this
     * field.
     */
    public int width = main.Layout.defaultWidth();
    public int value = main.Texts.initialValue();
    public boolean marked = false;
    public Object data;
    public String text = main.Layout.emptyString();
    /**
     * Used only for image entries with no selected image: when true, the marker is centered at
     * (x+8, y+8) instead of being drawn at the entry's left edge.
     */
    public boolean centerMarker;
    /**
     * Gets priority over the menu-wide handler in activate().
     */
    private ItemListener listener;
    /**
     * Horizontal text offset for wide entries; 80 after useWideStyle(), half of the 160-pixel
     * frame.
     */
    private int textOffset;
    /**
     * 1 selects the 160-pixel frame and textOffset; any other value (0 by default) selects a
     * 76-pixel frame and a fixed offset of 38.
     */
    private int style;

    static {
        // Registration runs before any image loads.
        main.Menu.register(73);
        if (main.View.checkState() >= 0) {
            // The slices are contiguous: 0+23=23, 23+22=45, 45+24=69, 69+23=92, 92+22=114, and
            // 114+24 ends at the array's length of 138.
            leftCap = loadImage(main.Strings.decodeString(getEncodedStrings(), 0, 23, 768));
            middleTile = loadImage(main.Texts.decodeString(getEncodedStrings(), 23, 22, 2461));
            rightCap = loadImage(ItemGeometry.decodeString(getEncodedStrings(), 45, 24, 2791));
            selectedLeftCap = loadImage(DataAccess.decodeString(getEncodedStrings(), 69, 23, 3043));
            selectedMiddleTile = loadImage(main.Strings.decodeString(getEncodedStrings(), 92, 22, 2320));
            selectedRightCap = loadImage(ItemGeometry.decodeString(getEncodedStrings(), 114, 24, 2514));
        }
    }

    public MenuItem(String inName, int inType) {
        name = inName;
        type = inType;
    }

    /**
     * Type 0 means activate() never dispatches this entry, since dispatch requires a positive
     * type.
     */
    public MenuItem(String inName, int inX, int inY) {
        name = inName;
        type = 0;
        x = inX;
        y = inY;
    }

    public MenuItem(String inName, int inType, Object description) {
        name = inName;
        type = inType;
        data = description;
    }

    /**
     * The ScreenListener is stored in the ItemListener field, so it must be an ItemListener
     * subtype.
     */
    public MenuItem(String inName, ScreenListener screenListener, int inType, int inX, int inY) {
        name = inName;
        type = inType;
        listener = screenListener;
        data = null;
        x = inX;
        y = inY;
    }

    public MenuItem(String inName, ItemListener inListener, int inType, Object description) {
        name = inName;
        type = inType;
        listener = inListener;
        data = description;
    }

    /**
     * Draws only when main.Flags.checkState() is negative; otherwise nothing is painted. The
     * accessors below follow the same pattern, returning the field only while a checkState() value
     * is in range, and otherwise null or 0.
     */
    private static void drawImage(Graphics g, Image img, int drawX, int drawY, int anchor) {
        if (main.Flags.checkState() < 0) {
            g.drawImage(img, drawX, drawY, anchor);
            return;
        }
    }

    private static ItemListener getListener(MenuItem item) {
        ItemListener result;
        if (main.Menu.checkState() < 0) {
            result = item.listener;
        } else {
            result = null;
        }
        return result;
    }

    private static Image getRightCap() {
        Image result;
        if (main.View.checkState() > 0) {
            result = rightCap;
        } else {
            result = null;
        }
        return result;
    }

    private static Image getMiddleTile() {
        Image result;
        if (main.Flags.checkState() <= 0) {
            result = middleTile;
        } else {
            result = null;
        }
        return result;
    }

    private static int imageWidth(Image img) {
        int result;
        if (main.View.checkState() >= 0) {
            result = img.getWidth();
        } else {
            result = 0;
        }
        return result;
    }

    // Tiles the middle image between the two caps; a partial tile fills the remainder.
    private static void drawFrame(Image left, Image middle, Image right, int frameX, int frameY, int frameWidth,
            Graphics g) {
        if (main.Strings.checkState() <= 0) {
            // Tiles are 10 pixels wide; they start after the 10-pixel left cap and stop where a
            // full tile would reach the right cap. For width 76 they land at offsets 10 through
            // 50; for width 160 at offsets 10 through 140.
            for (int offset = 10; offset <= frameWidth - 20; offset += 10) {
                drawImage(g, middle, frameX + offset, frameY, 0);
            }
            int remainder;
            // A width that isn't a multiple of 10 leaves a gap. For width 76, remainder 6 gives
            // regionX = frameX+60, and a 6-by-24 slice of the tile fills up to where the right cap
            // starts at frameX+66.
            if ((remainder = frameWidth % 10) > 0) {
                int regionX = frameX + frameWidth - 10 - remainder;
                if (main.Menu.checkState() < 0) {
                    g.drawRegion(middle, 0, 0, remainder, 24, 0, regionX, frameY, 0);
                }
            }
            // The caps are drawn last so they cover any tile overlapping the frame's ends.
            drawImage(g, left, frameX, frameY, 0);
            drawImage(g, right, frameX + frameWidth - 10, frameY, 0);
        }
    }

    private static Image getSelectedMiddleTile() {
        Image result;
        if (DataAccess.checkState() < 0) {
            result = selectedMiddleTile;
        } else {
            result = null;
        }
        return result;
    }

    private static Image getLeftCap() {
        Image result;
        if (main.Texts.checkState() <= 0) {
            result = leftCap;
        } else {
            result = null;
        }
        return result;
    }

    private static int imageHeight(Image img) {
        int result;
        if (main.Menu.checkState() <= 0) {
            result = img.getHeight();
        } else {
            result = 0;
        }
        return result;
    }

    private static Image getSelectedLeftCap() {
        Image result;
        if (main.Layout.checkState() < 0) {
            result = selectedLeftCap;
        } else {
            result = null;
        }
        return result;
    }

    private static Image loadImage(String path) {
        Image result;
        if (main.Texts.checkState() < 0) {
            result = ResourceLoader.loadImage(path);
        } else {
            result = null;
        }
        return result;
    }

    private static Image getSelectedRightCap() {
        Image result;
        if (main.Layout.checkState() <= 0) {
            result = selectedRightCap;
        } else {
            result = null;
        }
        return result;
    }

    private static int getStyle(MenuItem item) {
        int result;
        if (main.Layout.checkState() < 0) {
            result = item.style;
        } else {
            result = 0;
        }
        return result;
    }

    private static short[] getEncodedStrings() {
        short[] result;
        if (main.Strings.checkState() < 0) {
            result = ENCODED_STRINGS;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The feedback call and the dispatch are independent: an entry with soundEnabled false still
     * dispatches, and an entry with type 0 or less can still trigger feedback.
     */
    public final void activate() {
        main.Texts.beforeActivate();
        boolean playSound;
        if (main.Menu.checkState() < 0) {
            playSound = soundEnabled;
        } else {
            playSound = false;
        }
        // Because && binds tighter than ||, feedback fires when sound is on and the entry has
        // either visible text or an image. Text counts as visible when it is non-null and equal to
        // neither emptyString() nor blankString().
        if (playSound && (main.Texts.getText(this) != null
                && !main.Strings.stringEquals(main.Texts.getText(this), main.Layout.emptyString())
                && !main.Strings.stringEquals(main.Texts.getText(this), ItemGeometry.blankString())
                || main.Layout.getImage(this) != null)) {
            main.View.onItemActivated();
        }
        // Only positive types are dispatched; both paths pass the same type and data pair.
        if (main.Menu.getType(this) > 0) {
            // With a listener set, the menu handler is skipped entirely because of the early
            // return.
            if (getListener(this) != null) {
                ItemListener itemListener = getListener(this);
                int itemType = main.Menu.getType(this);
                Object itemData = DataAccess.getData(this);
                if (main.Texts.checkState() < 0) {
                    itemListener.onItemSelected(itemType, itemData);
                }
                return;
            }
            ItemHandler handler = main.Menu.getHandler();
            int itemType = main.Menu.getType(this);
            Object itemData = DataAccess.getData(this);
            if (main.View.checkState() > 0) {
                handler.handleItem(itemType, itemData);
            }
        }
    }

    public final void paint(Graphics g) {
        // Image entries return at the end of this branch, so the frame and offset text below apply
        // only to entries without an image.
        if (main.Layout.getImage(this) != null) {
            drawImage(g, main.Layout.getImage(this), main.View.getX(this), ItemGeometry.getY(this), 0);
            if (main.Strings.isSelected(this)) {
                // A selected entry uses its selectedImage when one is set, drawn over the base
                // image at the same origin; otherwise it shows the shared marker.
                if (main.View.getSelectedImage(this) == null) {
                    boolean centered;
                    if (main.Menu.checkState() < 0) {
                        centered = centerMarker;
                    } else {
                        centered = false;
                    }
                    if (centered) {
                        drawImage(g, main.Menu.getMarkerImage(), main.View.getX(this) + 8,
                                ItemGeometry.getY(this) + 8, Graphics.HCENTER | Graphics.VCENTER);
                    } else {
                        Image marker = main.Menu.getMarkerImage();
                        int itemX = main.View.getX(this);
                        int shift;
                        // The marker moves 10 pixels left of the entry only when its image is
                        // ItemGeometry.defaultImage().
                        if (main.View.isSameImage(main.Layout.getImage(this), ItemGeometry.defaultImage())) {
                            shift = 10;
                        } else {
                            shift = 0;
                        }
                        drawImage(g, marker, itemX - shift, ItemGeometry.getY(this), 0);
                    }
                } else {
                    drawImage(g, main.View.getSelectedImage(this), main.View.getX(this), ItemGeometry.getY(this),
                            0);
                }
            }
            // The text is drawn unless it is null or the very object returned by emptyString().
            // Its anchor point is the image's horizontal middle, 5 pixels above its vertical
            // middle; the two calls differ only in the selected or normal font.
            if (main.Texts.getText(this) != main.Layout.emptyString() && main.Texts.getText(this) != null) {
                if (main.Strings.isSelected(this)) {
                    BitmapFont font = main.View.getSelectedFont();
                    String itemText = main.Texts.getText(this);
                    int itemX = main.View.getX(this);
                    main.Menu.drawText(font, g, itemText,
                            imageWidth(main.Layout.getImage(this)) / 2 + itemX,
                            ItemGeometry.getY(this) + imageHeight(main.Layout.getImage(this)) / 2 - 5, 2);
                    return;
                }
                BitmapFont font = main.Menu.getFont();
                String itemText = main.Texts.getText(this);
                int itemX = main.View.getX(this);
                main.Menu.drawText(font, g, itemText,
                        imageWidth(main.Layout.getImage(this)) / 2 + itemX,
                        ItemGeometry.getY(this) + imageHeight(main.Layout.getImage(this)) / 2 - 5, 2);
            }
            return;
        }
        // The frame is skipped only when text is the same object as emptyString(). Text is drawn
        // below either way.
        if (main.Texts.getText(this) != main.Layout.emptyString()) {
            if (getStyle(this) == 1) {
                if (!main.Strings.isSelected(this)) {
                    drawFrame(getLeftCap(), getMiddleTile(), getRightCap(), main.View.getX(this),
                            ItemGeometry.getY(this), 160, g);
                } else {
                    drawFrame(getSelectedLeftCap(), getSelectedMiddleTile(), getSelectedRightCap(),
                            main.View.getX(this), ItemGeometry.getY(this), 160, g);
                }
            } else if (!main.Strings.isSelected(this)) {
                drawFrame(getLeftCap(), getMiddleTile(), getRightCap(), main.View.getX(this),
                        ItemGeometry.getY(this), 76, g);
            } else {
                drawFrame(getSelectedLeftCap(), getSelectedMiddleTile(), getSelectedRightCap(),
                        main.View.getX(this), ItemGeometry.getY(this), 76, g);
            }
        }
        int baseX;
        int offset;
        // The text x is the frame's left edge plus 80 for wide entries (half of 160), or plus 38
        // for narrow ones, inside the 76-pixel frame.
        if (getStyle(this) == 1) {
            baseX = main.View.getX(this);
            int styleOffset;
            if (DataAccess.checkState() <= 0) {
                styleOffset = textOffset;
            } else {
                styleOffset = 0;
            }
            offset = styleOffset;
        } else {
            baseX = main.View.getX(this);
            offset = 38;
        }
        int textX = baseX + offset;
        // The text sits 7 pixels below the frame's top; selection changes only the font.
        if (!main.Strings.isSelected(this)) {
            main.Menu.drawText(main.Menu.getFont(), g, main.Texts.getText(this), textX,
                    ItemGeometry.getY(this) + 7, 2);
            return;
        }
        main.Menu.drawText(main.View.getSelectedFont(), g, main.Texts.getText(this), textX,
                ItemGeometry.getY(this) + 7, 2);
    }

    /**
     * Call after construction for a 160-pixel button. The three fields change together because
     * paint() reads style and textOffset.
     */
    public final void useWideStyle() {
        style = 1;
        width = 160;
        textOffset = 80;
    }
}
