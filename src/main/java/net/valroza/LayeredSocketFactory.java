/*
 * Adds a step that takes an existing socket plus a host and port and returns a socket, possibly
 * throwing UnknownHostException.
 */
package net.valroza;

import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public interface LayeredSocketFactory extends SocketFactory {
	Socket connectLayeredSocket(Socket socket, String host, int port, HttpContext context) throws IOException, UnknownHostException;
}
