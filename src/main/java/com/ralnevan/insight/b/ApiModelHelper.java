/*
 * Static one-line helpers that forward their arguments unchanged to Android framework
 * constructors: a job trigger URI, media-capabilities and audio-focus builders, and a crypto block
 * pattern. A further helper sets a bitmap-decoding colour-space option. The three noOp methods
 * have empty bodies.
 */
package com.ralnevan.insight.b;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ApplicationMediaCapabilities;
import android.media.AudioFocusRequest;
import android.media.MediaCodec;
import android.net.Uri;

public final class ApiModelHelper {

    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static ApplicationMediaCapabilities.Builder newApplicationMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

/**
 * Starts a builder from the settings of an existing request rather than from a bare focus-gain
 * value.
 */
public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(AudioFocusRequest request) {
    return new AudioFocusRequest.Builder(request);
}

    public static void noOp1() {
    }

    public static void noOp2() {
    }

    public static void noOp4() {
    }

    /**
     * Counts are in blocks: (1, 9) encrypts one block, then leaves nine clear, repeating.
     */
    public static MediaCodec.CryptoInfo.Pattern newCryptoInfoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
/**
 * Only the options' inPreferredColorSpace field is written.
 */
public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.inPreferredColorSpace = colorSpace;
}

}
