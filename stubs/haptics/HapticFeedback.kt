// Stand-in name for Compose's HapticFeedback in the readable files.
package haptics

interface HapticFeedback : f0.b_2
