/*
 * Bitmap fonts: each instance pairs a string of characters with a glyph image and a table of glyph
 * rectangles read from a resource stream, and a character's position in that string selects its
 * rectangle. The static initialiser decodes resource names from the short array, builds the shared
 * instances, and then links further fonts supplied by other classes. Measuring, drawing and
 * wrapping look up each character the same way, using row 0 for characters missing from the
 * string, and move the pen by glyph width plus spacing. Most field reads go through accessors that
 * return the field only when another class's state() check passes, and null or 0 otherwise.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.Codec;
import main.Painter;
import main.Platform;
import main.Resources;
import main.Strings;
import main.Text;

/**
 * The constructor is private, so instances come only from code in this class; the static
 * initialiser below creates all of them.
 */
public final class LocalizedText {

    /**
     * Filled at the end of the static initialiser from font accessors of other classes;
     * linkedFont2 and linkedFont5 both take Strings.firstFont().
     */
    public static LocalizedText linkedFont2;
    public static LocalizedText linkedFont3;
    public static LocalizedText linkedFont4;
    public static LocalizedText linkedFont5;
    public static LocalizedText linkedFont6;
    public static LocalizedText linkedFont7;
    public static LocalizedText linkedFont8;
    public static LocalizedText linkedFont9;

    /**
     * Read only through defaultSource(), which returns it only when Painter.state() is negative.
     */
    private static String defaultGlyphSource;
    /**
     * Private instances that carry their own glyph source strings; other code reaches them through
     * the public alias fields, which may be left null.
     */
    private static LocalizedText charsetFont1;
    private static LocalizedText charsetFont2;
    private static LocalizedText charsetFont3;
    private static LocalizedText charsetFont5;

    /**
     * Each of these shares defaultGlyphSource as its glyph source and uses a spacing of 0.
     */
    public static LocalizedText font1;
    public static LocalizedText font2;
    public static LocalizedText font3;
    public static LocalizedText font4;
    public static LocalizedText font5;
    public static LocalizedText font6;
    public static LocalizedText font7;
    public static LocalizedText font8;
    public static LocalizedText font9;
    public static LocalizedText font10;
    public static LocalizedText font11;
    public static LocalizedText font12;
    public static LocalizedText font13;
    public static LocalizedText font14;
    public static LocalizedText font15;
    public static LocalizedText font16;
    public static LocalizedText font17;
    public static LocalizedText font18;
    public static LocalizedText font19;

    // encoded string data, read through the decode helpers with offset, length and key
    private static final short[] encodedData = {1031, 1046,
            1055, 1027, 1111, 1043, 1046, 1027, 1046, 1101, 1582, 1598, 1599, 1596, 1597, 1594, 1595, 1592, 1593, 1590,
            1591, 1573, 1571, 1572, 1587, 1577, 1617, 1585, 1568, 1570, 1586, 1584, 1569, 1621, 1619, 1653, 1651, 1583,
            1614, 1581, 1578, 1579, 1616, 1576, 1572, 1574, 1575, 1588, 1647, 1775, 1774, 6317, 1773, 6319, 1772, 6315,
            6313, 6311, 6309, 6307, 1805, 6305, 6335, 6333, 6331, 6329, 1644, 1645, 1642, 1823, 1643, 1767, 1766, 6325,
            6323, 6327, 1764, 6321, 6351, 6349, 6347, 6345, 1640, 1641, 1638, 1639, 1763, 1762, 6343, 1831, 6341, 1636,
            1637, 1634, 1635, 1632, 1633, 1789, 1788, 6337, 1787, 6339, 1786, 6367, 6365, 6363, 6361, 6359, 1967, 6357,
            6355, 6353, 6383, 6381, 1662, 1663, 1660, 1661, 1658, 1659, 1780, 1783, 6377, 1895, 6379, 1982, 6375, 6373,
            6371, 6369, 6399, 1656, 1654, 1655, 1779, 6397, 6393, 6391, 6395, 1652, 1657, 1615, 1743, 1742, 6316, 1741,
            6318, 1804, 6334, 6304, 6332, 6330, 6328, 1740, 6314, 6312, 6310, 6308, 6306, 1612, 1613, 1610, 1822, 1611,
            1735, 1734, 6324, 6322, 6326, 1732, 6320, 6350, 6348, 6346, 6344, 1608, 1609, 1606, 1607, 1731, 1730, 6342,
            1830, 6340, 1604, 1605, 1602, 1603, 1600, 1601, 1757, 1756, 6336, 1755, 6338, 1754, 6366, 6364, 6362, 6360,
            6358, 1966, 6356, 6354, 6352, 6382, 6380, 1630, 1631, 1628, 1629, 1626, 1627, 1748, 1751, 6376, 1894, 6378,
            1953, 6374, 6372, 6370, 6368, 6398, 1624, 1622, 1623, 1747, 6396, 6392, 6390, 6394, 1620, 1625, 3218, 3280,
            3268, 3291, 3282, 3283, 3273, 3218, 3273, 3292, 3285, 3282, 3280, 3292, 3298, 3210, 3295, 3298, 3279, 3288,
            3289, 3219, 3277, 3283, 3290, 819, 881, 869, 890, 883, 882, 872, 819, 872, 893, 884, 883, 881, 893, 835,
            811, 894, 2832, 2898, 2886, 2905, 2896, 2897, 2891, 2832, 2891, 2910, 2903, 2896, 2898, 2910, 2912, 2824,
            2909, 2912, 2909, 2899, 2890, 2906, 2833, 2895, 2897, 2904, 727, 661, 641, 670, 663, 662, 652, 727, 652,
            665, 656, 663, 661, 665, 679, 719, 666, 2000, 1938, 1926, 1945, 1936, 1937, 1931, 2000, 1931, 1950, 1943,
            1936, 1938, 1950, 1952, 1992, 1949, 1952, 1928, 1943, 1942, 1931, 1946, 2001, 1935, 1937, 1944, 2284, 2222,
            2234, 2213, 2220, 2221, 2231, 2284, 2231, 2210, 2219, 2220, 2222, 2210, 2204, 2292, 2209, 1898, 1832, 1852,
            1827, 1834, 1835, 1841, 1898, 1841, 1828, 1837, 1834, 1832, 1828, 1818, 1906, 1831, 1818, 1852, 1824, 1833,
            1833, 1834, 1842, 1899, 1845, 1835, 1826, 987, 921, 909, 914, 923, 922, 896, 987, 896, 917, 924, 923, 921,
            917, 939, 963, 918, 2255, 2189, 2201, 2182, 2191, 2190, 2196, 2255, 2196, 2177, 2184, 2191, 2189, 2177,
            2239, 2263, 2178, 2239, 2201, 2181, 2188, 2188, 2191, 2199, 2254, 2192, 2190, 2183, 1524, 1462, 1442, 1469,
            1460, 1461, 1455, 1524, 1455, 1466, 1459, 1460, 1462, 1466, 1412, 1516, 1465, 2612, 2678, 2658, 2685, 2676,
            2677, 2671, 2612, 2671, 2682, 2675, 2676, 2678, 2682, 2628, 2604, 2681, 2628, 2681, 2665, 2676, 2668, 2677,
            2613, 2667, 2677, 2684, 669, 735, 715, 724, 733, 732, 710, 669, 710, 723, 730, 733, 735, 723, 749, 645, 720,
            2452, 2518, 2498, 2525, 2516, 2517, 2511, 2452, 2511, 2522, 2515, 2516, 2518, 2522, 2532, 2444, 2521, 2532,
            2524, 2505, 2526, 2526, 2517, 2441, 2453, 2507, 2517, 2524, 2380, 2318, 2330, 2309, 2316, 2317, 2327, 2380,
            2327, 2306, 2315, 2316, 2318, 2306, 2364, 2388, 2305, 2698, 2760, 2780, 2755, 2762, 2763, 2769, 2698, 2769,
            2756, 2765, 2762, 2760, 2756, 2810, 2706, 2759, 2810, 2754, 2775, 2752, 2752, 2763, 2699, 2773, 2763, 2754,
            1856, 1794, 1814, 1801, 1792, 1793, 1819, 1856, 1819, 1806, 1799, 1792, 1794, 1806, 1840, 1880, 1805, 399,
            461, 473, 454, 463, 462, 468, 399, 468, 449, 456, 463, 461, 449, 511, 407, 450, 511, 454, 463, 451, 469,
            467, 398, 464, 462, 455, 1003, 937, 957, 930, 939, 938, 944, 1003, 944, 933, 940, 939, 937, 933, 923, 1011,
            934, 2931, 2865, 2853, 2874, 2867, 2866, 2856, 2931, 2856, 2877, 2868, 2867, 2865, 2877, 2819, 2923, 2878,
            2819, 2857, 2866, 2874, 2867, 2879, 2857, 2863, 2930, 2860, 2866, 2875, 878, 812, 824, 807, 814, 815, 821,
            878, 821, 800, 809, 814, 812, 800, 798, 886, 803, 1408, 1474, 1494, 1481, 1472, 1473, 1499, 1408, 1499,
            1486, 1479, 1472, 1474, 1486, 1520, 1432, 1409, 1503, 1473, 1480, 1383, 1317, 1329, 1326, 1319, 1318, 1340,
            1383, 1340, 1321, 1312, 1319, 1317, 1321, 1303, 1407, 2943, 2877, 2857, 2870, 2879, 2878, 2852, 2943, 2852,
            2865, 2872, 2879, 2877, 2865, 2831, 2919, 2831, 2866, 2876, 2853, 2869, 2913, 2942, 2848, 2878, 2871, 970,
            904, 924, 899, 906, 907, 913, 970, 913, 900, 909, 906, 904, 900, 954, 978, 3227, 3289, 3277, 3282, 3291,
            3290, 3264, 3227, 3264, 3285, 3292, 3291, 3289, 3285, 3307, 3203, 3307, 3283, 3270, 3281, 3281, 3290, 3206,
            3226, 3268, 3290, 3283, 1613, 1551, 1563, 1540, 1549, 1548, 1558, 1613, 1558, 1539, 1546, 1549, 1551, 1539,
            1597, 1621, 1120, 1058, 1078, 1065, 1056, 1057, 1083, 1120, 1083, 1070, 1063, 1056, 1058, 1070, 1040, 1144,
            1040, 1078, 1066, 1059, 1059, 1056, 1080, 1121, 1087, 1057, 1064, 2833, 2899, 2887, 2904, 2897, 2896, 2890,
            2833, 2890, 2911, 2902, 2897, 2899, 2911, 2913, 2825, 2188, 2254, 2266, 2245, 2252, 2253, 2263, 2188, 2263,
            2242, 2251, 2252, 2254, 2242, 2300, 2196, 2300, 2244, 2257, 2246, 2266, 2189, 2259, 2253, 2244, 1538, 1600,
            1620, 1611, 1602, 1603, 1625, 1538, 1625, 1612, 1605, 1602, 1600, 1612, 1650, 1562, 3027, 2961, 2949, 2970,
            2963, 2962, 2952, 3027, 2952, 2973, 2964, 2963, 2961, 2973, 2979, 3019, 2979, 2958, 2969, 2968, 3026, 2956,
            2962, 2971, 872, 810, 830, 801, 808, 809, 819, 872, 819, 806, 815, 808, 810, 806, 792, 880, 333, 271, 283,
            260, 269, 268, 278, 333, 278, 259, 266, 269, 271, 259, 317, 341, 317, 256, 270, 279, 263, 332, 274, 268,
            261, 2500, 2438, 2450, 2445, 2436, 2437, 2463, 2500, 2463, 2442, 2435, 2436, 2438, 2442, 2484, 2524, 2748,
            2814, 2794, 2805, 2812, 2813, 2791, 2748, 2791, 2802, 2811, 2812, 2814, 2802, 2764, 2724, 2764, 2804, 2785,
            2806, 2806, 2813, 2749, 2787, 2813, 2804, 2578, 2640, 2628, 2651, 2642, 2643, 2633, 2578, 2633, 2652, 2645,
            2642, 2640, 2652, 2658, 2570, 774, 836, 848, 847, 838, 839, 861, 774, 861, 840, 833, 838, 836, 840, 886,
            798, 886, 862, 833, 832, 861, 844, 775, 857, 839, 846, 2276, 2214, 2226, 2221, 2212, 2213, 2239, 2276, 2239,
            2218, 2211, 2212, 2214, 2218, 2196, 2300, 383, 317, 297, 310, 319, 318, 292, 383, 292, 305, 312, 319, 317,
            305, 271, 360, 306, 382, 288, 318, 311, 449, 387, 407, 392, 385, 384, 410, 449, 410, 399, 390, 385, 387,
            399, 433, 470, 396, 2409, 2425, 2424, 2427, 2426, 2429, 2428, 2431, 2430, 2417, 2416, 2402, 2404, 2014,
            1948, 1928, 1943, 1950, 1951, 1925, 2014, 1951, 1924, 1948, 1939, 1940, 1923, 1966, 1928, 1940, 1949, 1949,
            1950, 1926, 2015, 1921, 1951, 1942, 1866, 1800, 1820, 1795, 1802, 1803, 1809, 1866, 1803, 1808, 1800, 1799,
            1792, 1815, 3199, 3183, 3182, 3181, 3180, 3179, 3178, 3177, 3176, 3175, 3174, 3188, 3186, 832, 770, 790,
            777, 768, 769, 795, 832, 769, 794, 770, 781, 778, 797, 816, 797, 778, 779, 833, 799, 769, 776, 1384, 1322,
            1342, 1313, 1320, 1321, 1331, 1384, 1321, 1330, 1322, 1317, 1314, 1333, 3079, 3095, 3094, 3093, 3092, 3091,
            3090, 3089, 3088, 3103, 3102, 3084, 3082, 3165, 3103, 3083, 3092, 3101, 3100, 3078, 3165, 3100, 3079, 3103,
            3088, 3095, 3072, 3117, 3093, 3072, 3095, 3095, 3100, 3164, 3074, 3100, 3093, 1631, 1565, 1545, 1558, 1567,
            1566, 1540, 1631, 1566, 1541, 1565, 1554, 1557, 1538, 679, 695, 694, 693, 692, 691, 690, 689, 688, 703, 702,
            684, 682, 2766, 2700, 2712, 2695, 2702, 2703, 2709, 2766, 2703, 2708, 2700, 2691, 2692, 2707, 2750, 2694,
            2707, 2688, 2712, 2767, 2705, 2703, 2694, 1016, 954, 942, 945, 952, 953, 931, 1016, 953, 930, 954, 949, 946,
            933, 2622, 2606, 2607, 2604, 2605, 2602, 2603, 2600, 2601, 2598, 2599, 2613, 2611, 606, 540, 520, 535, 542,
            543, 517, 606, 543, 516, 540, 531, 532, 515, 558, 542, 515, 528, 543, 534, 532, 607, 513, 543, 534, 791,
            853, 833, 862, 855, 854, 844, 791, 854, 845, 853, 858, 861, 842, 1714, 1672, 1709, 1706, 1697};

    /**
     * Built with a spacing of -1, so each glyph advances the pen one pixel less than its width: a
     * glyph 6 wide moves the pen 5, and neighbouring glyphs overlap by one column.
     */
    public static LocalizedText font20;
    /**
     * The only charset font held directly in a public field; its siblings are published through
     * the alias fields.
     */
    public static LocalizedText charsetFont4;
    /**
     * Each alias holds its charset font only when its state check in the static initialiser
     * passes, and null otherwise.
     */
    public static LocalizedText charsetFont2Alias;
    public static LocalizedText charsetFont1Alias;
    public static LocalizedText charsetFont3Alias;
    public static LocalizedText charsetFont5Alias;
    /**
     * Set from Resources.firstFont() in the static initialiser.
     */
    public static LocalizedText linkedFont1;

    /**
     * Added after every glyph's width when measuring and painting; read through spacingOf, which
     * gives 0 unless Platform.state() is negative.
     */
    private int glyphSpacing;
    private int lastGlyphHeight;
    /**
     * Loaded in the constructor only when Platform.state() is negative, and null otherwise.
     */
    private Image glyphImage;
    /**
     * A character's index in this string is the row of glyphTable used to draw it.
     */
    private String glyphSource;
    // per glyph: x, y, width and height inside the glyph image
    private int[][] glyphTable;
    /**
     * The image resource name; the error log also shows it when loading fails.
     */
    private String glyphName;

    /**
     * The arguments are the glyph source string, the image resource name, the glyph table resource
     * name and the pen spacing. An image load failure is reported and logged, and the constructor
     * returns before the table is read, so glyphTable stays null. A failed open or read skips the
     * rest of the table, and close is still attempted.
     */
    private LocalizedText(String source, String name, String nameX, int spacing)
    {
        Exception exception;
        try
        {
            glyphSource = source;
            glyphSpacing = spacing;
            glyphName = name;
            // The image name is passed on only when Resources.state() is non-negative, and null
            // otherwise.
            String imageName = Resources.state() >= 0 ? glyphName : null;
            glyphImage = Platform.state() < 0 ? Images.load(imageName) : null;
        }
        catch(Exception e)
        {
            Text.report(e);
            // The logged message is the decoded prefix (10 entries at offset 0, key 1143) followed
            // by the resource name.
            Platform.log(Strings.errorTitle(), Lists.concat(Codec.decode(encodedText(), 0, 10, 1143), Resources.text(name)));
            return;
        }
        DataInputStream table;
        readTable:
        {
            try
            {
                // If opening throws, table is set to null and control jumps straight to the close
                // step.
                table = new DataInputStream(Resources.open(nameX));
            }
            catch(Exception e)
            {
                table = null;
                break readTable;
            }
            try
            {
                // The first int read is the glyph count. A negative count throws on the array
                // allocation, and the empty catch below sends it on to the close step with no
                // table.
                glyphTable = new int[Lists.readInt(table)][];
                // Rows are filled in order, so a read that fails partway leaves the rows before it
                // complete and the later rows null. The array keeps the full length from the
                // count.
                for(int i = 0; i < tableOf(this).length; i++)
                {
                    tableOf(this)[i] = new int[4];
                    tableOf(this)[i][0] = Lists.readInt(table);
                    tableOf(this)[i][1] = Lists.readInt(table);
                    tableOf(this)[i][2] = Lists.readInt(table);
                    tableOf(this)[i][3] = Lists.readInt(table);
                    // After the loop, lastGlyphHeight holds the height of the last glyph read. It stays
                    // 0 when the count is 0.
                    lastGlyphHeight = tableOf(this)[i][3];
                }
                // A fully read table goes on to the close below, as an open or read failure does.
                break readTable;
            }
            catch(Exception e) {}
        }
        // An IOException from close is kept and reported alone; any other exception from close is
        // reported and logged with the load error message.
        IOException closeError;
        try
        {
            try
            {
                // Reached with table null when opening failed, or with the stream read whole or
                // in part.
                Painter.close(table);
                return;
            }
            catch(IOException e)
            {
                closeError = e;
            }
        }
        catch(Exception e)
        {
            Text.report(e);
            Platform.log(Strings.errorTitle(), Lists.concat(Codec.decode(encodedText(), 0, 10, 1143), Resources.text(name)));
            return;
        }
        // This runs only after close threw an IOException. If reporting that exception throws in
        // turn, the new exception is reported and the load error is logged as well.
        try
        {
            Text.report(closeError);
            return;
        }
        catch(Exception e)
        {
            exception = e;
        }
        Text.report(exception);
        Platform.log(Strings.errorTitle(), Lists.concat(Codec.decode(encodedText(), 0, 10, 1143), Resources.text(name)));
    }

    /**
     * Returns the stored height only when Lists.state() is zero or negative, and 0 otherwise.
     */
    public final int lastGlyphHeight()
    {
        return Lists.state() <= 0 ? lastGlyphHeight : 0;
    }

    /**
     * Sums width plus spacing over every character, so the result includes the spacing after the
     * last glyph. For "ab" with widths 5 and 6 and spacing 1, the result is 6 + 7 = 13; empty text
     * gives 0.
     */
    public final int measure(String text)
    {
        int width = 0;
        for(int i = 0; i < Text.length(text); i++)
        {
            // Characters that are not in the glyph source string are measured with row 0's width,
            // as they are drawn.
            int index = Strings.indexOf(sourceOf(this), Text.charAt(text, i));
            if(index == -1)
                index = 0;
            width += tableOf(this)[index][2] + spacingOf(this);
        }

        return width;
    }

    /**
     * The transform and anchor arguments are not used. Glyphs are always drawn untransformed with
     * the anchor TOP | LEFT, so x and y are the glyph's top-left corner.
     */
    private static void drawGlyph(Graphics surface, Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor)
    {
        // Draws only when Platform.state() is negative; otherwise the call does nothing.
        if(Platform.state() < 0)
        {
            surface.drawRegion(image, srcX, srcY, width, height, 0, x, y, Graphics.TOP | Graphics.LEFT);
            return;
        }
    }

    /**
     * Every decode in this class reads through this accessor, which returns the array only when
     * Resources.state() is non-negative.
     */
    private static short[] encodedText()
    {
        return Resources.state() >= 0 ? encodedData : null;
    }

    /**
     * The outline paint passes the outline font here, so it draws from the outline font's image.
     */
    private static Image imageOf(LocalizedText text)
    {
        return Platform.state() < 0 ? text.glyphImage : null;
    }

    private static int spacingOf(LocalizedText text)
    {
        return Platform.state() < 0 ? text.glyphSpacing : 0;
    }

    private static String defaultSource()
    {
        return Painter.state() < 0 ? defaultGlyphSource : null;
    }

    /**
     * Returns the table only when Lists.state() is negative. A null result makes every index into
     * it throw, including the loop test in the constructor.
     */
    private static int[][] tableOf(LocalizedText text)
    {
        return Lists.state() < 0 ? text.glyphTable : null;
    }

    private static String sourceOf(LocalizedText text)
    {
        return Platform.state() < 0 ? text.glyphSource : null;
    }

    /**
     * Hands the work to Painter.paintText with this font, the origin and a fixed final argument of
     * 2.
     */
    public final void paint(Graphics surface, String text, int originLeft, int originTop)
    {
        Painter.paintText(this, surface, text, originLeft, originTop, 2);
    }

    /**
     * Anchor 0 leaves x as the left edge. Anchor 1 shifts left by the full width, so x becomes the
     * right edge. Any other value shifts by half the width, rounded down: a width of 41 moves x
     * left by 20.
     */
    public final void paint(Graphics surface, String text, int x, int y, int anchor)
    {
        int length = Text.length(text);
        if(anchor != 0)
            if(anchor == 1)
                x -= Painter.measure(this, text);
            else
                x -= Painter.measure(this, text) >> 1;
        // penX starts at the anchored x, and each glyph moves it by its width plus spacing, the
        // same sum measure adds up.
        int k = 0;
        int penX = x;
        while(k < length)
        {
            int index = Strings.indexOf(sourceOf(this), Text.charAt(text, k));
            if(index == -1)
                index = 0;
            if(index >= 0)
            {
                // Each glyph's top is at y, so glyphs of different heights line up at the top and
                // not at a baseline.
                drawGlyph(surface, imageOf(this), tableOf(this)[index][0], tableOf(this)[index][1], tableOf(this)[index][2], tableOf(this)[index][3], 0, penX, y, Graphics.TOP | Graphics.LEFT);
            }
            penX += tableOf(this)[index][2] + spacingOf(this);
            k++;
        }
    }

    /**
     * The outline font supplies only the image. Rectangles, widths and spacing all come from this
     * font, so the outline image must place each glyph at the same rectangle as this font's image.
     */
    public final void paint(Graphics surface, String text, int x, int y, int anchor, LocalizedText outline)
    {
        int length = Text.length(text);
        // Anchoring works as in the five-argument paint, with widths measured on this font.
        if(anchor != 0)
            if(anchor == 1)
                x -= Painter.measure(this, text);
            else
                x -= Painter.measure(this, text) >> 1;
        for(int i = 0; i < length; i++)
        {
            int index = Strings.indexOf(sourceOf(this), Text.charAt(text, i));
            if(index == -1)
                index = 0;
            if(index >= 0)
            {
                // outline drawn one pixel to the right and one pixel down
                if(!Strings.outlineDisabled())
                {
                    // Both outline copies are drawn before the main glyph, so the main glyph is
                    // painted over them where they overlap.
                    drawGlyph(surface, imageOf(outline), tableOf(this)[index][0], tableOf(this)[index][1], tableOf(this)[index][2], tableOf(this)[index][3], 0, x + 1, y, Graphics.TOP | Graphics.LEFT);
                    drawGlyph(surface, imageOf(outline), tableOf(this)[index][0], tableOf(this)[index][1], tableOf(this)[index][2], tableOf(this)[index][3], 0, x, y + 1, Graphics.TOP | Graphics.LEFT);
                }
                drawGlyph(surface, imageOf(this), tableOf(this)[index][0], tableOf(this)[index][1], tableOf(this)[index][2], tableOf(this)[index][3], 0, x, y, Graphics.TOP | Graphics.LEFT);
            }
            // x itself serves as the pen, moving by this font's width and spacing and not by the
            // outline's.
            x += tableOf(this)[index][2] + spacingOf(this);
        }

    }

    /**
     * Splits text into lines no wider than maxWidth as measured by Painter.measure. A '\n' or '\b'
     * closes the current line and adds it even when it is empty. An overflowing line breaks at its
     * last space, and the space itself is dropped.
     */
    public final String[] wrap(String text, int maxWidth)
    {
        // The list is made with a value decoded from 5 entries at offset 1338 with key 1732; each
        // emitted line is added to it in order.
        LineList list = new LineList(Lists.decode(encodedText(), 1338, 5, 1732));
        String line = Text.empty();
        int j = 0;
        while(j < Text.length(text))
        {
            if(Text.charAt(text, j) != '\n' && Text.charAt(text, j) != '\b')
            {
                // candidate is the current line with the next character appended, and it is measured
                // before being accepted.
                String candidate = Resources.asString(Text.append(new StringBuffer(Resources.text(line)), Text.charAt(text, j)));
                // Only the candidate that has just gained a character is measured, so a break
                // happens on the first character that pushes the width past maxWidth.
                if(Painter.measure(this, candidate) > maxWidth)
                {
                    // break at the last space, or before the current character when there is none
                    int k = Text.length(candidate) - 1;
                    // k walks back from the last character; if it passes 0 without finding a
                    // space, the line is cut just before the overflowing character.
                    do
                    {
                        if(k < 0 || Text.charAt(candidate, k) == ' ')
                        {
                            int cut = k;
                            if(k < 0)
                                cut = Text.length(candidate) - 1;
                            // A space at index 0 gives cut 0, which adds an empty line.
                            Strings.add(list, Text.substring(candidate, 0, cut));
                            // j is moved back by the number of characters not emitted, plus one to
                            // offset the j++ below. For candidate = "ab cd", the space is at 2, "ab" is
                            // emitted, and scanning resumes at 'c'. With no space, the character
                            // that overflowed starts the next line.
                            j = j - (Text.length(candidate) - cut) + 1;
                            // With no space, as for candidate "abcd", the line "abc" is added and
                            // "d" stays as the start of the next line. j is unchanged here, so
                            // scanning resumes after 'd'. After a space break the line restarts
                            // empty, and the moved-back j re-reads the characters that were
                            // dropped.
                            candidate = k < 0 ? Text.substring(candidate, cut, Text.length(candidate)) : Text.empty();
                            break;
                        }
                        k--;
                    } while(true);
                }
                line = candidate;
                // On the last character the remaining line is added only if it is not blank after
                // trimming, so trailing spaces do not make an extra line.
                if(j == Text.length(text) - 1 && !Platform.equalsText(Platform.trim(candidate), Text.empty()))
                    Strings.add(list, candidate);
            } else
            {
                Strings.add(list, line);
                line = Text.empty();
            }
            j++;
        }
        // The list is copied into an array of the same size, each element converted with
        // Text.valueOf.
        String lines[] = new String[Lists.size(list)];
        for(j = 0; j < Lists.size(list); j++)
            lines[j] = Text.valueOf(Tables.elementAt(list, j));

        return lines;
    }

    /**
     * Painter.initialise(75) runs first. Everything else runs only when Text.state() is negative;
     * otherwise every font field stays null.
     */
    static
    {
        Painter.initialise(75);
        // Each font's name and table name are decoded from back-to-back ranges of the array. For
        // font1 the name takes 25 entries from offset 234, and the table name starts at 234 + 25 =
        // 259 with 17 entries, which ends at 276, where font2 begins.
        if(Text.state() < 0)
        {
            // defaultGlyphSource must be set before the fonts below, because defaultSource supplies it as
            // their glyph source string. Each character's index in that string selects its row in
            // the glyph table.
            defaultGlyphSource = Text.decode(encodedText(), 10, 224, 1550);
            font1 = new LocalizedText(defaultSource(), Lists.decode(encodedText(), 234, 25, 3261), Platform.decode(encodedText(), 259, 17, 796), 0);
            font2 = new LocalizedText(defaultSource(), Tables.decode(encodedText(), 276, 26, 2879), Lists.decode(encodedText(), 302, 17, 760), 0);
            font3 = new LocalizedText(defaultSource(), Painter.decode(encodedText(), 319, 27, 2047), Painter.decode(encodedText(), 346, 17, 2243), 0);
            font4 = new LocalizedText(defaultSource(), Lists.decode(encodedText(), 363, 28, 1861), Lists.decode(encodedText(), 391, 17, 1012), 0);
            font5 = new LocalizedText(defaultSource(), Tables.decode(encodedText(), 408, 28, 2272), Strings.decode(encodedText(), 436, 17, 1499), 0);
            font6 = new LocalizedText(defaultSource(), Lists.decode(encodedText(), 453, 27, 2587), Codec.decode(encodedText(), 480, 17, 690), 0);
            font7 = new LocalizedText(defaultSource(), Platform.decode(encodedText(), 497, 28, 2491), Painter.decode(encodedText(), 525, 17, 2403), 0);
            font8 = new LocalizedText(defaultSource(), Text.decode(encodedText(), 542, 27, 2725), Strings.decode(encodedText(), 569, 17, 1903), 0);
            font9 = new LocalizedText(defaultSource(), Painter.decode(encodedText(), 586, 27, 416), Strings.decode(encodedText(), 613, 17, 964), 0);
            font10 = new LocalizedText(defaultSource(), Platform.decode(encodedText(), 630, 29, 2908), Tables.decode(encodedText(), 659, 17, 833), 0);
            font11 = new LocalizedText(defaultSource(), Platform.decode(encodedText(), 676, 20, 1455), Tables.decode(encodedText(), 696, 16, 1352), 0);
            font12 = new LocalizedText(defaultSource(), Tables.decode(encodedText(), 712, 26, 2896), Lists.decode(encodedText(), 738, 16, 997), 0);
            font13 = new LocalizedText(defaultSource(), Lists.decode(encodedText(), 754, 27, 3252), Strings.decode(encodedText(), 781, 16, 1634), 0);
            font14 = new LocalizedText(defaultSource(), Painter.decode(encodedText(), 797, 27, 1103), Codec.decode(encodedText(), 824, 16, 2878), 0);
            font15 = new LocalizedText(defaultSource(), Strings.decode(encodedText(), 840, 25, 2211), Strings.decode(encodedText(), 865, 16, 1581), 0);
            font16 = new LocalizedText(defaultSource(), Strings.decode(encodedText(), 881, 24, 3068), Lists.decode(encodedText(), 905, 16, 839), 0);
            font17 = new LocalizedText(defaultSource(), Codec.decode(encodedText(), 921, 25, 354), Codec.decode(encodedText(), 946, 16, 2539), 0);
            font18 = new LocalizedText(defaultSource(), Platform.decode(encodedText(), 962, 26, 2707), Platform.decode(encodedText(), 988, 16, 2621), 0);
            font19 = new LocalizedText(defaultSource(), Painter.decode(encodedText(), 1004, 26, 809), Lists.decode(encodedText(), 1030, 16, 2251), 0);
            font20 = new LocalizedText(defaultSource(), Lists.decode(encodedText(), 1046, 21, 336), Lists.decode(encodedText(), 1067, 17, 494), -1);
            // The charset fonts carry their own glyph source strings instead of the shared
            // defaultGlyphSource.
            charsetFont1 = new LocalizedText(Painter.decode(encodedText(), 1084, 13, 2377), Tables.decode(encodedText(), 1097, 25, 2033), Tables.decode(encodedText(), 1122, 14, 1893), 0);
            // Each charset font decodes three back-to-back ranges: a 13-entry glyph source, then
            // the image name and then the table name. For charsetFont1 these start at 1084, 1097
            // (1084 + 13) and 1122 (1097 + 25).
            charsetFont2 = new LocalizedText(Platform.decode(encodedText(), 1136, 13, 3167), Text.decode(encodedText(), 1149, 22, 879), Strings.decode(encodedText(), 1171, 14, 1351), 0);
            charsetFont3 = new LocalizedText(Text.decode(encodedText(), 1185, 13, 3111), Painter.decode(encodedText(), 1198, 24, 3186), Text.decode(encodedText(), 1222, 14, 1648), 0);
            charsetFont4 = new LocalizedText(Platform.decode(encodedText(), 1236, 13, 647), Lists.decode(encodedText(), 1249, 23, 2785), Tables.decode(encodedText(), 1272, 14, 983), 0);
            charsetFont5 = new LocalizedText(Codec.decode(encodedText(), 1286, 13, 2590), Lists.decode(encodedText(), 1299, 25, 625), Strings.decode(encodedText(), 1324, 14, 824), 0);
            // charsetFont2Alias needs Resources.state() strictly positive, while charsetFont1Alias
            // also accepts zero. charsetFont3Alias needs Lists.state() negative, and
            // charsetFont5Alias also accepts zero.
            charsetFont2Alias = Resources.state() > 0 ? charsetFont2 : null;
            charsetFont1Alias = Resources.state() >= 0 ? charsetFont1 : null;
            charsetFont3Alias = Lists.state() < 0 ? charsetFont3 : null;
            charsetFont5Alias = Lists.state() <= 0 ? charsetFont5 : null;
            // These are read only after every font in this class has been built, so any font those
            // accessors return from this class is already set.
            linkedFont1 = Resources.firstFont();
            linkedFont2 = Strings.firstFont();
            linkedFont3 = Strings.secondFont();
            linkedFont4 = Painter.font();
            linkedFont5 = Strings.firstFont();
            linkedFont6 = Resources.secondFont();
            linkedFont7 = Tables.firstFont();
            linkedFont8 = Tables.secondFont();
            linkedFont9 = Platform.font();
        }
    }
}
