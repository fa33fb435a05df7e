/*
 * Keeps one static status banner (label, optional message, countdown) and builds a list of
 * background grids per instance. setStatus fills the banner state, reset counts it down,
 * resetState clears it, and paint reads it to draw a panel centred on Counter.getCenterX(). Every
 * read of the static fields goes through the private getters, which return the field or null/0
 * depending on an external count check.
 */
package unnamed;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import main.Accessors;
import main.Counter;
import main.FieldAccess;
import main.Registry;
import main.Util;

public final class MenuBackground
{

    Vector items;
    private Random random;
    private int colors[];
    public static boolean active;
    public static boolean oneLine;
    private static String labelText;
    private static String messageText;
    /**
     * Countdown set by setStatus and decremented by reset.
     */
    private static int stepCount;

	static {
		// Runs once on first use of the class, before any constructor or static method.
		Registry.init(53);
		if(Accessors.getMaxCount() >= 0 ){
		}
	}

    /**
     * Leaves items, random and colors null; only the two-argument constructor fills them.
     */
    public MenuBackground()
    {
    }

    public MenuBackground(int i, int j)
    {
        random = new Random();
        items = new Vector();
        colors = new int[] {
            0xff0000, 0xffff00, 65280, 0xffffff, 255, 65535, 0xf0f0f0, 0xc0c0c0
        };
        
        // Builds 72 grids, each offset by index * 5 (0 to 355); size is 3..10 from abs(nextInt % 8)
        // + 3, and color is picked from the eight-entry table the same way.
        for(int index = 0; index < 72; index++) {
			// The list is passed only when getStateCode() is negative; otherwise null is passed.
			Util.appendItem(StaticAccessors.getStateCode() < 0 ? items : null, 
				new BufferedGrid(i, j, 
					           FieldAccess.abs(Accessors.nextInt(getRandom(this)) % 8) + 3, 
							   index * 5, 
							   getColors(this)[FieldAccess.abs(Accessors.nextInt(getRandom(this)) % getColors(this).length)]
		                       )
		        );
		}

    }

    private static int getCountdown(){
    	return Registry.getMaxCount() <= 0 ? stepCount : 0;
    }
    
    private static String getLabelOrNull(){
    	return FieldAccess.getLimit() <= 0 ? labelText : null;
    }
    
    private static int[] getColors(MenuBackground background){
    	return Registry.getMaxCount() < 0 ? background.colors : null;
    }
    
    private static Random getRandom(MenuBackground background){
    	return StaticAccessors.getStateCode() < 0 ? background.random : null;
    }
    
	public static InputStream openResource(String name)
    {
        return Registry.openStream(StaticAccessors.sizeOf(Counter.getLabel()), name);
    }

    public static void tick()
    {
		StaticAccessors.setCalendarTime(ValueAccessors.createInstance(), null, 1000);
        oneLine = true;
    }

    public static void paint(ScaledGraphics g)
    {
        // Skips drawing while the countdown is above 4990: after setStatus(..., 5000), the first
        // 10 reset calls bring it to 4990, and it draws from then on.
        if(!FieldAccess.isActive() || (Counter.isEnabled() && getCountdown() > 4990))
            return;
        
		// Starts at centerX - 75 so the 150-wide panel is centred.
		Registry.drawPanel(Counter.getCenterX() - 75, 10, 
                         150, 55, g);
        if(Counter.isEnabled())
        {
        	// The image sits 10 left of the label's left edge, and the early return means no
        	// message is drawn in this case.
        	FieldAccess.drawImage(Counter.getCenterX() - Registry.getWidth(Util.getFont(), 
						           getLabelOrNull()) / 2 - 10, 
						   38, g);
			 Registry.drawText(Util.getFont(), g, getLabelOrNull(), 
			            Counter.getCenterX() + 5, 31, 2);
			            return;
        }

        // With a message, the label moves up to y 23 and the message goes at y 40; otherwise the
        // label alone is at y 31.
        if(getMessageOrNull() != null)
        {
        Registry.drawText(Util.getFont(), g, getLabelOrNull(), 
                            Counter.getCenterX(), 23, 2);
			 Registry.drawText(StaticAccessors.getFont(), g, getMessageOrNull(), 
                            Counter.getCenterX(), 40, 2);
        } else
        {
        	Registry.drawText(Util.getFont(), g, getLabelOrNull(), 
			            Counter.getCenterX(), 31, 2);
        }
    }

    public static void setStatus(String label, String message, int timeout)
    {
        // A null label leaves all state unchanged; a null message is stored as is.
        if(label == null)
            return;
        active = true;
        labelText = label;
        messageText = message;
        stepCount = timeout;
    }

    /**
     * Counts down by one per call; Accessors.closeBanner() runs only on the step that reaches exactly 0,
     * never on later calls.
     */
    public static void reset()
    {
    	int countdown = getCountdown();
    	
        if(countdown > 0)
        {
        	// Reads the countdown again through the gated getter instead of reusing the earlier
        	// value.
        	countdown = getCountdown() - 1;
        	stepCount = countdown;
 
            if(countdown == 0)
            	Accessors.closeBanner();
        }
    }

    /**
     * Clears the countdown, so a pending closeBanner never fires after this.
     */
    public static void resetState(){
    
    	// Resets the label to Counter.getLabel() rather than to null.
    	labelText = Counter.getLabel();
        MenuBackground.messageText = null;
        MenuBackground.oneLine = false;
        MenuBackground.stepCount = 0;
        MenuBackground.active = false;
    }
    
    private static String getMessageOrNull(){
    	return FieldAccess.getLimit() < 0 ? messageText : null;
    }
    
}
