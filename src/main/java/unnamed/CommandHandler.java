/*
 * Handles a command from a text-entry screen. If the command's label equals Accessors.getTitle5(),
 * it passes the owner and the box's text to ValueAccessors.attachIfEnabled and checks that text
 * against FieldAccess.getSlotIndex(). It then shows the midlet's canvas, creates a GameCanvas,
 * marks the owner visible, and finally calls FieldAccess.getLimit() unless the check failed.
 */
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

    /**
     * Yields the stored owner only while GuardedAccessors.getLabel5() is negative, otherwise null.
     */
    private static FrameAnimation getOwner(CommandHandler commandHandler) {
        return GuardedAccessors.getLabel5() < 0 ? commandHandler.owner : null;
    }

    private static TextBox getTextBox(CommandHandler commandHandler) {
        return BinaryValues.getLabel3() > 0 ? commandHandler.textBox : null;
    }

    /**
     * Yields the box contents only while Counter.getStateCode() is negative, otherwise null.
     */
    private static String getText(TextBox textBox) {
        return Counter.getStateCode() < 0 ? textBox.getString() : null;
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Starts true, so commands with any other label still reach the final step.
        boolean runFinalStep = true;
        // The label is null unless BufferAccessors.getLabel() is negative.
        String label = BufferAccessors.getLabel() < 0 ? command.getLabel() : null;
        if (BufferAccessors.safeEquals(label, Accessors.getTitle5())) {
            ValueAccessors.attachIfEnabled(CommandHandler.getOwner(this), CommandHandler.getText(CommandHandler.getTextBox(this)));
            // the final step only runs when the entered text matches the expected value
            runFinalStep = BufferAccessors.safeEquals(CommandHandler.getText(CommandHandler.getTextBox(this)), FieldAccess.getSlotIndex());
        }
        GuardedAccessors.showCanvas(BinaryValues.getMidlet());
        GameCanvas gameCanvas = ValueAccessors.createInstance();
        // Full-screen mode is switched on only when Accessors.getFlags() is negative.
        if (Accessors.getFlags() < 0) {
            gameCanvas.setFullScreenMode(true);
        }
        CommandHandler.getOwner(this).visible = true;
        if (runFinalStep) {
            FieldAccess.getLimit();
        }
    }
}
