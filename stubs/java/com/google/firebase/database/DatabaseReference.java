/* Stand-in for firebase-database's DatabaseReference (not served here): points at one node of the in-memory tree. */
package com.google.firebase.database;

import java.util.Map;

public class DatabaseReference {
    final Map<String, Object> node;

    DatabaseReference(Map<String, Object> node) { this.node = node; }
}
