/*
 * Applies equalizer bands, bass boost, balance, stereo width, mono and gain to interleaved 16-bit
 * PCM as a buffered audio processor. onConfigure records the stream's channel count and sample
 * rate and flags a rebuild. The next non-empty buffer in queueInput then rebuilds the biquad
 * coefficient list and the headroom gain from the current params, and every sample runs through
 * the filter chain of its channel. Filter history lives in eqState, indexed by channel then
 * filter, and survives between buffers until onFlush zeroes it. params must be set before any
 * non-empty buffer arrives.
 */
package app.hq.sound;

import audioproc.BufferedAudioProcessor;
import audioproc.Numbers;
import audioproc.StreamFormat;
import builders.GrowableList;
import collections.SizedList;
import app.library.Biquad;
import app.library.EqualizerPresets;
import app.library.EqualizerState;
import lists.ListBuilding;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class EqualizerProcessor extends BufferedAudioProcessor {
    /**
     * Linear pre-attenuation from the last rebuild, multiplied into every input sample together
     * with params.gain.
     */
    public double gainScale;

    /**
     * Normalised Biquad list for the active filters; its size must match the second dimension of
     * eqState.
     */
    public Object eqCoefficients;
    /**
     * For each channel and each filter, the two delay values of a transposed direct-form II
     * biquad.
     */
    public double[][][] eqState;

    /**
     * Read once per buffer, so a change made mid-buffer takes effect on the next buffer. volatile
     * makes a write from another thread visible here.
     */
    public volatile DspParams params;

    /**
     * Set by onConfigure and cleared after a rebuild. volatile makes the flag visible to the
     * thread that processes buffers.
     */
    public volatile boolean reconfigure;

    public int sampleRate;

    public int channelCount;

    @Override
    public final StreamFormat onConfigure(StreamFormat format) {
        // Only 16-bit PCM is processed
        if (format.encoding != 2) {
            StreamFormat notSet = StreamFormat.NOT_SET;
            return notSet;
        }
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.reconfigure = true;
        return format;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            return;
        }
        DspParams params = this.params;
        if (this.reconfigure) {
            EqualizerState equalizerState = params.eq;
            int bass = params.bass;
            int sampleRate = this.sampleRate;
            GrowableList filters = ListBuilding.newBuilder();
            // One peaking filter per boosted or cut band below 45% of the sample rate
            if (equalizerState.enabled) {
                Iterator iterator = equalizerState.gains.iterator();
                int band = 0;
                while (iterator.hasNext()) {
                    int gain = ((Number) iterator.next()).intValue();
                    if (gain != 0) {
                        List frequencies = EqualizerPresets.frequencies;
                        double frequency = ((Number) frequencies.get(band)).intValue();
                        double rate = sampleRate;
                        // Bands at or above 45% of the sample rate are skipped; at 44100 Hz that
                        // means anything from 19845 Hz up.
                        if (frequency < 0.45 * rate) {
                            // Peaking filter with amplitude 10^(gain/40) and Q 1.41; for example,
                            // a 6 dB gain gives an amplitude of about 1.41. Every term is divided
                            // by a0, so the filter loop can treat a0 as 1.
                            double amplitude = Math.pow(10.0, (double) gain / 40);
                            double omega = 6.283185307179586 * frequency / rate;
                            double alpha = Math.sin(omega) / (2 * 1.41);
                            double alphaOverAmplitude = alpha / amplitude;
                            double a0 = 1 + alphaOverAmplitude;
                            double alphaTimesAmplitude = alpha * amplitude;
                            filters.add(new Biquad((1 + alphaTimesAmplitude) / a0, Math.cos(omega) * -2 / a0, (1 - alphaTimesAmplitude) / a0,
                                    Math.cos(omega) * -2 / a0, (1 - alphaOverAmplitude) / a0));
                        }
                    }
                    band++;
                }
            }
            // Low-shelf filter at 90 Hz for the bass boost
            if (bass > 0) {
                // bass maps linearly to a shelf gain in dB: 100 gives 10 dB, an amplitude of
                // 10^(10/40) ≈ 1.78. The omega constant is 2π times 90 Hz.
                double amplitude = Math.pow(10.0, bass / 100.0 * 10.0 / 40);
                double omega = 565.4866776461628 / sampleRate;
                double cos = Math.cos(omega);
                double beta = Math.sqrt(2.0) * (Math.sin(omega) / 2) * (Math.sqrt(amplitude) * 2);
                double plusOne = amplitude + 1;
                double minusOne = amplitude - 1;
                double minusOneCos = minusOne * cos;
                double denominatorBase = plusOne + minusOneCos;
                double a0 = denominatorBase + beta;
                double numeratorBase = plusOne - minusOneCos;
                double plusOneCos = plusOne * cos;
                filters.add(new Biquad((numeratorBase + beta) * amplitude / a0, (minusOne - plusOneCos) * (2 * amplitude) / a0,
                        (numeratorBase - beta) * amplitude / a0, (minusOne + plusOneCos) * -2 / a0, (denominatorBase - beta) / a0));
            }
            SizedList coefficients = ListBuilding.build(filters);
            // History is reallocated, and so reset, only when the filter count or channel count
            // changes. Otherwise the existing delay values carry over into the new coefficients.
            if (coefficients.count() != ((List) this.eqCoefficients).size() || this.eqState.length != this.channelCount) {
                this.eqState = new double[this.channelCount][coefficients.count()][2];
            }
            this.eqCoefficients = coefficients;
            int maxGain;
            // The loudest band gain is needed for headroom. An enabled equalizer with an empty
            // gain list throws NoSuchElementException here.
            if (equalizerState.enabled) {
                Iterator iterator = equalizerState.gains.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable max = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable next = (Comparable) iterator.next();
                    if (max.compareTo(next) < 0) {
                        max = next;
                    }
                }
                maxGain = ((Number) max).intValue();
            } else {
                maxGain = 0;
            }
            // Pre-attenuate by half of the total boost in dB to leave headroom
            this.gainScale = Math.pow(10.0, -(bass / 100.0 * 10.0 + Math.max(maxGain, 0)) / 2 / 20);
            this.reconfigure = false;
        }
        ByteBuffer output = replaceOutputBuffer(byteBuffer.remaining());
        EqualizerState eq = params.eq;
        // The break skips the neutral-settings check as soon as an enabled band is non-zero. Input
        // is copied unchanged, without gainScale, only when the equalizer is off or flat and every
        // other setting is neutral; otherwise the block ends and processing follows.
        passthrough:
        {
            if (eq.enabled) {
                List gains = eq.gains;
                if (gains == null || !gains.isEmpty()) {
                    Iterator iterator = gains.iterator();
                    while (iterator.hasNext()) {
                        if (((Number) iterator.next()).intValue() != 0) {
                            break passthrough;
                        }
                    }
                }
            }
            if (params.bass == 0 && params.wide == 0 && params.balance == 0 && !params.mono && params.gain == 1.0d) {
                output.put(byteBuffer);
                ((Buffer) output).flip();
                return;
            }
        }
        int channels = this.channelCount;
        Object coefficients = this.eqCoefficients;
        int balance = params.balance;
        // Positive balance attenuates only the left channel and negative balance only the right,
        // by 0.1 per step. For example, balance 3 gives left 0.7, and balance -4 gives right 0.6.
        double leftGain = balance > 0 ? 1.0d - (balance / 10.0d) : 1.0d;
        double rightGain = balance < 0 ? (balance / 10.0d) + 1.0d : 1.0d;
        double volume = params.gain * this.gainScale;
        // For example, wide 50 gives a width of 0.4, which scales the side signal by 1.4.
        double width = (params.wide / 100.0d) * 0.8d;
        double[] samples = new double[channels];
        // Only whole frames of channels × 2 bytes are processed; a trailing partial frame is
        // copied through unchanged after the loop.
        while (byteBuffer.remaining() >= channels * 2) {
            for (int channel = 0; channel < channels; channel++) {
                short input = byteBuffer.getShort();
                double[][] channelState = this.eqState[channel];
                int filterCount = ((Collection) coefficients).size();
                double sample = input * volume;
                for (int filter = 0; filter < filterCount; filter++) {
                    Biquad biquad = (Biquad) ((List) coefficients).get(filter);
                    double[] state = channelState[filter];
                    double filtered = biquad.b0 * sample + state[0];
                    state[0] = biquad.b1 * sample - biquad.a1 * filtered + state[1];
                    state[1] = biquad.b2 * sample - biquad.a2 * filtered;
                    sample = filtered;
                }
                samples[channel] = sample;
            }
            // Mono, width and balance apply only to exactly two channels; any other layout gets
            // just the gain and the filters.
            if (channels == 2) {
                double left = samples[0];
                double right = samples[1];
                if (params.mono) {
                    right = (left + right) / 2;
                    left = right;
                } else if (width > 0.0d) {
                    double mid = (left + right) / 2;
                    double side = (1 + width) * ((left - right) / 2);
                    left = mid + side;
                    right = mid - side;
                }
                samples[0] = left * leftGain;
                samples[1] = right * rightGain;
            }
            for (int channel = 0; channel < channels; channel++) {
                // Values are clamped to the 16-bit range before narrowing, so overshoot from
                // boosts saturates instead of wrapping around.
                output.putShort((short) (int) Numbers.clampDouble(samples[channel], -32768.0, 32767.0));
            }
        }
        if (byteBuffer.hasRemaining()) {
            output.put(byteBuffer);
        }
        ((Buffer) output).flip();
    }

    @Override
    public final void onFlush() {
        // Zeroes every delay value so audio after a flush does not start from stale filter
        // history.
        for (double[][] channelState : this.eqState) {
            for (double[] filterState : channelState) {
                filterState[0] = 0.0d;
                filterState[1] = 0.0d;
            }
        }
    }
}
