package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

import main.Accessors;
import main.BufferAccessors;
import main.FieldAccess;
import main.GameState;
import main.GuardedAccessors;
import unnamed.StaticAccessors;

public final class RenderThread extends Thread {
    public static boolean running;
    private static final short[] shortTable = {1707, 1678, 1684, 1683, 1701, 1672, 1684, 1684, 436, 2478, 3201, 2692, 2360, 2357, 2360, 2605, 2592, 2605, 2676, 2592, 2598, 3044, 5263, 2615, 916, 921, 916, 3161, 3156, 3161, 2422, 2338, 2340, 2278, 6029, 2357, 1775, 1762, 1790, 1790, 845, 853, 846, 835, 853, 844, 768, 836, 841, 1378, 1391, 1395, 1395, 1312, 552, 613, 637, 614, 619, 637, 612, 552, 620, 609, 552, 2090, 2106, 2111, 2573, 2588, 2588, 2569, 2573, 2590, 3188, 3193, 3173, 3173, 3126, 1269, 1204, 1189, 1189, 1200, 1204, 1191, 1269, 1204, 1185, 1269, 2250, 2266, 2271, 410, 407, 395, 395, 472, 920, 974, 7507, 985, 920, 960, 973, 7453, 972, 920, 976, 977, 7551, 982, 920, 972, 7449, 977, 920, 1635, 1651, 1654, 2760, 2875, 3064, 2988, 2868, 2997, 3064, 2988, 2992, 5501, 2977, 3064, 3002, 2999, 2987, 2987};
    private static LimitedVector lines;

    static {
        Accessors.validateIndex(28);
        if (StaticAccessors.getSentinel() <= 0) {
            lines = new LimitedVector(StaticAccessors.xorShortsToString(shortTableOrNull(), 0, 8, 1767));
        }
    }

    // Cuts the two fields between the markers out of the line and queues them with the current time.
    private static void queueLine(String prompt) {
        if (BufferAccessors.getCount() < 0) {
            String[] parts;
            if (Accessors.getCount() <= 0) {
                String[] markers;
                if (BufferAccessors.contains(GameState.toLowerCase(prompt),
                        StaticAccessors.xorShortsToString(shortTableOrNull(), 40, 9, 800))) {
                    markers = new String[3];
                    markers[0] = StaticAccessors.xorShortsToString(shortTableOrNull(), 49, 5, 1280);
                    markers[1] = ValueAccessors.decode(shortTableOrNull(), 54, 11, 520);
                    markers[2] = GuardedAccessors.decode(shortTableOrNull(), 65, 3, 2142);
                } else if (BufferAccessors.contains(GameState.toLowerCase(prompt),
                        FlagAccessors.decode(shortTableOrNull(), 68, 6, 2668))) {
                    markers = new String[3];
                    markers[0] = StaticAccessors.xorShortsToString(shortTableOrNull(), 74, 5, 3094);
                    markers[1] = GameState.decode(shortTableOrNull(), 79, 11, 1237);
                    markers[2] = GameState.decode(shortTableOrNull(), 90, 3, 2238);
                } else {
                    markers = new String[3];
                    markers[0] = StaticAccessors.xorShortsToString(shortTableOrNull(), 93, 5, 504);
                    markers[1] = StaticAccessors.xorShortsToString(shortTableOrNull(), 98, 19, 952);
                    markers[2] = ValueAccessors.decode(shortTableOrNull(), 117, 3, 1559);
                }
                StringBuffer buffer = new StringBuffer();
                ValueAccessors.append(buffer, prompt);
                ValueAccessors.append(buffer, markers[2]);
                String line = FieldAccess.asString(buffer);
                int startIndex = FlagAccessors.indexOf(GameState.toLowerCase(line), markers[0]);
                int middleIndex = FlagAccessors.indexOf(GameState.toLowerCase(line), markers[1]);
                parts = new String[]{
                    GuardedAccessors.substring(line, startIndex + GuardedAccessors.length(markers[0]), middleIndex),
                    GuardedAccessors.substring(line, GuardedAccessors.length(markers[1]) + middleIndex,
                        FlagAccessors.indexOf(GameState.toLowerCase(line), markers[2]))};
            } else {
                parts = null;
            }
            GameState.addElement(linesOrNull(), new ToggleSource(parts[0], parts[1], GameState.currentTime()));
        }
    }

    private static String labelOf(ToggleSource target) {
        return Accessors.getCount() < 0 ? target.label : null;
    }

    private static short[] shortTableOrNull() {
        return Accessors.getCount() < 0 ? shortTable : null;
    }

    // Keeps at most five queued entries by dropping the oldest one.
    public static void showMessage(final String message) {
        if (BufferAccessors.contains(BufferAccessors.normalize(GameState.toLowerCase(message)),
            StaticAccessors.xorShortsToString(shortTableOrNull(), 36, 4, 1677))) {
            if (BufferAccessors.size(linesOrNull()) >= 5) {
                Accessors.removeElementAt(linesOrNull(), 0);
                queueLine(message);
                return;
            }
            queueLine(message);
        }
    }

    private static LimitedVector linesOrNull() {
        return FlagAccessors.getFlag() <= 0 ? lines : null;
    }

    // Sends a random phrase while no watched entity is around; otherwise clears the flag and shows an alert.
    @Override
    public final void run() {
        try {
            while (ValueAccessors.isEnabled()) {
                int i = 0;
                boolean contentActive;
                while (true) {
                    if (i >= BufferAccessors.size(ValueAccessors.entities())) {
                        contentActive = false;
                        break;
                    }
                    LayoutNode row = (LayoutNode) ValueAccessors.elementAt(ValueAccessors.entities(), i);
                    if (GuardedAccessors.isActive(row) && ValueAccessors.isWatched(FlagAccessors.nameOf(row))) {
                        contentActive = true;
                        break;
                    }
                    i++;
                }
                if (!contentActive) {
                    Session session = FieldAccess.session();
                    BufferAccessors.phrases();
                    Random random;
                    if (StaticAccessors.getSentinel() <= 0) {
                        random = GameLoop.random;
                    } else {
                        random = null;
                    }
                    GuardedAccessors.send(session, BufferAccessors.pick(random, BufferAccessors.phrases()));
                } else {
                    running = false;
                    ValueAccessors.showAlert(ValueAccessors.display(),
                        FlagAccessors.decode(shortTableOrNull(), 120, 16, 3032), 0);
                }
                FlagAccessors.sleep(1000L);
            }
        } catch (Exception exception) {
            FieldAccess.logError(exception);
        }
    }

    private static String formatTimeIfValid(long value) {
        return FieldAccess.getState() >= 0 ? formatTime(value) : null;
    }

    private static String formatTime(long millis) {
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 3600L % 60L;
        String hourText = GuardedAccessors.empty();
        String minuteText = GuardedAccessors.empty();
        String secondText = GuardedAccessors.decode(shortTableOrNull(), 8, 1, 388);
        if (hours > 0L) {
            hourText = FlagAccessors.asString(BufferAccessors.append(new StringBuilder(Accessors.valueOf(hours)),
                Accessors.decode(shortTableOrNull(), 9, 1, 2452)));
        }
        if (minutes > 0L) {
            minuteText = FlagAccessors.asString(BufferAccessors.append(new StringBuilder(Accessors.valueOf(minutes)),
                ValueAccessors.decode(shortTableOrNull(), 10, 1, 3259)));
        }
        if (seconds > 0L) {
            secondText = FlagAccessors.asString(BufferAccessors.append(new StringBuilder(Accessors.valueOf(seconds)),
                StaticAccessors.xorShortsToString(shortTableOrNull(), 11, 1, 2807)));
        }
        return FlagAccessors.asString(BufferAccessors.append(BufferAccessors.append(
            new StringBuilder(FieldAccess.valueOf(hourText)), minuteText), secondText));
    }

    public static void paint(Graphics painter) {
        for (int index = 0; index < BufferAccessors.size(linesOrNull()); index++) {
            ToggleSource chatLine = (ToggleSource) ValueAccessors.elementAt(linesOrNull(), index);
            String ownName = GuardedAccessors.ownName();
            final String playerUsername = BufferAccessors.normalize(textOrNull(chatLine));
            boolean isOwn;
            if (FlagAccessors.getFlag() <= 0) {
                isOwn = ownName.equalsIgnoreCase(playerUsername);
            } else {
                isOwn = false;
            }
            if (isOwn) {
                Accessors.drawText(FieldAccess.ownFont(), painter,
                    FlagAccessors.asString(BufferAccessors.append(BufferAccessors.append(BufferAccessors.append(
                        BufferAccessors.append(BufferAccessors.append(
                            new StringBuilder(FieldAccess.valueOf(labelOf(chatLine))),
                            FlagAccessors.decode(shortTableOrNull(), 12, 3, 2328)),
                            textOrNull(chatLine)),
                            GuardedAccessors.decode(shortTableOrNull(), 15, 3, 2573)),
                            formatTimeIfValid(GameState.currentTime() - ticksOf(chatLine))),
                            FlagAccessors.decode(shortTableOrNull(), 18, 6, 2644))),
                    FieldAccess.screenWidth() - 2, index * 10 + 90, 1, Accessors.textColor());
            } else {
                Accessors.drawText(GameState.otherFont(), painter,
                    FlagAccessors.asString(BufferAccessors.append(BufferAccessors.append(BufferAccessors.append(
                        BufferAccessors.append(BufferAccessors.append(
                            new StringBuilder(FieldAccess.valueOf(labelOf(chatLine))),
                            StaticAccessors.xorShortsToString(shortTableOrNull(), 24, 3, 948)),
                            textOrNull(chatLine)),
                            GuardedAccessors.decode(shortTableOrNull(), 27, 3, 3193)),
                            formatTimeIfValid(GameState.currentTime() - ticksOf(chatLine))),
                            GameState.decode(shortTableOrNull(), 30, 6, 2390))),
                    FieldAccess.screenWidth() - 2, index * 10 + 90, 1, Accessors.textColor());
            }
        }
        for (int f = 0; f < BufferAccessors.size(ValueAccessors.entities()); f++) {
            LayoutNode plate = (LayoutNode) ValueAccessors.elementAt(ValueAccessors.entities(), f);
            if (BufferAccessors.typeOf(plate) == 5 && ValueAccessors.stateOf(plate) != 14) {
                Graphics graphics = painter;
                if (GameState.getMode() < 0) {
                    graphics.setColor(255, 0, 0);
                }
                Graphics lineGraphics = painter;
                int fromX = FlagAccessors.xOf(GameState.player()) - GameState.cameraX();
                int fromY = FlagAccessors.yOf(GameState.player()) - BufferAccessors.cameraY();
                int toX = FlagAccessors.xOf(plate) - GameState.cameraX();
                int toY = FlagAccessors.yOf(plate) - BufferAccessors.cameraY();
                if (GameState.getMode() <= 0) {
                    lineGraphics.drawLine(fromX, fromY, toX, toY);
                }
            }
        }
    }

    private static long ticksOf(ToggleSource target) {
        return BufferAccessors.getCount() < 0 ? target.ticks : 0L;
    }

    private static String textOrNull(ToggleSource target) {
        return FlagAccessors.getFlag() <= 0 ? target.text : null;
    }
}
