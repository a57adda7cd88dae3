/*
 * Unpacks each AAR into its own directory, keeps only resources, assets, manifest, R.txt and jars,
 * rewrites the resource XML so Debian's aapt1 accepts it, and extracts the class files of every
 * jar into one shared directory. main first fills FRAMEWORK_ATTRS from aapt's dump of
 * framework-res, then per AAR unpacks (skipped while a stamp is newer than the AAR), runs
 * sanitizeForAapt1, unzipClasses and reads the manifest package. After the loop it writes
 * aars.tsv, runs dedupeAttrs over the resource dirs in that same order, and gathers every
 * .removed-attrs file into removed-attrs.tsv. FRAMEWORK_ATTRS must be filled before any
 * sanitizing, since an empty set turns off styleable pruning.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Unpacks every *.aar under AAR_DIR (as laid out by dependency:copy-dependencies
 * -DuseRepositoryLayout=true) into OUT_DIR/<g/a/v>/ (res/, assets/, AndroidManifest.xml, R.txt,
 * classes.jar, libs/), merges all classes.jar + libs/*.jar into CLASSES_DIR, and writes
 * OUT_DIR/aars.tsv: one line per AAR "package<TAB>res-dir-or-dash<TAB>manifest" for aapt.
 *
 * Usage: java tools/UnpackAars.java AAR_DIR OUT_DIR CLASSES_DIR
 */
public class UnpackAars {
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), outDir = Paths.get(args[1]), classesDir = Paths.get(args[2]);
        Files.createDirectories(outDir);
        Files.createDirectories(classesDir);
        List<Path> aars;
        try (Stream<Path> s = Files.walk(aarDir)) {
            // Sorting fixes the order of aars.tsv, hence which library keeps a duplicate attr in
            // dedupeAttrs and which jar's file wins when later jars overwrite shared class paths.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // An optional fourth argument overrides the framework-res path; if that file is absent
        // FRAMEWORK_ATTRS stays empty.
        String fw = args.length > 3 ? args[3] : "/usr/share/android-framework-res/framework-res.apk";
        if (Files.exists(Paths.get(fw))) {
            Process pr = new ProcessBuilder("aapt", "dump", "resources", fw).redirectErrorStream(true).start();
            // All output is read before waitFor, so aapt cannot stall on a full pipe; each "spec
            // resource ... android:attr/NAME:" line adds NAME.
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+):").matcher(new String(pr.getInputStream().readAllBytes()));
            while (m.find()) FRAMEWORK_ATTRS.add(m.group(1));
            pr.waitFor();
        }
        StringBuilder index = new StringBuilder();
        int classes = 0;
        for (Path aar : aars) {
            // With the repository layout the parent is group/artifact/version, e.g.
            // aarDir/com/x/lib/1.0/lib-1.0.aar unpacks into outDir/com/x/lib/1.0.
            Path rel = aarDir.relativize(aar.getParent());
            Path dest = outDir.resolve(rel);
            Path stamp = dest.resolve(".unpacked");
            // Unpacks when the stamp is missing or older than the AAR; the stamp is written last,
            // so an interrupted unpack reruns. dest is not cleared first, so files from an earlier
            // unpack stay.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (!(n.equals("classes.jar") || n.equals("AndroidManifest.xml") || n.equals("R.txt")
                                || n.startsWith("res/") || n.startsWith("assets/") || (n.startsWith("libs/") && n.endsWith(".jar"))))
                            continue;
                        // Entries whose normalized path falls outside dest are skipped.
                        Path f = dest.resolve(n).normalize();
                        if (!f.startsWith(dest)) continue;
                        Files.createDirectories(f.getParent());
                        // Copying from zin reads only the current entry's bytes.
                        Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                // dest may not exist yet when the AAR had no kept entries, and the stamp needs it.
                Files.createDirectories(dest);
                if (Files.isDirectory(dest.resolve("res"))) sanitizeForAapt1(dest.resolve("res"));
                Files.writeString(stamp, "");
            }
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
            if (Files.isDirectory(dest.resolve("libs")))
                try (Stream<Path> s = Files.list(dest.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
            for (Path jar : jars) classes += unzipClasses(jar, classesDir);

            Path manifest = dest.resolve("AndroidManifest.xml");
            String pkg = "-";
            if (Files.exists(manifest)) {
                // Takes the first package="..." in the manifest text; pkg stays "-" when there is
                // none.
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) pkg = m.group(1);
            }
            Path res = dest.resolve("res");
            // Line shape: "com.x.lib<TAB>/abs/dest/res<TAB>/abs/dest/AndroidManifest.xml", with
            // "-" for a missing res dir or manifest.
            index.append(pkg).append('\t').append(Files.isDirectory(res) ? res.toAbsolutePath().toString() : "-")
                 .append('\t').append(Files.exists(manifest) ? manifest.toAbsolutePath().toString() : "-").append('\n');
        }
        Files.writeString(outDir.resolve("aars.tsv"), index.toString());
        dedupeAttrs(outDir, index.toString());
        // styleable entries whose android: attr is newer than framework-res; aapt.sh re-adds
        // <Styleable>_android_<attr> to R.java as an alias of <Styleable>_<attr>
        try (Stream<Path> s = Files.walk(outDir)) {
            // Stamped AARs are not re-sanitized, so their .removed-attrs files from earlier runs
            // are still collected; distinct and sorted keep the output stable.
            String removed = s.filter(p -> p.getFileName().toString().equals(".removed-attrs"))
                    .flatMap(p -> { try { return Files.readAllLines(p).stream(); } catch (IOException e) { throw new UncheckedIOException(e); } })
                    .distinct().sorted().collect(Collectors.joining("\n"));
            Files.writeString(outDir.resolve("removed-attrs.tsv"), removed.isEmpty() ? "" : removed + "\n");
        }
        System.out.println("UnpackAars: " + aars.size() + " aars, " + classes + " class files -> " + classesDir);
    }

    /**
     * AARs are built for aapt2; Debian's aapt is aapt1. Rewrite the few aapt2-only constructs:
     *  - <id name="x"/>                         -> <item type="id" name="x"/>
     *  - <macro name="m">v</macro> + @macro/m    -> inline v (macros are compile-time only)
     *  - <attr format="f" name="android:x"/>     -> <attr name="android:x"/> (aapt1: "already defined")
     */
    static final int MAX_API = Integer.getInteger("aapt.maxApi", 29); // Debian framework-res.apk is API 29

    /**
     * Framework attr names without the android: prefix; written only in main, read by
     * sanitizeForAapt1.
     */
    static final Set<String> FRAMEWORK_ATTRS = new HashSet<>();

    /**
     * Rewrites one AAR's res directory in place, and lists each styleable attr it drops in a
     * .removed-attrs file beside res.
     */
    static void sanitizeForAapt1(Path res) throws IOException {
        List<String> removed = new ArrayList<>();
        // resource dirs for API levels above the framework-res we link against (they reference
        // android:lStar, @android:color/system_* ... of API 31+): drop them
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) {
                Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
                // The -v suffix must end the name: with MAX_API 29, values-v31 is deleted,
                // values-v21 and values-night stay.
                if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) deleteTree(d);
            }
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros are gathered from every values* file of this AAR before any rewriting, because
        // the second pass deletes the definitions; a later definition of a name overwrites an
        // earlier one.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>");
        for (Path x : xmls) {
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path x : xmls) {
            String t = Files.readString(x), o = t;
            if (x.getParent().getFileName().toString().startsWith("values")) {
                // Both the self-closing and the empty-body form of <id> become an id item.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                t = macro.matcher(t).replaceAll("");
                // aapt1: "Fraction types not allowed" in <dimen>
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%p?)\\s*</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Two patterns cover format before and after name; only android: attrs lose their
                // format.
                t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                // Styleable pruning runs only when framework attr names were loaded.
                if (!FRAMEWORK_ATTRS.isEmpty() && t.contains("<declare-styleable")) {
                    Matcher ds = Pattern.compile("(?s)(<declare-styleable\\s+name=\"([^\"]+)\"\\s*>)(.*?)(</declare-styleable>)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (ds.find()) {
                        String body = ds.group(3);
                        // Only self-closing android: references are checked; one missing from
                        // FRAMEWORK_ATTRS, e.g. android:lStar in styleable Foo, is cut and
                        // recorded as "Foo<TAB>lStar".
                        Matcher a = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>").matcher(body);
                        StringBuilder nb = new StringBuilder();
                        while (a.find()) {
                            if (FRAMEWORK_ATTRS.contains(a.group(1))) a.appendReplacement(nb, Matcher.quoteReplacement(a.group()));
                            else { a.appendReplacement(nb, ""); removed.add(ds.group(2) + "\t" + a.group(1)); }
                        }
                        a.appendTail(nb);
                        // quoteReplacement keeps any $ or backslash in the body literal.
                        ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(1) + nb + ds.group(4)));
                    }
                    ds.appendTail(sb);
                    t = sb.toString();
                }
            }
            if (x.getParent().getFileName().toString().startsWith("layout"))
                t = t.replace("\"@id/", "\"@+id/");   // aapt1 rejects forward references to ids
            // Repeating lets a macro whose value names another macro resolve; an unknown name is
            // replaced by itself, so it stays and the loop stops after ten passes.
            for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
                Matcher m = macroRef.matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                t = sb.toString();
            }
            // Only changed files are rewritten, so untouched ones keep their timestamps.
            if (!t.equals(o)) Files.writeString(x, t);
        }
        if (!removed.isEmpty()) Files.write(res.getParent().resolve(".removed-attrs"), removed);
    }

    /**
     * Two libraries may define the same attr with different formats (material's cursorColor and
     * pinview's); aapt1 refuses that, where the Gradle resource merger keeps one. The first library
     * in aars.tsv keeps its definition; a later different one becomes a plain reference to it.
     */
    static void dedupeAttrs(Path outDir, String index) throws IOException {
        // Shared across all libraries: attr name to "format|body", e.g. "color|" for
        // format="color" with no body.
        Map<String, String> defined = new HashMap<>();
        // Group 1 is the attribute text, group 3 the body, null for a self-closing attr.
        Pattern attr = Pattern.compile("(?s)<attr\\s+([^>]*?)(/>|>(.*?)</attr>)");
        Pattern name = Pattern.compile("name=\"([^\"]+)\""), format = Pattern.compile("format=\"([^\"]+)\"");
        for (String line : index.split("\n")) {
            String[] c = line.split("\t");
            // Skips blank lines and AARs without a res dir.
            if (c.length < 2 || c[1].equals("-")) continue;
            List<Path> xmls;
            try (Stream<Path> s = Files.walk(Paths.get(c[1]))) {
                xmls = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                        .sorted().collect(Collectors.toList());
            }
            for (Path x : xmls) {
                String t = Files.readString(x);
                Matcher m = attr.matcher(t);
                StringBuilder sb = new StringBuilder();
                boolean changed = false;
                while (m.find()) {
                    Matcher n = name.matcher(m.group(1)), f = format.matcher(m.group(1));
                    String body = m.group(3) == null ? "" : m.group(3).replaceAll("\\s+", " ").trim();
                    // android: attrs and plain references with neither format nor body are left
                    // alone, as they define nothing.
                    if (!n.find() || n.group(1).startsWith("android:") || (!f.find() && body.isEmpty())) continue;
                    // find(0) restarts the search, since the find in the condition may not have
                    // run.
                    String def = (f.find(0) ? f.group(1) : "") + "|" + body;
                    // The first definition wins; a later identical one is left in place.
                    String prev = defined.putIfAbsent(n.group(1), def);
                    if (prev != null && !prev.equals(def)) {
                        m.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"" + n.group(1) + "\"/>"));
                        changed = true;
                    }
                }
                // appendTail and the write happen only when something was replaced.
                if (changed) { m.appendTail(sb); Files.writeString(x, sb.toString()); }
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their parents, so each directory is empty when
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * Returns the number of .class entries copied; module-info and jar signature and manifest
     * files are skipped because many jars share classesDir.
     */
    static int unzipClasses(Path jar, Path classesDir) throws IOException {
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.equals("module-info.class") || name.endsWith("/module-info.class")
                        || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || name.equals("META-INF/MANIFEST.MF"))
                    continue;
                Path f = classesDir.resolve(name).normalize();
                if (!f.startsWith(classesDir)) continue;
                Files.createDirectories(f.getParent());
                // Service files are merged: existing lines stay in order, new ones append,
                // duplicates drop.
                if (name.startsWith("META-INF/services/") && Files.exists(f)) {   // merge service lists
                    Set<String> lines = new LinkedHashSet<>(Files.readAllLines(f));
                    lines.addAll(Arrays.asList(new String(zin.readAllBytes()).split("\\R")));
                    Files.write(f, lines);
                    continue;
                }
                // Any other file already present is overwritten by the later jar.
                Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
                if (name.endsWith(".class")) n++;
            }
        }
        return n;
    }
}
