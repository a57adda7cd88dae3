import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Flattens the Android dependency graph into a Maven "lock" list.
 *
 * Why: AndroidX/Material POMs (written by Gradle) (a) pin siblings with hard ranges such as [1.7.0],
 * which Maven refuses when two of them disagree, and (b) reference AAR artifacts without
 * <type>aar</type>, so Maven asks for a .jar that does not exist. Maven can still *collect* the
 * graph (dependency:tree only reads POMs), so this tool:
 *   1. runs  mvn dependency:tree -Dverbose  on SPEC (top-level deps + pins),
 *   2. on a range conflict, pins the highest version of the offending artifact and retries,
 *   3. applies Gradle's rule "highest version wins" (pins every G:A whose highest seen version is
 *      not the one Maven picked) and retries until stable,
 *   4. reads each chosen artifact's POM <packaging> to get the real type (aar or jar),
 *   5. writes the flat list, each with a *:* exclusion, between the LOCK markers of TARGET.
 *
 * Usage: java tools/LockAndroidDeps.java android-deps/spec/pom.xml android-deps/pom.xml
 */
public class LockAndroidDeps {
    static final String DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree";
    static final Pattern NODE = Pattern.compile("([\\w.\\-]+):([\\w.\\-]+):([\\w\\-]+)(?::([\\w.\\-]+))?:([^:\\s()]+):(compile|runtime|provided|test|system)");
    static final Pattern OMITTED = Pattern.compile("\\(([\\w.\\-]+):([\\w.\\-]+):[\\w\\-]+(?::[\\w.\\-]+)?:([^:\\s]+):\\w+ - omitted for (conflict|duplicate)");
    static final Pattern MANAGED = Pattern.compile("version managed from ([^;)]+)");
    static final Pattern CONFLICT = Pattern.compile("Could not resolve version conflict among \\[(.*?)\\] ->");

    public static void main(String[] args) throws Exception {
        Path spec = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        Path repo = Paths.get(System.getProperty("maven.repo.local",
                System.getProperty("user.home") + "/.m2/repository"));
        Path treeFile = spec.getParent().resolve("target/tree.txt");
        Files.createDirectories(treeFile.getParent());

        for (int round = 1; round <= 40; round++) {
            Files.deleteIfExists(treeFile);
            String out = run(List.of("mvn", "-B", "-f", spec.toString(), DEP_PLUGIN, "-Dverbose",
                    "-DoutputFile=" + treeFile));
            Map<String, String> newPins = new TreeMap<>();
            Matcher cm = CONFLICT.matcher(out);
            if (cm.find()) {
                for (String chain : cm.group(1).split(", (?=[\\w.\\-]+:)")) {
                    String[] hops = chain.split(" -> ");
                    String[] c = hops[hops.length - 1].split(":");
                    String v = c[c.length - 1].replaceAll("[\\[\\]()]", "");
                    String[] bounds = v.split(",");
                    String hi = bounds[bounds.length - 1].isEmpty() ? bounds[0] : bounds[bounds.length - 1];
                    newPins.merge(c[0] + ":" + c[1], hi, LockAndroidDeps::max);
                }
                System.err.println("round " + round + ": range conflict -> pin " + newPins);
                addPins(spec, newPins);
                continue;
            }
            Matcher missing = Pattern.compile("The POM for (\\S+) is missing").matcher(out);
            List<String> missingPoms = new ArrayList<>();
            while (missing.find()) missingPoms.add(missing.group(1));
            if (!Files.exists(treeFile)) {
                System.err.println(out);
                throw new IllegalStateException("dependency:tree failed");
            }
            List<String> lines = Files.readAllLines(treeFile);
            Map<String, String> selected = new LinkedHashMap<>();
            Map<String, String> highest = new HashMap<>();
            for (String line : lines.subList(1, lines.size())) {
                Matcher m = NODE.matcher(line);
                if (!m.find()) continue;
                String ga = m.group(1) + ":" + m.group(2);
                String v = m.group(5);
                boolean omitted = line.replaceAll("^[|+\\\\\\- ]*", "").startsWith("(");
                if (!omitted) selected.putIfAbsent(ga, v);
                highest.merge(ga, v, LockAndroidDeps::max);
                Matcher mm = MANAGED.matcher(line);
                if (mm.find()) {   // the version the POM asked for, before our pin replaced it
                    String[] bounds = mm.group(1).replaceAll("[\\[\\]()]", "").split(",");
                    String asked = bounds[bounds.length - 1].isEmpty() ? bounds[0] : bounds[bounds.length - 1];
                    if (!asked.isEmpty()) highest.merge(ga, asked, LockAndroidDeps::max);
                }
            }
            for (Map.Entry<String, String> e : selected.entrySet()) {
                String hi = highest.get(e.getKey());
                if (!hi.equals(e.getValue()) && max(hi, e.getValue()).equals(hi)) newPins.put(e.getKey(), hi);
            }
            // Gradle constraints are published as <dependencyManagement> in the POM (Maven ignores them
            // in dependencies): honour them as "at least this version" for artifacts in the graph.
            for (Map.Entry<String, String> e : selected.entrySet()) {
                String[] ga = e.getKey().split(":");
                Path pom = pomPath(repo, ga[0], ga[1], e.getValue());
                if (!Files.exists(pom)) continue;
                Matcher dm = Pattern.compile("(?s)<dependencyManagement>(.*?)</dependencyManagement>").matcher(Files.readString(pom));
                if (!dm.find()) continue;
                Matcher d = Pattern.compile("(?s)<dependency>\\s*<groupId>([^<]+)</groupId>\\s*<artifactId>([^<]+)</artifactId>\\s*<version>([^<]+)</version>").matcher(dm.group(1));
                while (d.find()) {
                    String k = d.group(1) + ":" + d.group(2), v = d.group(3).replaceAll("[\\[\\]()]", "");
                    String cur = selected.get(k);
                    if (cur != null && compare(v, cur) > 0) newPins.merge(k, v, LockAndroidDeps::max);
                }
            }
            newPins.keySet().removeAll(held(spec));
            if (!newPins.isEmpty()) {
                System.err.println("round " + round + ": highest-wins/constraints -> pin " + newPins);
                addPins(spec, newPins);
                continue;
            }
            // The registry serves only some versions: move a missing one up to the next served release.
            for (String miss : missingPoms) {
                String[] c = miss.split(":");
                String next = nextServed(repo, c[0], c[1], c[c.length - 1]);
                if (next == null) throw new IllegalStateException("registry serves no version >= " + miss);
                newPins.put(c[0] + ":" + c[1], next);
            }
            if (!newPins.isEmpty()) {
                System.err.println("round " + round + ": not served -> pin " + newPins);
                addPins(spec, newPins);
                continue;
            }
            writeLock(target, repo, selected);
            System.err.println("locked " + selected.size() + " artifacts after " + round + " round(s)");
            return;
        }
        throw new IllegalStateException("no fixed point after 40 rounds");
    }

    static void writeLock(Path target, Path repo, Map<String, String> selected) throws IOException {
        StringBuilder sb = new StringBuilder("<!-- BEGIN LOCK (generated by tools/LockAndroidDeps.java; do not edit) -->\n");
        int aars = 0, jars = 0;
        for (Map.Entry<String, String> e : selected.entrySet()) {
            String[] ga = e.getKey().split(":");
            String v = e.getValue();
            Path pom = pomPath(repo, ga[0], ga[1], v);
            String packaging = "jar";
            if (Files.exists(pom)) {
                Matcher pm = Pattern.compile("<packaging>\\s*([\\w\\-]+)\\s*</packaging>").matcher(Files.readString(pom));
                if (pm.find()) packaging = pm.group(1);
            }
            if (packaging.equals("pom")) continue;
            String type = packaging.equals("aar") ? "aar" : "jar";
            if (type.equals("aar")) aars++; else jars++;
            sb.append("    <dependency><groupId>").append(ga[0]).append("</groupId><artifactId>").append(ga[1])
              .append("</artifactId><version>").append(v).append("</version>")
              .append(type.equals("aar") ? "<type>aar</type>" : "")
              .append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
        }
        sb.append("    <!-- END LOCK: ").append(aars).append(" aar + ").append(jars).append(" jar -->");
        String pomText = Files.readString(target);
        String updated = pomText.replaceFirst("(?s)<!-- BEGIN LOCK.*?<!-- END LOCK[^>]*-->", Matcher.quoteReplacement(sb.toString()));
        if (updated.equals(pomText) && !pomText.contains("<!-- BEGIN LOCK")) throw new IllegalStateException("no LOCK markers in " + target);
        Files.writeString(target, updated);
    }

    static String nextServed(Path repo, String g, String a, String v) throws Exception {
        run(List.of("mvn", "-B", "-q", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                "-Dartifact=" + g + ":" + a + ":RELEASE:pom", "-Dtransitive=false"));
        Path dir = repo.resolve(g.replace('.', '/')).resolve(a);
        String best = null;
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "maven-metadata-*.xml")) {
            for (Path md : ds) {
                Matcher m = Pattern.compile("<version>([^<]+)</version>").matcher(Files.readString(md));
                while (m.find()) {
                    String cand = m.group(1);
                    boolean pre = cand.matches(".*(alpha|beta|rc|SNAPSHOT).*");
                    if (compare(cand, v) > 0 && !pre && (best == null || compare(cand, best) < 0)) best = cand;
                }
            }
        }
        return best;
    }

    /** Artifacts that the spec manages by hand (no pin mark): their versions are held as written. */
    static Set<String> held(Path spec) throws IOException {
        Set<String> out = new HashSet<>();
        Matcher m = Pattern.compile("(?m)^\\s*<dependency><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>(.*)$").matcher(Files.readString(spec).split("<!-- PINS")[0]);
        while (m.find()) if (!m.group(3).contains("<!--pin-->")) out.add(m.group(1) + ":" + m.group(2));
        return out;
    }

    static Path pomPath(Path repo, String g, String a, String v) {
        return repo.resolve(g.replace('.', '/')).resolve(a).resolve(v).resolve(a + "-" + v + ".pom");
    }

    static void addPins(Path spec, Map<String, String> pins) throws IOException {
        String s = Files.readString(spec);
        StringBuilder add = new StringBuilder();
        for (Map.Entry<String, String> e : pins.entrySet()) {
            String[] ga = e.getKey().split(":");
            // managed-dependency keys include the type, so pin both spellings
            s = s.replaceAll("(?m)^\\s*<dependency><groupId>" + Pattern.quote(ga[0]) + "</groupId><artifactId>" + Pattern.quote(ga[1]) + "</artifactId>.*<!--pin-->\\n", "");
            for (String type : new String[]{"jar", "aar"})
                add.append("      <dependency><groupId>").append(ga[0]).append("</groupId><artifactId>").append(ga[1])
                   .append("</artifactId><version>").append(e.getValue()).append("</version><type>").append(type).append("</type></dependency><!--pin-->\n");
        }
        s = s.replaceFirst("(?m)^[ \\t]*<!-- PINS", Matcher.quoteReplacement(add.toString()) + "      <!-- PINS");
        Files.writeString(spec, s);
    }

    static String run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }

    /** Maven-like version order, enough for AndroidX: numeric parts, then alpha < beta < rc < (release). */
    static String max(String a, String b) { return compare(a, b) >= 0 ? a : b; }

    static int compare(String a, String b) {
        List<Object> x = parse(a), y = parse(b);
        for (int i = 0; i < Math.max(x.size(), y.size()); i++) {
            Object p = i < x.size() ? x.get(i) : 0, q = i < y.size() ? y.get(i) : 0;
            int c;
            if (p instanceof Integer && q instanceof Integer) c = Integer.compare((Integer) p, (Integer) q);
            else if (p instanceof Integer) c = ((Integer) p) == 0 && i >= x.size() ? 1 : 1;  // number > qualifier
            else if (q instanceof Integer) c = -1;
            else c = rank((String) p) - rank((String) q);
            if (c == 0 && p instanceof String && q instanceof String) c = ((String) p).compareTo((String) q);
            if (c != 0) return c;
        }
        return 0;
    }

    static int rank(String q) {
        q = q.toLowerCase();
        if (q.startsWith("alpha") || q.equals("a")) return 1;
        if (q.startsWith("beta") || q.equals("b")) return 2;
        if (q.startsWith("rc") || q.startsWith("cr")) return 3;
        if (q.startsWith("snapshot")) return 4;
        return 0;
    }

    static List<Object> parse(String v) {
        List<Object> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+|[a-zA-Z]+").matcher(v);
        while (m.find()) {
            String t = m.group();
            out.add(Character.isDigit(t.charAt(0)) ? (Object) Integer.parseInt(t) : t);
        }
        return out;
    }
}
