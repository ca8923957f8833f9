/*
 * Immutable named encoding whose equality and hash depend only on its non-null name. For example,
 * two Encoding objects built from "a" are equal and both hash to 1000003 ^ "a".hashCode().
 */
package app.transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(@NonNull String name) {
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof Encoding)) {
            return false;
        }
        return name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        return 1000003 ^ name.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
