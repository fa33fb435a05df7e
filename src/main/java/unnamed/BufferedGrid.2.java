package unnamed;

import main.Accessors;
import main.BinaryValues;
import main.BufferAccessors;
import main.FieldAccess;
import main.GuardedAccessors;
import main.StateGuard;

public final class BufferedGrid {

    // Reads a worm id and applies a move command (10, 11..20, 21 or 23) from the stream.
    private static void decodeChunk(StreamBuffer in, int cmd) {
        if (StaticAccessors.stateFlag() < 0) {
            try {
                byte wormId = StaticAccessors.toByte(Accessors.readValue(in));
                Worm ws = null;
                if (StateGuard.current() < 0)
                    ws = GameConfig.lookupWorm(wormId);
                // Without a worm the method returns before reading this command's remaining fields
                // from the stream.
                if (ws == null) return;
                if (cmd == 10) {
                    int x = StaticAccessors.toShort(Accessors.readValue(in));
                    int y = StaticAccessors.toShort(Accessors.readValue(in));
                    // A y of -1 means only x is sent, so cellY keeps its old value.
                    if (y != -1) {
                        int left = GuardedAccessors.leftOf(ws);
                        int top = Accessors.topOf(ws);
                        int size = ValueAccessors.sizeOf(ws);
                        int height = BufferAccessors.heightOf(ws);
                        int score = 0;
                        // Score stays 0 when getLimit2() is positive, which forces the cellX/cellY
                        // branch.
                        if (Accessors.getLimit2() <= 0)
                            score = CountFormatter.scoreOf(left, top, size, height);
                        if (score > 100) {
                            ws.bonus = (short) x;
                            ws.bottom = (short) y;
                            ws.delay2 = 2;
                        } else {
                            ws.cellX = (short) x;
                            ws.cellY = (short) y;
                            ws.delay2 = 5;
                        }
                    } else {
                        ws.cellX = (short) x;
                        ws.delay2 = 5;
                    }
                }
                // The path byte is cmd - 10, so cmd 13 passes 3 and the range gives 1..10.
                if (cmd >= 11 && cmd <= 20) {
                    int dirCount = StaticAccessors.toByte(Accessors.readValue(in));
                    // A negative count throws NegativeArraySizeException, which the catch below
                    // logs.
                    Sprite[] sprites = new Sprite[dirCount];
                    int[] speeds = new int[dirCount];
                    int i = 0;
                    while (i < dirCount) {
                        int wormTypeIdx = GuardedAccessors.cellAt(Accessors.readValue(in));
                        sprites[i] = null;
                        // An index equal to the default handler's count selects that handler
                        // itself.
                        if (wormTypeIdx != FieldAccess.getCount(GuardedAccessors.getDefaultHandler()))
                            sprites[i] = BinaryValues.getItem(wormTypeIdx);
                        else
                            sprites[i] = GuardedAccessors.getDefaultHandler();
                        // Each entry is read as a type index followed by its speed.
                        speeds[i] = GuardedAccessors.cellAt(Accessors.readValue(in));
                        i = i + 1;
                    }
                    int dir = StaticAccessors.toByte(Accessors.readValue(in));
                    if (BinaryValues.hashKey() >= 0)
                        ws.setPath(sprites, speeds, (byte) (cmd - 10), (byte) dir);
                }
                // Unlike cmd 10, this always sets both cells, with no score check.
                if (cmd == 21) {
                    ws.cellX = StaticAccessors.toShort(Accessors.readValue(in));
                    ws.cellY = StaticAccessors.toShort(Accessors.readValue(in));
                    ws.delay2 = 4;
                }
                if (cmd == 23) ws.delay2 = 0;
            } catch (Exception exc) {
                FieldAccess.logError(exc);
            }
        }
    }
}
