package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public final class FrameAnimation {
    public boolean visible;
    public String text;

    /**
     * Hides the owner and asks for its text in a TextBox; CommandHandler attaches the entry and
     * goes back to the game canvas.
     */
    public final void editText(String title) {
        // The box holds at most 32 characters; a longer current text makes the TextBox constructor
        // throw IllegalArgumentException.
        TextBox textBox = new TextBox(title, text, 32, TextField.ANY);
        textBox.addCommand(new Command((String) main.Accessors.getTitle5(), Command.OK, 1));
        textBox.addCommand(new Command("0", Command.BACK, 1));
        textBox.setCommandListener(new CommandHandler(this, textBox));
        visible = false;
        Display.getDisplay((MIDlet) main.BinaryValues.getMidlet()).setCurrent(textBox);
    }
}
