/* Obfuscated name of FileDownloader's FileDownloadListener (see the stand-in FileDownloader). */
package com.liulishuo.filedownloader;

public abstract class q_2 extends FileDownloadListener {
}
