/*
 * Contract for creating a socket, then connecting it to a remote address within a timeout,
 * optionally from a local address; both steps receive an HttpContext.
 */
package net.valroza;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public interface SocketFactory {
	Socket createSocket(HttpContext context) throws IOException;

	Socket connectSocket(
			int connTimeout,
			Socket socket,
			HttpHost host,
			InetSocketAddress remote,
			InetSocketAddress local,
			HttpContext context) throws IOException;
}
