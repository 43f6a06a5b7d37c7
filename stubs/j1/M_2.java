// Stand-in for media3's Metadata.Entry under its short name j1.M_2 (the app reads entries through toString()).
package j1;

public interface M_2 {
}
