// Stand-in for media3's ExtractorOutput under its short name E1.q_2: receives the one sample an image extractor reads.
package E1;

public interface q_2 {
    void sample(String mimeType, byte[] data);
}
