/*
 * Immutable slide entry holding a slide link, a transcript and an audio tag; all three must be
 * non-null.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class JobFormAudioSlide {
    private final String audio_tag;
    private final String slide_link;
    private final String transcript;

    /**
     * The parameter order is slide_link, transcript, audio_tag, which is the reverse of the field
     * declaration order. All three are strings, so ordering mistakes still compile.
     */
    public JobFormAudioSlide(String slide_link, String transcript, String audio_tag) {
        Intrinsics.checkNotNullParameter(slide_link, "slide_link"); Intrinsics.checkNotNullParameter(transcript, "transcript"); Intrinsics.checkNotNullParameter(audio_tag, "audio_tag");
        this.slide_link = slide_link;
        this.transcript = transcript;
        this.audio_tag = audio_tag;
    }

    public final String getAudio_tag() {
        return this.audio_tag;
    }

    public final String getSlide_link() {
        return this.slide_link;
    }

    public final String getTranscript() {
        return this.transcript;
    }
}
