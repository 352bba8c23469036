/*
 * Makes ordinary java.net sockets from one shared instance with no fields; the HttpContext context is
 * never read.
 */
package net.valroza;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

@cz.msebera.android.httpclient.annotation.Contract(threading = cz.msebera.android.httpclient.annotation.ThreadingBehavior.IMMUTABLE)
public class PlainSocketFactory implements SocketFactory{

	public static final PlainSocketFactory DEFAULT = new PlainSocketFactory();

	public static PlainSocketFactory getDefault() {
		return DEFAULT;
	}

	@Override
	public Socket createSocket(HttpContext context) throws IOException  {
		return new Socket();
	}

	@Override
	public Socket connectSocket(
			int connTimeout,
			Socket socket,
			HttpHost host,
			InetSocketAddress remote,
			InetSocketAddress local,
			HttpContext context)
			throws IOException {
		// A null socket falls back to a fresh unbound one from createSocket.
		Socket sock = socket != null ? socket : createSocket(context);

		if (local != null) {
			sock.bind(local);
		}
		try {
			// Per java.net.Socket, a timeout of zero waits without limit.
			sock.connect(remote, connTimeout);
		} catch (IOException ex) {
			// On failure the socket is closed, even one the caller passed in, and the original
			// exception is rethrown.
			try {
				sock.close();
			} catch (IOException ignorable) {
				// The connect failure is the one reported.
			}
			throw ex;
		}
		return sock;
	}
}
