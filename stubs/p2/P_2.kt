// Stand-in for media3's legacy MediaSessionCompat.Token under its short name p2.P_2 (c = the platform token; none in this process).
package p2

class P_2(@JvmField val c: Any?)
