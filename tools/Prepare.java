// Build helper run by Maven in generate-sources (see BUILD-NOTES): unpacks the AARs onto the class
// paths, rewrites the aapt2-only syntax of their resources, builds a small "android" package with the
// API 30-35 framework names that Debian's API-29 framework-res lacks, runs aapt over the app's and the
// libraries' resources, and writes an R class for each library package.
//   java tools/Prepare.java <basedir> <android-all.jar>
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs as one pass from main, which sets base and target before any helper reads them. Each AAR in
 * target/aars is unpacked once into target/aar/<name>, its resources are rewritten in place and
 * its jars are expanded into the classes directory, while its res directory and manifest package
 * are collected. A test AAR whose file name is not among those in target/aars is unpacked into
 * test-classes instead. Next, a shim apk is built from android.R fields in the given jar that
 * framework-res does not list, aapt compiles the app and library resources against both, and each
 * library package gets an R that inherits the app's R.
 */
public class Prepare {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP = "com.jallenia.account";
    static final String EXTRA = "com.jallenia.calendar:com.jallenia.base:com.jallenia.ad:com.jallenia.startover_lib:com.ralterix.android.ad.core";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        Path androidAll = Paths.get(args[1]);
        List<Path> resDirs = new ArrayList<>();
        List<String> libPackages = new ArrayList<>();
        // list returns the AARs sorted, so the res directories, and with them the order of -S
        // flags passed to aapt, are the same on every run.
        for (Path aar : list(target.resolve("aars"))) {
            Path dir = unpack(aar, target.resolve("classes"));
            Path res = dir.resolve("res");
            // A res directory is passed on only if it has at least one entry.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package attribute names the library, and repeats are dropped, so two
                // AARs with one package yield a single R class.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !libPackages.contains(m.group(1))) libPackages.add(m.group(1));
            }
        }
        for (Path aar : list(target.resolve("test-aars"))) {
            // A test AAR whose file name is also in aars is skipped, because its classes already
            // went into the main classes directory.
            if (!Files.exists(target.resolve("aars").resolve(aar.getFileName()))) unpack(aar, target.resolve("test-classes"));
        }
        // The order is required: aapt includes the shim apk, and libraryR reads the app R.java
        // that aapt writes.
        Path shim = frameworkShim(androidAll);
        aapt(resDirs, shim);
        libraryR(libPackages);
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    /** Unzips an AAR once, fixes its res, and puts its classes.jar and libs/*.jar entries into classes. */
    static Path unpack(Path aar, Path classes) throws IOException {
        // The folder name is the file name without its suffix, so lib.aar is unpacked into
        // target/aar/lib.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar").resolve(name);
        Path done = dir.resolve(".done");
        // The .done marker is written only at the end, so an interrupted unpack is redone in full,
        // while a marked AAR is neither unzipped nor copied again, even when a different classes
        // directory is given.
        if (!Files.exists(done)) {
            unzip(Files.newInputStream(aar), dir, n -> true);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) fixRes(res);
            Files.createDirectories(classes);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars) {
                // A jar entry overwrites a file already at the same path, so the later jar wins;
                // module descriptors and META-INF signature and manifest files are left out.
                unzip(Files.newInputStream(jar), classes, n -> !n.endsWith("module-info.class") && !n.matches("META-INF/.*\\.(SF|RSA|DSA|MF)"));
            }
            Files.writeString(done, "");
        }
        return dir;
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Each entry name is resolved and normalized against the target, and any entry
                // that would land outside it, such as ../x, is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt2 accepts and aapt 10 does not (table in BUILD-NOTES.md). */
    static void fixRes(Path res) throws IOException {
        // Macros are gathered from every values file into one map before any reference is
        // replaced.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // The pattern captures a macro's name and body along with trailing whitespace; each body
        // is stored trimmed and the element is removed from its file.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            // Only files under values* directories hold declarations, so only they get these
            // rewrites.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            Matcher m = macro.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            String t = macro.matcher(s).replaceAll("");
            // Both the self-closing and the empty form of an id element become an item of type id.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // The format on an android: attr is removed whether it comes after or before the name.
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            t = t.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // A dimen whose value ends in percent becomes a fraction item, so <dimen
            // name="w">50%</dimen> turns into an item of type dimen with format fraction and body
            // 50%.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            if (!t.equals(s)) Files.writeString(f, t);
        }
        for (Path f : files) {
            String s = Files.readString(f), t = s;
            // A reference is replaced only when a quote or '<' follows it, so @macro/a never
            // matches inside @macro/ab.
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            // Outside values directories, @id references become @+id, so the id is declared where
            // it is used.
            if (!f.getParent().getFileName().toString().startsWith("values")) t = t.replace("\"@id/", "\"@+id/");
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /** Public attrs, colours and dimens of API 35 that the API-29 framework-res lacks, at their real ids. */
    static Path frameworkShim(Path androidAll) throws Exception {
        Path dir = target.resolve("framework-shim"), apk = dir.resolve("framework-shim.apk");
        // The shim is cached: if the apk exists, neither the dump nor the jar is read again.
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // Each dumped entry gives type byte, type name and resource name; for example, an id
        // 0x01050002 for dimen/x adds dimen/x to known and maps dimen to 5.
        Matcher m = Pattern.compile("spec resource 0x01(..)(....) android:(\\w+)/(\\w+):").matcher(run(List.of("aapt", "dump", "resources", FRAMEWORK), false));
        while (m.find()) { known.add(m.group(3) + "/" + m.group(4)); typeIds.put(m.group(3), Integer.parseInt(m.group(1), 16)); }
        StringBuilder values = new StringBuilder("<resources>\n"), publics = new StringBuilder("<resources>\n");
        // With a null parent, android.R is loaded from the given jar and not from the running
        // classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen")) {
                for (Field f : loader.loadClass("android.R$" + type).getFields()) {
                    int id = f.getInt(null);
                    // A field is skipped if framework-res already has it or if its type byte
                    // differs from the one the dump uses for that type.
                    if (known.contains(type + "/" + f.getName()) || ((id >> 16) & 0xff) != typeIds.get(type)) continue;
                    switch (type) {
                        // Each added attr gets a wide format so that any value given to it
                        // compiles, colours are set to black and dimens to zero.
                        case "attr": values.append("<attr name=\"").append(f.getName()).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"); break;
                        case "color": values.append("<color name=\"").append(f.getName()).append("\">#ff000000</color>\n"); break;
                        default: values.append("<dimen name=\"").append(f.getName()).append("\">0dp</dimen>\n");
                    }
                    // Each name is pinned to its id from android.R as eight hex digits, so
                    // 16843008 is written as 0x01010100.
                    publics.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f.getName(), id));
                }
            }
        }
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), publics + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
        return apk;
    }

    static void aapt(List<Path> libRes, Path shim) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // The output tree is cleared first so that R classes of packages that are gone do not
        // remain; libraryR writes into this same tree afterwards.
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", shim.toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "--extra-packages", EXTRA, "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // The library res directories come after the app's own, and --auto-add-overlay lets them
        // add resources the app does not define.
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        run(cmd, true);
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(p -> p.toString().endsWith("R.java")).collect(Collectors.toList())) {
                // Block comments are stripped and inner classes made non-final, because the
                // classes from libraryR extend them.
                String t = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replace("public static final class", "public static class");
                Files.writeString(f, t);
            }
        }
    }

    /** The libraries read their R fields with getstatic, which resolves through the superclass. */
    static void libraryR(List<String> packages) throws IOException {
        Path gen = target.resolve("generated-sources/r");
        String appR = Files.readString(gen.resolve(APP.replace('.', '/')).resolve("R.java"));
        // The names match only once aapt's output has been rewritten to public static class.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(appR);
        List<String> types = new ArrayList<>();
        while (m.find()) types.add(m.group(1));
        // The app and the extra packages already got an R from aapt, so they are skipped here.
        Set<String> own = new HashSet<>(Arrays.asList((APP + ":" + EXTRA).split(":")));
        for (String pkg : packages) {
            if (own.contains(pkg)) continue;
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // For a library package p, each type t becomes an empty p.R.t that extends the app's
            // R.t, so p.R.string.x resolves to the app's field.
            for (String t : types) sb.append("    public static class ").append(t).append(" extends ").append(APP).append(".R.").append(t).append(" {}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    static String run(List<String> cmd, boolean check) throws Exception {
        // Stderr is merged into stdout, so a single read drains all output before waitFor.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (check) {
            // Known warning lines and blank lines are dropped from what is printed, but the full
            // output is still returned.
            String shown = Arrays.stream(out.split("\n")).filter(l -> !l.contains("entry count inconsistent") && !l.contains("is beyond type entryCount")
                    && !l.contains("has no default translation") && !l.isBlank()).collect(Collectors.joining("\n"));
            if (!shown.isEmpty()) System.out.println(shown);
            // Only the first two words of the command appear in the error.
            if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd.subList(0, 2)));
        }
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        // Reverse order puts children before their directories, so each directory is already empty
        // when it is deleted.
        try (Stream<Path> s = Files.walk(dir)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
    }
}
