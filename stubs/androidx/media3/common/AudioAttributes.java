// Stand-in for androidx.media3.common.AudioAttributes: content type, usage, flags; builds the platform attributes for focus requests.
package androidx.media3.common;

public abstract class AudioAttributes extends common.AttributesInfo {
    public static final AudioAttributes DEFAULT = new Builder().build();

    protected AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        super(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }

    /**
     * Always calls setAllowedCapturePolicy and never sets spatialization behavior; media3 sets
     * capture policy only from API 29, spatialization from API 32, and caches the result.
     */
    public android.media.AudioAttributes getPlatformAudioAttributes() {
        return new android.media.AudioAttributes.Builder()
                .setContentType(contentType)
                .setFlags(flags)
                .setUsage(usage)
                .setAllowedCapturePolicy(allowedCapturePolicy)
                .build();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioAttributes)) return false;
        AudioAttributes a = (AudioAttributes) o;
        return a.contentType == contentType && a.flags == flags && a.usage == usage
                && a.allowedCapturePolicy == allowedCapturePolicy && a.spatializationBehavior == spatializationBehavior;
    }

    @Override
    public int hashCode() {
        return (((contentType * 31 + flags) * 31 + usage) * 31 + allowedCapturePolicy) * 31 + spatializationBehavior;
    }

    public static final class Builder {
        private int contentType = C.AUDIO_CONTENT_TYPE_UNKNOWN;
        private int flags;
        private int usage = C.USAGE_MEDIA;
        private int allowedCapturePolicy = C.ALLOW_CAPTURE_BY_ALL;
        private int spatializationBehavior;

        public Builder setContentType(int contentType) { this.contentType = contentType; return this; }
        public Builder setFlags(int flags) { this.flags = flags; return this; }
        public Builder setUsage(int usage) { this.usage = usage; return this; }
        public Builder setAllowedCapturePolicy(int policy) { this.allowedCapturePolicy = policy; return this; }
        public Builder setSpatializationBehavior(int behavior) { this.spatializationBehavior = behavior; return this; }

        public AudioAttributes build() {
            return new j1.c_2(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
        }
    }
}
