/*
 * Pairs one AddContactRequest with a list of Contact objects so both travel together in a single
 * immutable holder, and the constructor rejects null for either argument.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContactAndJsonModel {
    private final ArrayList<Contact> contactList;
    private final AddContactRequest contactJson;

    /**
     * The request comes first and the list second. Intrinsics throws before any field is assigned
     * if either argument is null.
     */
    public ContactAndJsonModel(AddContactRequest contactJson, ArrayList<Contact> contactList) {
        Intrinsics.checkNotNullParameter(contactJson, "contactJson");
        Intrinsics.checkNotNullParameter(contactList, "contactList");
        this.contactJson = contactJson;
        this.contactList = contactList;
    }

    public final AddContactRequest getContactJson() {
        return this.contactJson;
    }

    /**
     * Returns the stored list itself, so a change made by any caller is seen by every other holder
     * of this object.
     */
    public final ArrayList<Contact> getContactList() {
        return this.contactList;
    }
}
