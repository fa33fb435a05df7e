/*
 * Holds one countdown as minutes and seconds. Each call to tick() counts it down by one second
 * once a second has passed, then either drops it from Timers.list() or reports it to TimerEvents
 * once minutes go below zero. Static helpers scan Timers.list() or ActiveTimers.list() for a timer
 * whose TimerLookup.codeOf matches a given code.
 */
package unnamed;

import java.util.Vector;

import main.ActiveTimers;
import main.Clock;
import main.StartGate;
import main.TickGate;
import main.TimerEvents;
import main.Timers;

public final class CountdownTimer {
	private static final short[] codes = {
		1205,
		713,
		1394,
	};
	private String label;
	private long startTime;
	private long lastTick;
	public short type;
	public int minutes;
	public int seconds = 0;
	private boolean running;
	private boolean infinite;
	
	public CountdownTimer() {
	}
	
	public CountdownTimer(short type, int seconds) {
		this.type = type;
		// Splits a total in seconds, so 125 gives minutes 2 and seconds 5.
		this.minutes = seconds / 60;
		this.seconds = seconds % 60;
		startTime = lastTick = Clock.now();
	}
	
	private static boolean isRunning(CountdownTimer timer) {
		// Returns the running flag only while Clock.flag() is zero or below, and false otherwise.
		return Clock.flag() <= 0 ? timer.running : false;
	}
	
	public static String labelIfExpired(CountdownTimer timer) {
		return ActiveTimers.flag() <= 0 ? timer.label : null;
	}
	
	public static boolean isInfinite(CountdownTimer timer) {
		return Clock.flag() <= 0 ? timer.infinite : false;
	}
	
	public static short[] getCodes() {
		return ActiveTimers.flag() <= 0 ? codes : null;
	}
	
	public static boolean containsCode(int code) {
		boolean found = false;
		// Linear scan that stops at the first match, so an empty list gives false.
		for (int j = 0; j < Vectors.size(Timers.list()); j++) {
			if (TimerLookup.codeOf((CountdownTimer) TimerLookup.elementAt(Timers.list(), j)) == code) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	public static boolean containsActiveCode(int code) {
		boolean found = false;
		for (int j = 0; j < Vectors.size(ActiveTimers.list()); j++) {
			if (TimerLookup.codeOf((CountdownTimer) TimerLookup.elementAt((Vector) ActiveTimers.list(), j)) == code) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	public static CountdownTimer findByCode(int code) {
		// Returns the first timer whose code matches, or null when none does.
		for (int i = 0; i < Vectors.size(Timers.list()); i++) {
			CountdownTimer timer;
			if (TimerLookup.codeOf(timer = (CountdownTimer) TimerLookup.elementAt(Timers.list(), i)) == code) {
				return timer;
			}
		}
		return null;
	}
	
	public static CountdownTimer findActiveByCode(int code) {
		for (int i = 0; i < Vectors.size(ActiveTimers.list()); i++) {
			CountdownTimer timer;
			if (TimerLookup.codeOf(timer = (CountdownTimer) TimerLookup.elementAt((Vector) ActiveTimers.list(), i)) == code) {
				return timer;
			}
		}
		return null;
	}
	
	public final void tick() {
		this.lastTick = Clock.now();
		// A positive gate state replaces the reading with 0, which changes the difference tested
		// below.
		long lastTickValue = TickGate.state() <= 0 ? this.lastTick : 0L;
		long startTimeValue = StartGate.state() <= 0 ? this.startTime : 0L;
		// one second has passed since the last countdown step
		if (lastTickValue - startTimeValue >= 1000) {
			startTime = Clock.now();
			seconds = Timers.secondsOf(this) - 1;
			// A count at or below zero wraps seconds to 60 and takes one from the minute count.
			if (Timers.secondsOf(this) <= 0) {
				seconds = 60;
				minutes = Clock.minutesOf(this) - 1;
			}
		}
		// A stopped timer past zero is removed from Timers.list() only when Timers.flag() is
		// positive.
		if (Clock.minutesOf(this) < 0 && !isRunning(this)) {
			Vector timers = Timers.list();
			if (Timers.flag() > 0) {
				timers.removeElement(this);
			}
		}
		if (Clock.minutesOf(this) < 0 && isRunning(this) && !isInfinite(this)) {
			TimerEvents.onExpired(ActiveTimers.list(), this);
		}
	}
	
	public final void restart(byte type, String label, int seconds) {
		// -1 seconds marks a timer without end
		if (seconds == -1) {
			this.infinite = true;
		} else {
			this.infinite = false;
		}
		this.running = true;
		// With -1, Java truncation gives minutes 0 and seconds -1.
		this.minutes = seconds / 60;
		this.seconds = seconds % 60;
		this.type = type;
		this.startTime = Clock.now();
		this.lastTick = this.startTime;
		this.label = label;
	}
	
	public final void setRemaining(int seconds) {
		this.minutes = seconds / 60;
		this.seconds = seconds % 60;
		this.startTime = Clock.now();
		this.lastTick = this.startTime;
		// Leaves the timer stopped, so tick() can drop it from the list but never reports it to
		// TimerEvents.
		this.running = false;
	}

}
