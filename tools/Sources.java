import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Lays out the sources that the build compiles: every file under the given source roots except
 * those that the left-out list names, as symbolic links under OUT_DIR (same relative paths).
 *
 * The left-out list has one entry a line: a glob relative to the project's root, then the reason
 * (both separated by white space); '#' starts a comment. An entry that matches no file is reported,
 * so that the list only shrinks.
 *
 * Usage: java tools/Sources.java ROOT LEFT_OUT_LIST OUT_DIR SRC_ROOT...
 */
public class Sources {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        Path out = Paths.get(args[2]).toAbsolutePath();
        List<String> globs = new ArrayList<>();
        List<PathMatcher> matchers = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\s+", 2);
            if (parts.length < 2) throw new IllegalArgumentException("left-out entry without a reason: " + line);
            globs.add(parts[0]);
            matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + parts[0]));
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int[] used = new int[matchers.size()];
        int kept = 0, left = 0;
        for (int i = 3; i < args.length; i++) {
            Path src = Paths.get(args[i]).toAbsolutePath().normalize();
            if (!Files.isDirectory(src)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                Path rel = root.relativize(f);
                boolean skip = false;
                for (int m = 0; m < matchers.size(); m++) {
                    if (matchers.get(m).matches(rel)) { used[m]++; skip = true; }
                }
                if (skip) { left++; continue; }
                Path link = out.resolve(src.relativize(f));
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                kept++;
            }
        }
        for (int m = 0; m < used.length; m++) {
            if (used[m] == 0) System.out.println("left-out entry matches nothing (remove it): " + globs.get(m));
        }
        System.out.println("sources: " + kept + " compiled, " + left + " left out");
    }
}
