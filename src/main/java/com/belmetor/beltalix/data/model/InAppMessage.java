/*
 * Immutable set of texts for an in-app message: a trainer image, name and text, three messages,
 * two replies, a last button text, and a booster image and id. All eleven fields are strings that
 * the constructor requires to be non-null, so no getter returns null.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessage {
    private final String booster_id;
    private final String booster_image;
    private final String last_button_text;
    private final String message1;
    private final String message2;
    private final String message3;
    private final String reply1;
    private final String reply2;
    private final String trainer_image;
    private final String trainer_name;
    private final String trainer_text;

    /**
     * Every parameter is a string. They follow the order trainer, messages, replies, button,
     * booster, which differs from the field declaration order. The compiler cannot catch two
     * swapped arguments, so check each call site against this list carefully.
     */
    public InAppMessage(String trainer_image, String trainer_name, String trainer_text, String message1, String message2, String message3, String reply1, String reply2, String last_button_text, String booster_image, String booster_id) {
        // Each check throws before any field is set, and the first null in parameter order is the
        // one named.
        Intrinsics.checkNotNullParameter(trainer_image, "trainer_image");
        Intrinsics.checkNotNullParameter(trainer_name, "trainer_name");
        Intrinsics.checkNotNullParameter(trainer_text, "trainer_text");
        Intrinsics.checkNotNullParameter(message1, "message1");
        Intrinsics.checkNotNullParameter(message2, "message2");
        Intrinsics.checkNotNullParameter(message3, "message3");
        Intrinsics.checkNotNullParameter(reply1, "reply1");
        Intrinsics.checkNotNullParameter(reply2, "reply2");
        Intrinsics.checkNotNullParameter(last_button_text, "last_button_text");
        Intrinsics.checkNotNullParameter(booster_image, "booster_image");
        Intrinsics.checkNotNullParameter(booster_id, "booster_id");
        this.trainer_image = trainer_image;
        this.trainer_name = trainer_name;
        this.trainer_text = trainer_text;
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.reply1 = reply1;
        this.reply2 = reply2;
        this.last_button_text = last_button_text;
        this.booster_image = booster_image;
        this.booster_id = booster_id;
    }

    public final String getBooster_id() {
        return this.booster_id;
    }

    public final String getBooster_image() {
        return this.booster_image;
    }

    public final String getLast_button_text() {
        return this.last_button_text;
    }

    /**
     * message1 to message3 are separate fields rather than a list, so adding a fourth message
     * means adding a new field, parameter, check and getter.
     */
    public final String getMessage1() {
        return this.message1;
    }

    public final String getMessage2() {
        return this.message2;
    }

    public final String getMessage3() {
        return this.message3;
    }

    /**
     * The two replies follow the same pattern.
     */
    public final String getReply1() {
        return this.reply1;
    }

    public final String getReply2() {
        return this.reply2;
    }

    public final String getTrainer_image() {
        return this.trainer_image;
    }

    public final String getTrainer_name() {
        return this.trainer_name;
    }

    public final String getTrainer_text() {
        return this.trainer_text;
    }
}
