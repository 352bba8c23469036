/* Obfuscated name of httpclient's HttpContext (served, cz.msebera httpclient 4.5.8). */
package cz.msebera.android.httpclient.protocol;

public interface g_2 extends HttpContext {
}
