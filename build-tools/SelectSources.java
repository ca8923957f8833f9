/*
 * SelectSources: copies the app's sources that are in the build into one folder that Kotlin and javac compile.
 * The files listed in build-tools/excluded-sources.txt (paths under src/main/java, one a line; '#' starts a
 * comment) stay out, unless all=true (mvn ... -Dsources.all=true, the compile-everything mode).
 * usage: java build-tools/SelectSources.java src=DIR out=DIR list=FILE all=true|false
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SelectSources {
    public static void main(String[] args) throws IOException {
        Map<String, String> opt = new HashMap<>();
        for (String a : args) { int i = a.indexOf('='); if (i > 0) opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path src = Paths.get(opt.get("src")), out = Paths.get(opt.get("out"));
        boolean all = Boolean.parseBoolean(opt.getOrDefault("all", "false"));
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(opt.get("list")))) {
            String s = line.replaceAll("#.*", "").trim();
            if (!s.isEmpty()) excluded.add(s);
        }
        if (Files.exists(out)) try (Stream<Path> w = Files.walk(out)) {
            for (Path p : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int in = 0, out2 = 0;
        try (Stream<Path> w = Files.walk(src)) {
            for (Path p : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (!all && excluded.contains(rel)) { out2++; continue; }
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.COPY_ATTRIBUTES);
                in++;
            }
        }
        System.out.printf("[select-sources] %d files in the build, %d kept out%s%n", in, out2, all ? " (all=true)" : "");
    }
}
