/*
 * Immutable record of six values fixed at construction: a question, a voice link, a skip flag, an
 * optional question term, an ip string and optional skip words. The getters return the stored
 * references unchanged, so callers must handle null from getQuestion_term and getSkip_words.
 */
package com.belmetor.beltalix.data.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RaptorData {
    @NotNull
    private final String question;
    @NotNull
    private final String voice_link;
    /**
     * A primitive, so unlike question_term and skip_words it can never be null.
     */
    private final boolean can_skip;
    /**
     * May be null; the constructor stores it without a check, and getQuestion_term passes the null
     * straight back.
     */
    @Nullable
    private final String question_term;
    @NotNull
    private final String ip;
    @Nullable
    private final String skip_words;

    public RaptorData(@NotNull String question, @NotNull String voice_link, boolean can_skip, @Nullable String question_term, @NotNull String ip, @Nullable String skip_words) {
        this.question = question;
        this.voice_link = voice_link;
        this.can_skip = can_skip;
        this.question_term = question_term;
        this.ip = ip;
        this.skip_words = skip_words;
    }

    public final boolean getCan_skip() {
        return this.can_skip;
    }

    @NotNull
    public final String getIp() {
        return this.ip;
    }

    @NotNull
    public final String getQuestion() {
        return this.question;
    }

    @Nullable
    public final String getQuestion_term() {
        return this.question_term;
    }

    @Nullable
    public final String getSkip_words() {
        return this.skip_words;
    }

    @NotNull
    public final String getVoice_link() {
        return this.voice_link;
    }
}
