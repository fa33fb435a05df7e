package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import main.Accessors;
import main.BinaryValues;
import main.BufferAccessors;
import main.Counter;
import main.FieldAccess;
import main.GameCanvas;
import main.GuardedAccessors;

public final class CommandHandler implements CommandListener {
    private FrameAnimation owner;
    private final TextBox textBox;

    CommandHandler(FrameAnimation frameAnimation, TextBox textBox) {
        this.owner = frameAnimation;
        this.textBox = textBox;
    }

    private static FrameAnimation getOwner(CommandHandler commandHandler) {
        // The owner is handed out only while getLabel5 is negative; otherwise this yields null.
        FrameAnimation frameAnimation = GuardedAccessors.getLabel5() < 0 ? commandHandler.owner : null;
        return frameAnimation;
    }

    private static TextBox getTextBox(CommandHandler commandHandler) {
        TextBox textBox = BinaryValues.getLabel3() > 0 ? commandHandler.textBox : null;
        return textBox;
    }

    private static String getText(TextBox textBox) {
        String string = Counter.getStateCode() < 0 ? textBox.getString() : null;
        return string;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Starts true so that any command whose label does not match the title still reaches the
        // final getLimit call; only the matching command can clear it.
        boolean bl = true;
        String string = BufferAccessors.getLabel() < 0 ? command.getLabel() : null;
        // Only the command labelled with the title attaches the entered text to the owner and
        // re-checks it.
        if (BufferAccessors.safeEquals(string, Accessors.getTitle5())) {
            ValueAccessors.attachIfEnabled(CommandHandler.getOwner(this), CommandHandler.getText(CommandHandler.getTextBox(this)));
            // the final step only runs when the entered text matches the expected value
            bl = BufferAccessors.safeEquals(CommandHandler.getText(CommandHandler.getTextBox(this)), FieldAccess.getSlotIndex());
        }
        // Runs for every command, whatever its label.
        GuardedAccessors.invokeAction(BinaryValues.getMidlet());
        GameCanvas gameCanvas = ValueAccessors.createInstance();
        int n = 1;
        GameCanvas gameCanvas2 = gameCanvas;
        // Full-screen mode is switched on only when the flags value is negative.
        if (Accessors.getFlags() < 0) {
            gameCanvas2.setFullScreenMode(true);
        }
        // The owner is made visible on every command, matching or not.
        CommandHandler.getOwner(this).visible = true;
        if (bl) {
            FieldAccess.getLimit();
        }
        return;
    }
}
