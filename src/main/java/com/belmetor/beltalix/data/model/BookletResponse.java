/*
 * Describes one booklet as both a Room table row and a Gson-mapped JSON object: Room stores it
 * keyed by bookletId, and each @SerializedName ties a field to its JSON key. bookletId is the only
 * field required non-null; the numeric id is a separate nullable Integer, not the key.
 */
package com.belmetor.beltalix.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity
public final class BookletResponse {
    /**
     * Room uses this value to identify the row, so two booklets with the same booklet_id refer to
     * the same stored row.
     */
    @PrimaryKey
    @SerializedName("booklet_id")
    private final String bookletId;
    @SerializedName("heading")
    private final String heading;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("id")
    private final Integer id;
    @SerializedName("subtext")
    private final String subtext;

    public BookletResponse(String bookletId, String heading, String icon, Integer id, String subtext) {
        Intrinsics.checkNotNullParameter(bookletId, "bookletId");
        this.bookletId = bookletId;
        this.heading = heading;
        this.icon = icon;
        this.id = id;
        this.subtext = subtext;
    }

    // Default-arguments constructor: bit 1 of mask makes bookletId default to ""
    public BookletResponse(String bookletId, String heading, String icon, Integer id, String subtext, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with bookletId null yields a booklet whose id is the empty string, which
        // then passes the null check in the primary constructor; mask 0 with a null bookletId
        // would throw there.
        this((mask & 1) != 0 ? "" : bookletId, heading, icon, id, subtext);
    }

    public final String getBookletId() {
        return bookletId;
    }

    public final String getHeading() {
        return heading;
    }

    public final String getIcon() {
        return icon;
    }

    public final Integer getId() {
        return id;
    }

    public final String getSubtext() {
        return subtext;
    }
}
