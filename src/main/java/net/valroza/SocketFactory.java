/*
 * Contract for creating a socket, then connecting it to a remote address within a timeout,
 * optionally from a local address; both steps receive a g_2 value.
 */
package net.valroza;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.protocol.g_2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public interface SocketFactory {
	Socket createSocket(g_2 context) throws IOException;

	Socket connectSocket(
			int connTimeout,
			Socket socket,
			HttpHost host,
			InetSocketAddress remote,
			InetSocketAddress local,
			g_2 context) throws IOException;
}
