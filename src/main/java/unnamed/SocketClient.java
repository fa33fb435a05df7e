/*
 * Opens a socket connection and hands out data streams over it. The constructor assembles the
 * connection URI from encoded text, the host and the port, then opens it through `Connector`. The
 * stream methods and `close` reach the connection only through `getConnection`, and each step runs
 * only when an external status check allows it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import main.BinaryValues;
import main.Checks;
import main.Log;
import main.NumberText;
import main.ShortCodec;
import main.Toggles;

public final class SocketClient {

	/**
	 * The socket connection.
	 */
	private SocketConnection connection;


	public SocketClient(String host, int port) throws IOException {
		try {
			Connection connection;
			// The URI is built in this order: the first nine codes decoded with key 2788, the
			// host, the code at index 9 decoded with key 657, and the port.
			String connectionUri = BinaryValues.toString(
				NumberText.append(
					TextAppender.append(
						TextAppender.append(
							new StringBuffer(XORUtil.xorShortsToString(getCodes(), 0, 9, 2788)),
							host),
						ShortCodec.decode(getCodes(), 9, 1, 657)),
					port));
			// When `NumberText.state()` is not negative, nothing is opened and the field stays
			// null.
			if (NumberText.state() < 0) {
				connection = Connector.open(connectionUri);
			} else {
				connection = null;
			}
			this.connection = (SocketConnection) connection;
		} 
		catch (IOException e) {
			// The failure is logged and then rethrown, so the caller still sees the `IOException`.
			Log.logError(e);
			throw e;
		}
	}

	public final void close() {
		try {
			SocketConnection connection = getConnection();
			if (BinaryValues.status() >= 0) {
				connection.close();
			}
		}
		catch (IOException e) {
			Log.logError(e);
		}
	}
	
	/**
	 * Returns null when `Log.mode()` is not negative or the open fails, so callers must check the
	 * result.
	 */
	public final DataOutputStream openOutputStream() {
		DataOutputStream outputStream = null;
		try {
			SocketConnection connection = getConnection();
			if (Log.mode() < 0) {
				outputStream = connection
					.openDataOutputStream();
			} else {
				outputStream = null;
			}
		}
		catch (IOException e) {
			Log.logError(e);
		}
		
		return outputStream;
	}

	/**
	 * Returns null when `ShortCodec.level()` is positive or the open fails.
	 */
	public final DataInputStream openInputStream() {
		DataInputStream inputStream = null;
		try {
			SocketConnection connection = getConnection();
			if (ShortCodec.level() <= 0) {
				inputStream = connection
					.openDataInputStream();
			} else {
				inputStream = null;
			}
		} 
		catch (IOException e) {
			Log.logError(e);
		}
		
		return inputStream;
	}

	/**
	 * Yields the stored connection only while `Checks.value()` is negative; otherwise it returns
	 * null.
	 */
	private SocketConnection getConnection() {	
		if (Checks.value() < 0) {
			return connection;
		}
		return null;
	}

	private static short[] getCodes() {
		if (Toggles.current() <= 0) {
			return CODES;
		}
		return null;
	}

	/**
	 * Encoded parts of the connection URI.
	 */
	private static final short[] CODES = { 2711, 2699, 2695, 2703, 2689, 2704, 2782, 2763, 
			2763, 683
	};
}
