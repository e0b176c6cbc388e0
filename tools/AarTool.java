/*
 * Turns AAR libraries into inputs a plain JDK build can use, one command per run chosen by the
 * first argument. unpack extracts each AAR into its own folder, and merge-classes then pours the
 * class jars found there into one classes tree. The aapt command reads the same unpacked folders
 * to collect resource folders and manifest packages, rewrites each AAR's res into a separate tree,
 * runs aapt once, patches the generated R.java files and can write a Robolectric config. stage is
 * independent and mirrors a source tree as symbolic links minus an exclude list.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run with `java tools/AarTool.java <command> ...` (JDK 11+ single-file source launch).
 *
 *   unpack <dirWithAars> <destDir> [glob,glob,...]
 *       Unzips every *.aar in dirWithAars into destDir/<aar-file-name-without-.aar>/
 *       (Maven's dependency plugin has no 'aar' unarchiver). Optional entry globs limit what is extracted.
 *   merge-classes <aarsDir> <classesDir>
 *       Unzips classes.jar and libs/(star).jar of every unpacked AAR into classesDir (keeps META-INF/*.kotlin_module).
 *   stage <srcDir> <excludeList> <destDir>
 *       Links every file of srcDir into destDir (made anew) except the paths (relative to srcDir; a path ending
 *       in / takes a whole folder) listed in excludeList, one a line, # starting a comment.
 *   aapt key=value...
 *       Runs Debian's aapt (v1) once over the app res + every unpacked AAR's res, generating one R.java per
 *       package (app package + --extra-packages + every AAR manifest package) and a resources .ap_,
 *       then writes com/android/tools/test_config.properties for Robolectric.
 */
public class AarTool {
  public static void main(String[] a) throws Exception {
    switch (a[0]) {
      case "unpack" -> unpack(Paths.get(a[1]), Paths.get(a[2]), a.length > 3 ? a[3] : null);
      case "merge-classes" -> mergeClasses(Paths.get(a[1]), Paths.get(a[2]));
      case "aapt" -> aapt(Arrays.copyOfRange(a, 1, a.length));
      case "stage" -> stage(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[3]));
      // An unknown command throws here; a command given too few arguments fails with
      // ArrayIndexOutOfBoundsException before any work is done.
      default -> throw new IllegalArgumentException(a[0]);
    }
  }

  static void stage(Path src, Path list, Path dest) throws IOException {
    Set<String> files = new HashSet<>();
    List<String> dirs = new ArrayList<>();
    for (String l : Files.readAllLines(list)) {
      // Everything from the first # to the end of the line is dropped, so a comment may also
      // follow a path on the same line.
      l = l.replaceAll("#.*", "").trim();
      if (l.isEmpty()) continue;
      if (l.endsWith("/")) dirs.add(l); else files.add(l);
    }
    if (Files.exists(dest)) try (Stream<Path> s = Files.walk(dest)) {
      // Sorting in reverse puts every child path before its parent, so each folder is already
      // empty when it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
    }
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) {
        // Backslashes become slashes so the relative path can match the slash-separated entries of
        // the exclude list on any platform.
        String rel = src.relativize(f).toString().replace('\\', '/');
        // Folder entries keep their trailing slash, so "foo/" excludes "foo/A.java" but not
        // "foobar/A.java".
        if (files.contains(rel) || dirs.stream().anyMatch(rel::startsWith)) continue;
        Path out = dest.resolve(rel);
        Files.createDirectories(out.getParent());
        // Each link points at the absolute source path, so edits to the source show up without
        // staging again.
        Files.createSymbolicLink(out, f.toAbsolutePath());
        n++;
      }
    }
    System.out.println("staged " + n + " source files into " + dest);
  }

  static List<PathMatcher> globs(String spec) {
    if (spec == null || spec.isBlank()) return null;
    List<PathMatcher> l = new ArrayList<>();
    for (String g : spec.split(",")) l.add(FileSystems.getDefault().getPathMatcher("glob:" + g.trim()));
    return l;
  }

  static void unzip(Path zip, Path dest, List<PathMatcher> only, boolean skipManifest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        // Only used when merging jars: a manifest or signature file from one jar would otherwise
        // land in the shared tree and claim to describe all of it.
        if (skipManifest && (n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)"))) continue;
        if (only != null && only.stream().noneMatch(m -> m.matches(Paths.get(n)))) continue;
        // Normalizing first lets the check catch an entry such as "../x", which resolves outside
        // dest and aborts the run with an IOException.
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(out.getParent());
        // The copy reads only the current entry from the zip stream. An existing file is
        // overwritten, so a later archive wins over an earlier one.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unpack(Path src, Path dest, String spec) throws IOException {
    List<PathMatcher> only = globs(spec);
    List<Path> aars;
    try (Stream<Path> s = Files.list(src)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
    for (Path aar : aars) {
      // "foo-1.0.aar" is unpacked into dest/foo-1.0, the folder name that mergeClasses and aapt
      // later walk.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      unzip(aar, dest.resolve(name), only, false);
    }
    System.out.println("[AarTool] unpacked " + aars.size() + " AARs into " + dest);
  }

  static void mergeClasses(Path aarsDir, Path classes) throws IOException {
    int n = 0;
    try (Stream<Path> s = Files.walk(aarsDir, 3)) {
      for (Path jar : s.filter(p -> {
        Path rel = aarsDir.relativize(p);
        return (rel.getNameCount() == 2 && rel.getFileName().toString().equals("classes.jar"))
            || (rel.getNameCount() == 3 && rel.getName(1).toString().equals("libs") && p.toString().endsWith(".jar"));
      }).sorted().toList()) { unzip(jar, classes, null, true); n++; }
    }
    System.out.println("[AarTool] merged " + n + " jars into " + classes);
  }

  /**
   * Takes the first package="..." in the manifest text; manifestPackage returns null when there is
   * none.
   */
  static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = PKG.matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void aapt(String[] kv) throws Exception {
    Map<String, String> o = new LinkedHashMap<>();
    // Each argument is split at its first '=', so a value may itself contain '='. An argument with
    // no '=' makes substring throw.
    for (String s : kv) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
    Path aars = Paths.get(o.get("aars"));
    Path gen = Paths.get(o.get("gen"));
    Path apk = Paths.get(o.get("apk"));
    Path manifest = Paths.get(o.get("manifest"));
    Set<String> extra = new LinkedHashSet<>();
    for (String p : o.getOrDefault("extraPackages", "").split("[:,]")) if (!p.isBlank()) extra.add(p.trim());
    List<String> resDirs = new ArrayList<>();
    // Resource folders that do not exist are skipped silently rather than passed to aapt.
    for (String r : o.getOrDefault("res", "").split("[,]")) if (!r.isBlank() && Files.isDirectory(Paths.get(r.trim()))) resDirs.add(r.trim());
    List<Path> aarRes = new ArrayList<>();
    Set<String> skip = new HashSet<>(Arrays.asList(o.getOrDefault("skipAars", "").split(",")));
    if (Files.isDirectory(aars)) {
      try (Stream<Path> s = Files.list(aars)) {
        for (Path d : s.sorted().toList()) {
          String name = d.getFileName().toString();
          // skipAars holds folder-name prefixes; blank entries, such as the one that splitting an
          // empty string produces, are ignored.
          if (skip.stream().anyMatch(x -> !x.isBlank() && name.startsWith(x))) continue;
          Path mf = d.resolve("AndroidManifest.xml");
          String pkg = Files.exists(mf) ? manifestPackage(mf) : null;
          boolean hasRes = false;
          if (Files.isDirectory(d.resolve("res"))) try (Stream<Path> rs = Files.list(d.resolve("res"))) { hasRes = rs.findAny().isPresent(); }
          boolean hasSymbols = Files.exists(d.resolve("R.txt")) && Files.size(d.resolve("R.txt")) > 0;
          if (hasRes) aarRes.add(d.resolve("res"));
          // An AAR package gets its own R class only when the AAR has resources or a non-empty
          // R.txt to give it fields.
          if (pkg != null && (hasRes || hasSymbols)) extra.add(pkg);
        }
      }
    }
    if (!aarRes.isEmpty()) {
      // The sanitized copies go to fixedRoot/<aar folder>/res, by default a folder named
      // aars-res-aapt1 beside the AARs folder.
      Path fixedRoot = Paths.get(o.getOrDefault("fixedRes", aars.resolveSibling("aars-res-aapt1").toString()));
      String fw = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
      Set<String> fwAttrs = frameworkPublicAttrs(o.getOrDefault("exe", "aapt"), fw);
      int maxApi = Integer.parseInt(o.getOrDefault("maxApi", "29"));
      Map<String, String> macros = new HashMap<>();
      // Macros are collected from every AAR before any file is rewritten, so a macro used in one
      // AAR but defined in another still resolves.
      for (Path r : aarRes) collectMacros(r, macros);
      for (Path r : aarRes) {
        Path dst = fixedRoot.resolve(r.getParent().getFileName().toString()).resolve("res");
        sanitize(r, dst, fwAttrs, macros, maxApi);
        resDirs.add(dst.toString());
      }
    }
    String appPkg = manifestPackage(manifest);
    // aapt already writes an R for the manifest package, so listing it again among the extra
    // packages would only duplicate it.
    extra.remove(appPkg);
    // packages whose R the sources already define by hand (a generated one would be a duplicate class)
    for (String p : o.getOrDefault("excludePackages", "").split("[:,]")) extra.remove(p.trim());
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("exe", "aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"),
        "-J", gen.toString(), "-F", apk.toString()));
    // Unless constantIds=true, the R fields are generated without final, which the
    // ColorStateListItem pattern below also accepts.
    if (!"true".equals(o.get("constantIds"))) cmd.add("--non-constant-id");
    if (o.containsKey("minSdk")) { cmd.add("--min-sdk-version"); cmd.add(o.get("minSdk")); }
    if (o.containsKey("targetSdk")) { cmd.add("--target-sdk-version"); cmd.add(o.get("targetSdk")); }
    if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets")))) { cmd.add("-A"); cmd.add(o.get("assets")); }
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    if (o.containsKey("extraArgs")) cmd.addAll(Arrays.asList(o.get("extraArgs").trim().split("\\s+")));
    if ("true".equals(o.get("verbose"))) System.out.println("[AarTool] " + String.join(" ", cmd));
    // inheritIO sends aapt's own messages straight to the build log, and a non-zero exit code
    // stops the build.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
    System.out.println("[AarTool] aapt: " + resDirs.size() + " res dirs, R for " + appPkg + " + " + extra.size() + " extra packages -> " + gen);
    // android:lStar (API 31) is newer than framework-res.apk, so its styleable index was dropped above, but the
    // AARs' code reads ColorStateListItem_android_lStar (e.g. when inflating a color state list): give it the index
    // of the styleable's own lStar, which the same items set or leave unset alike
    try (var files = Files.walk(gen)) {
      for (Path r : files.filter(f -> f.getFileName().toString().equals("R.java")).toList()) {
        String src = Files.readString(r);
        Matcher m = Pattern.compile("(public static (?:final )?int )ColorStateListItem_lStar\\s*=\\s*(\\d+);").matcher(src);
        // The new field is inserted right after the matched one with the same index. For example
        // "public static final int ColorStateListItem_lStar=3;" gains "public static final int
        // ColorStateListItem_android_lStar=3;". A file that already has that field is left alone,
        // so reruns are harmless.
        if (m.find() && !src.contains("ColorStateListItem_android_lStar"))
          Files.writeString(r, src.substring(0, m.end()) + " " + m.group(1) + "ColorStateListItem_android_lStar=" + m.group(2) + ";" + src.substring(m.end()));
      }
    }
    if (o.containsKey("testConfig")) {
      Path tc = Paths.get(o.get("testConfig"), "com", "android", "tools", "test_config.properties");
      Files.createDirectories(tc.getParent());
      Properties props = new Properties();
      props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
      props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
      props.setProperty("android_custom_package", appPkg);
      if (o.containsKey("assets")) props.setProperty("android_merged_assets", Paths.get(o.get("assets")).toAbsolutePath().toString());
      // The file lands under com/android/tools inside the testConfig root, which is where
      // Robolectric looks for test_config.properties on the class path.
      try (Writer w = Files.newBufferedWriter(tc)) { props.store(w, "written by tools/AarTool.java"); }
      System.out.println("[AarTool] wrote " + tc);
    }
  }

  // ---- making aapt2-era AAR resources digestible for Debian's aapt v1 + API 29 framework-res.apk ----
  static final Pattern FW_ATTR = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:attr/([A-Za-z0-9_]+): flags=0x40000000");
  /**
   * Dumps the framework APK's resource table and keeps every attr name on a line of the FW_ATTR
   * form. A failed dump or an empty result throws, because an empty set would make fixXml strip
   * every android: attribute.
   */
  static Set<String> frameworkPublicAttrs(String aapt, String fw) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", fw).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = FW_ATTR.matcher(l); if (m.find()) s.add(m.group(1)); }
    }
    if (p.waitFor() != 0 || s.isEmpty()) throw new IllegalStateException("cannot list public attrs of " + fw);
    return s;
  }
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Only files directly under a values* folder are read. A macro defined twice keeps its last
      // definition, and its body is trimmed.
      for (Path f : s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).toList()) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }
  /**
   * Matches the API level of a qualifier that ends the folder name or is followed by another
   * qualifier: "values-v31" gives 31 and "values-night-v31" also gives 31.
   */
  static final Pattern API_QUAL = Pattern.compile("-v(\\d+)(?:-|$)");
  static void sanitize(Path src, Path dst, Set<String> fwAttrs, Map<String, String> macros, int maxApi) throws IOException {
    // The destination is cleared first so files from an earlier run cannot outlive their source.
    if (Files.exists(dst)) try (Stream<Path> s = Files.walk(dst)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    try (Stream<Path> dirs = Files.list(src)) {
      for (Path dir : dirs.toList()) {
        Matcher q = API_QUAL.matcher(dir.getFileName().toString());
        // With the default maxApi of 29, "values-v31" is skipped and "drawable-v21" is kept.
        if (q.find() && Integer.parseInt(q.group(1)) > maxApi) continue;   // newer than the framework aapt compiles against
        try (Stream<Path> files = Files.list(dir)) {
          for (Path f : files.toList()) {
            Path out = dst.resolve(dir.getFileName().toString()).resolve(f.getFileName().toString());
            Files.createDirectories(out.getParent());
            // Only XML is rewritten; images and other files are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String fixed = fixXml(Files.readString(f), fwAttrs, macros);
            // aapt v1 won't resolve an @id/ that no @+id/ declared (aapt2 does): declare it at the use
            if (!dir.getFileName().toString().startsWith("values")) fixed = fixed.replace("=\"@id/", "=\"@+id/");
            Files.writeString(out, fixed);
          }
        }
      }
    }
  }
  static String fixXml(String x, Set<String> fw, Map<String, String> macros) {
    // aapt2 writes <id name=".."/>, aapt v1 wants <item type="id" name=".."/>
    x = x.replaceAll("<id(\\s[^>]*?)\\s*/>", "<item type=\"id\"$1/>");
    x = x.replaceAll("<id(\\s[^>]*?)>\\s*</id>", "<item type=\"id\"$1/>");
    // aapt2 takes fractions in <dimen>, aapt v1 only as a typed item
    x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // aapt2 <macro>: drop the definitions, inline their uses
    x = MACRO.matcher(x).replaceAll("");
    Matcher mu = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
    StringBuilder sb = new StringBuilder();
    while (mu.find()) mu.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mu.group(1), mu.group(0))));
    mu.appendTail(sb); x = sb.toString();
    // <attr format=".." name="android:x"/> inside declare-styleable re-defines a framework attr for aapt v1
    x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    x = x.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    // framework attrs newer than the framework-res.apk (e.g. android:lStar): drop their uses
    x = replaceUnknown(x, Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>"), fw);
    x = replaceUnknown(x, Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*(?:/>|>.*?</item>)", Pattern.DOTALL), fw);
    // Also drops android:x="..." attributes that the framework does not know, together with the
    // whitespace before them.
    x = replaceUnknown(x, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""), fw);
    return x;
  }
  static String replaceUnknown(String x, Pattern p, Set<String> fw) {
    Matcher m = p.matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group(0)) : "");
    m.appendTail(sb);
    return sb.toString();
  }
}
