// Stand-in for Android-Multi-Select-Dialog's MultiSelectModel (com.abdeveloper.library, served only on JitPack).
package com.abdeveloper.library;

public class MultiSelectModel {
    private final Integer id;
    private final String name;

    public MultiSelectModel(Integer id, String name) { this.id = id; this.name = name; }

    public Integer getId() { return id; }

    public String getName() { return name; }
}
