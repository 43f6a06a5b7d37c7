// Stand-in for media3's IMediaController under its short name o2.m_2: a connected controller as the service stub sees it (j = onDisconnected).
package o2

interface m_2 {
    @Throws(android.os.RemoteException::class)
    fun j()
}
