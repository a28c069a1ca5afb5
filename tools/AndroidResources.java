/*
 * Build helper run by Maven (exec-maven-plugin, generate-sources) with the JDK's single-file
 * source launcher:  java tools/AndroidResources.java --key=value ...
 *
 * What it does, in order:
 *  1. AAR classes: unzips classes.jar (and libs/*.jar) of every AAR in --aars into --classes,
 *     and of every AAR in --test-aars into --test-classes. (Maven cannot put an .aar on a class
 *     path, and maven-dependency-plugin cannot unpack one: "No such archiver: 'aar'".)
 *  2. AAR resources: copies each AAR's res/ to <work>/aar-res/<name>/res, rewriting the aapt2-only
 *     shorthand <id name="x"/> to <item type="id" name="x"/>, which aapt v1 understands.
 *  3. Framework shim: builds <work>/android-shim.apk, a tiny package "android" (id 0x01) that
 *     declares framework attributes newer than API 29 (android:lStar) with their real ids, passed
 *     to aapt as a second -I next to Debian's framework-res.apk (API 29).
 *  4. aapt v1 links the app's res/ (highest priority) with all AAR res/ dirs into one resource
 *     APK and writes R.java for every AAR package whose R.txt is not empty. The app's own package
 *     gets no generated R (its hand-written R$xxx classes would clash with R's nested classes).
 *  4b. Pins: public.xml and ids.xml are written into <work>/app-res/values from the hand-written
 *     R classes (--java), pinning every name that the app's res/ or an AAR defines, so each
 *     hand-written value holds at run time. R is also generated for the app packages listed in
 *     --r-packages (packages that the code names as R but that hold no hand-written ids).
 *  5. Type swap: aapt v1 insists that type 0x01 is "attr" ("First type is not attr!"). If the
 *     app's public.xml pins attr elsewhere (e.g. 0x7f03) the build hands aapt a public.xml with
 *     that type and type 0x01 exchanged, then exchanges them back in resources.arsc, in every
 *     compiled XML file and in the generated R.java / R.txt, so the final ids are the pinned ones.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidResources {

  /** Framework attributes newer than API 29 that AAR resources use, with their API 31+ ids. */
  static final Map<String, String> NEWER_FRAMEWORK_ATTRS = Map.of("lStar", "0x01010647");

  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) {
      int eq = a.indexOf('=');
      if (!a.startsWith("--") || eq < 0) throw new IllegalArgumentException("bad argument " + a);
      opt.put(a.substring(2, eq), a.substring(eq + 1));
    }
    long t0 = System.nanoTime();
    Path aars = path("aars"), testAars = path("test-aars");
    Path classes = path("classes"), testClasses = path("test-classes");
    Path work = path("work"), rJavaOut = path("r-java"), apkOut = path("apk");
    Path manifest = path("manifest"), appRes = path("res");
    Path assets = opt.containsKey("assets") ? path("assets") : null;
    Path frameworkRes = path("framework-res");
    String aapt = opt.getOrDefault("aapt", "aapt");

    if (!Files.isRegularFile(frameworkRes)) {
      fail(frameworkRes + " is missing: apt-get install aapt android-framework-res");
    }
    deleteTree(work);
    Files.createDirectories(work);

    // 1 + 2: AARs
    List<String> rPackages = new ArrayList<>();
    List<Path> resDirs = new ArrayList<>();
    for (Path aar : list(aars, ".aar")) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path res = work.resolve("aar-res").resolve(name).resolve("res");
      AarInfo info = extractAar(aar, classes, res);
      if (info.hasRes) resDirs.add(res);
      if (info.hasSymbols && info.pkg != null) rPackages.add(info.pkg);
    }
    for (Path aar : list(testAars, ".aar")) {
      extractAar(aar, testClasses, null);
    }

    // 3: framework shim for attributes newer than framework-res.apk (API 29)
    Path shim = buildShim(aapt, work.resolve("android-shim"));

    // 4: app res, with public.xml adjusted so that attr is type 0x01 for aapt
    Path appResForAapt = work.resolve("app-res");
    int attrType = copyAppRes(appRes, appResForAapt, path("java"), resDirs);
    for (String p : opt.getOrDefault("r-packages", "").split(":")) if (!p.isBlank()) rPackages.add(p);
    int swapA = 1, swapB = attrType; // exchange type ids swapA <-> swapB after linking (no-op if equal)

    Path gen = work.resolve("aapt-r");
    Files.createDirectories(gen);
    Path linked = work.resolve("resources-aapt.ap_");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m",
        "-M", manifest.toString(), "-S", appResForAapt.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    cmd.addAll(List.of("--auto-add-overlay",
        "-I", frameworkRes.toString(), "-I", shim.toString(),
        "-J", gen.toString(), "--output-text-symbols", work.toString(),
        "-F", linked.toString()));
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!rPackages.isEmpty()) {
      // R for the first AAR package goes there via --custom-package, the rest via --extra-packages;
      // nothing is written for the manifest's package.
      cmd.add("--custom-package"); cmd.add(rPackages.get(0));
      if (rPackages.size() > 1) {
        cmd.add("--extra-packages"); cmd.add(String.join(":", rPackages.subList(1, rPackages.size())));
      }
    }
    run(cmd);

    // 5: swap types back, write final resources APK and R sources
    IdSwap swap = new IdSwap(swapA, swapB);
    rewriteApk(linked, apkOut, swap);
    deleteTree(rJavaOut);
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path out = rJavaOut.resolve(gen.relativize(p).toString());
        Files.createDirectories(out.getParent());
        Files.writeString(out, swap.text(Files.readString(p)));
      }
    }
    Path rTxt = work.resolve("R.txt");
    if (Files.exists(rTxt)) Files.writeString(rTxt, swap.text(Files.readString(rTxt)));
    System.out.printf("[android-resources] %d AAR res dirs, R for %d packages, types %s, %s (%d ms)%n",
        resDirs.size(), rPackages.size(),
        swapA == swapB ? "unchanged" : "0x" + hex2(swapA) + "<->0x" + hex2(swapB),
        apkOut, (System.nanoTime() - t0) / 1_000_000);
  }

  // ---------------------------------------------------------------- AARs

  static class AarInfo { String pkg; boolean hasRes; boolean hasSymbols; }

  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern PACKAGE_ATTR = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");

  static AarInfo extractAar(Path aar, Path classesOut, Path resOut) throws IOException {
    AarInfo info = new AarInfo();
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (InputStream in = z.getInputStream(e)) { unzipClasses(in, classesOut); }
        } else if (n.equals("AndroidManifest.xml")) {
          Matcher m = PACKAGE_ATTR.matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
          if (m.find()) info.pkg = m.group(1);
        } else if (n.equals("R.txt")) {
          info.hasSymbols = e.getSize() != 0 && z.getInputStream(e).readAllBytes().length > 0;
        } else if (n.startsWith("res/") && resOut != null) {
          Path out = resOut.resolve(n.substring(4));
          Files.createDirectories(out.getParent());
          byte[] data = z.getInputStream(e).readAllBytes();
          if (n.startsWith("res/values") && n.endsWith(".xml")) {
            String s = new String(data, StandardCharsets.UTF_8);
            data = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>").getBytes(StandardCharsets.UTF_8);
          }
          Files.write(out, data);
          info.hasRes = true;
        }
      }
    }
    return info;
  }

  static void unzipClasses(InputStream jar, Path out) throws IOException {
    ZipInputStream zin = new ZipInputStream(jar);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("module-info.class")) continue;
      if (n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
      Path p = out.resolve(n).normalize();
      if (!p.startsWith(out)) continue;
      Files.createDirectories(p.getParent());
      Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // ---------------------------------------------------------------- shim and app res

  static Path buildShim(String aapt, Path dir) throws Exception {
    Path values = dir.resolve("res/values");
    Files.createDirectories(values);
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    StringBuilder sb = new StringBuilder("<resources>\n");
    NEWER_FRAMEWORK_ATTRS.forEach((name, id) -> sb.append("  <attr name=\"").append(name)
        .append("\"/>\n  <public type=\"attr\" name=\"").append(name).append("\" id=\"").append(id).append("\"/>\n"));
    Files.writeString(values.resolve("attrs.xml"), sb.append("</resources>\n"));
    Path apk = dir.resolve("android-shim.apk");
    // -x: "extending" resource ids, i.e. package id 0x01 like the framework
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    return apk;
  }

  static final Pattern R_CLASS = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)\\s*\\{");
  static final Pattern R_FIELD = Pattern.compile("(?:public\\s+static\\s+(?:final\\s+)?int\\s+)?(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

  /** "type/name" -> id of every field in the hand-written R.java files (styleable left out). */
  static Map<String, Integer> handWrittenIds(Path java) throws IOException {
    Map<String, Integer> ids = new TreeMap<>();
    Map<Integer, String> names = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(java)) {
      files = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
    }
    for (Path f : files) {
      String src = Files.readString(f);
      Matcher c = R_CLASS.matcher(src);
      List<int[]> spans = new ArrayList<>();
      List<String> types = new ArrayList<>();
      while (c.find()) { spans.add(new int[] {c.end()}); types.add(c.group(1)); }
      for (int i = 0; i < spans.size(); i++) {
        if (types.get(i).equals("styleable")) continue;
        int to = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
        Matcher m = R_FIELD.matcher(src.substring(spans.get(i)[0], to));
        while (m.find()) {
          String key = types.get(i) + "/" + m.group(1);
          int id = Integer.decode(m.group(2));
          Integer old = ids.put(key, id);
          String other = names.put(id, key);
          if (old != null && old != id) fail(f + ": " + key + " has two ids");
          if (other != null && !other.equals(key)) fail(f + ": " + key + " and " + other + " share an id");
        }
      }
    }
    return ids;
  }

  static final Pattern VALUE_TAG = Pattern.compile("<(string-array|integer-array|string|color|dimen|bool|integer|attr|style|drawable|item|array|plurals|fraction)\\b([^>]*)>");
  static final Pattern NAME_ATTR = Pattern.compile("\\bname\\s*=\\s*\"([^\"]+)\"");
  static final Pattern TYPE_ATTR = Pattern.compile("\\btype\\s*=\\s*\"(\\w+)\"");
  static final Pattern ENUM_OR_FLAG = Pattern.compile("<(?:enum|flag)\\s[^>]*\\bname\\s*=\\s*\"(\\w+)\"");
  static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

  /** Every resource that the res dirs define: "type/name" with dots as underscores -> real name. */
  static Map<String, String> definedNames(List<Path> resDirs, Set<String> idsInValues) throws IOException {
    Map<String, String> defined = new HashMap<>();
    for (Path res : resDirs) {
      if (!Files.isDirectory(res)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(res, 2)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        String folder = f.getParent().getFileName().toString().split("-")[0];
        String file = f.getFileName().toString();
        if (!folder.equals("values")) {
          String name = file.split("\\.")[0];
          defined.put(folder + "/" + name, name);
        }
        if (!file.endsWith(".xml")) continue;
        String text = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        Matcher ids = NEW_ID.matcher(text);
        while (ids.find()) defined.put("id/" + ids.group(1), ids.group(1));
        if (!folder.equals("values")) continue;
        Matcher en = ENUM_OR_FLAG.matcher(text); // aapt makes an id of each enum and flag name
        while (en.find()) defined.put("id/" + en.group(1), en.group(1));
        Matcher m = VALUE_TAG.matcher(text);
        while (m.find()) {
          Matcher n = NAME_ATTR.matcher(m.group(2));
          if (!n.find() || n.group(1).contains(":")) continue;
          String type = m.group(1);
          if (type.equals("item")) {
            Matcher t = TYPE_ATTR.matcher(m.group(2));
            if (!t.find()) continue; // an item inside a style or array
            type = t.group(1);
          } else if (type.endsWith("array")) {
            type = "array";
          }
          defined.put(type + "/" + n.group(1).replace('.', '_'), n.group(1));
          if (type.equals("id")) idsInValues.add(n.group(1));
        }
      }
    }
    return defined;
  }

  /**
   * Copies app res and writes values/public.xml and values/ids.xml that pin each hand-written id
   * whose resource is defined; returns the type id of attr in the hand-written ids (1 if none),
   * with the pins given to aapt with that type and type 0x01 exchanged.
   */
  static int copyAppRes(Path from, Path to, Path java, List<Path> aarRes) throws IOException {
    Map<String, Integer> ids = handWrittenIds(java);
    int attrType = 1;
    for (Map.Entry<String, Integer> e : ids.entrySet()) {
      if (e.getKey().startsWith("attr/")) { attrType = (e.getValue() >>> 16) & 0xff; break; }
    }
    final IdSwap swap = new IdSwap(1, attrType);
    List<Path> all = new ArrayList<>(List.of(from));
    all.addAll(aarRes);
    Set<String> idsInValues = new HashSet<>();
    Map<String, String> defined = definedNames(all, idsInValues);
    if (Files.isDirectory(from)) {
      try (Stream<Path> s = Files.walk(from)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path out = to.resolve(from.relativize(p).toString());
          Files.createDirectories(out.getParent());
          Files.copy(p, out);
        }
      }
    }
    Path values = to.resolve("values");
    Files.createDirectories(values);
    if (Files.exists(values.resolve("public.xml")) || Files.exists(values.resolve("ids.xml"))) {
      fail("res/values/public.xml and ids.xml are written by the build: remove them from res/");
    }
    StringBuilder pub = new StringBuilder("<resources>\n"), idx = new StringBuilder("<resources>\n");
    int pinned = 0;
    for (Map.Entry<String, Integer> e : ids.entrySet()) {
      String real = defined.get(e.getKey());
      if (real == null) continue;
      String type = e.getKey().substring(0, e.getKey().indexOf('/'));
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, real, swap.id(e.getValue())));
      if (type.equals("id") && !idsInValues.contains(real)) idx.append("  <item type=\"id\" name=\"").append(real).append("\"/>\n");
      pinned++;
    }
    Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
    Files.writeString(values.resolve("ids.xml"), idx.append("</resources>\n"));
    System.out.printf("[android-resources] %d hand-written ids, %d pinned%n", ids.size(), pinned);
    return attrType;
  }

  // ---------------------------------------------------------------- type swap in binaries

  /** Exchanges two type ids of package 0x7f. */
  static class IdSwap {
    final int a, b;
    IdSwap(int a, int b) { this.a = a; this.b = b; }
    boolean identity() { return a == b; }
    int type(int t) { return t == a ? b : t == b ? a : t; }
    int id(int id) {
      if (a == b || (id >>> 24) != 0x7f) return id;
      int t = (id >>> 16) & 0xff, nt = type(t);
      return nt == t ? id : (id & 0xff00ffff) | (nt << 16);
    }
    static final Pattern HEX_ID = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})\\b");
    String text(String s) {
      if (a == b) return s;
      Matcher m = HEX_ID.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        int id = id(0x7f000000 | Integer.parseInt(m.group(1), 16) << 16 | Integer.parseInt(m.group(2), 16));
        m.appendReplacement(sb, String.format("0x%08x", id));
      }
      return m.appendTail(sb).toString();
    }
  }

  static void rewriteApk(Path in, Path out, IdSwap swap) throws IOException {
    Files.createDirectories(out.getParent());
    try (ZipFile z = new ZipFile(in.toFile());
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e : Collections.list(z.entries())) {
        byte[] data = z.getInputStream(e).readAllBytes();
        String n = e.getName();
        if (!swap.identity()) {
          if (n.equals("resources.arsc")) {
            fixTable(le(data), swap);
          } else if (n.endsWith(".xml") && !n.startsWith("res/raw") && data.length > 8
              && (data[0] & 0xff) == 0x03 && data[1] == 0) {
            fixXml(le(data), swap);
          }
        }
        ZipEntry ne = new ZipEntry(n);
        ne.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          ne.setSize(data.length);
          ne.setCompressedSize(data.length);
          ne.setCrc(crc.getValue());
        }
        zout.putNextEntry(ne);
        zout.write(data);
        zout.closeEntry();
      }
    }
  }

  static ByteBuffer le(byte[] b) { return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN); }
  static int u8(ByteBuffer b, int p) { return b.get(p) & 0xff; }
  static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

  static void fixValue(ByteBuffer b, int v, IdSwap s) {
    int dataType = u8(b, v + 3);
    // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
      b.putInt(v + 4, s.id(b.getInt(v + 4)));
    }
  }

  static void fixTable(ByteBuffer b, IdSwap s) {
    if (u16(b, 0) != 0x0002) throw new IllegalStateException("resources.arsc: not a resource table");
    int size = b.getInt(4);
    for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
      if (u16(b, pos) == 0x0200) fixPackage(b, pos, s);
    }
  }

  static void fixPackage(ByteBuffer b, int start, IdSwap s) {
    int header = u16(b, start + 2), size = b.getInt(start + 4);
    if (b.getInt(start + 8) != 0x7f) return;
    int typeStrings = b.getInt(start + 8 + 4 + 256);
    // type names: index i is type id i+1
    swapPoolStrings(b, start + typeStrings, s.a - 1, s.b - 1);
    for (int pos = start + header; pos < start + size; pos += b.getInt(pos + 4)) {
      int chunkType = u16(b, pos), chunkHeader = u16(b, pos + 2);
      if (chunkType == 0x0202) { // ResTable_typeSpec
        b.put(pos + 8, (byte) s.type(u8(b, pos + 8)));
      } else if (chunkType == 0x0201) { // ResTable_type
        b.put(pos + 8, (byte) s.type(u8(b, pos + 8)));
        int flags = u8(b, pos + 9);
        if (flags != 0) throw new IllegalStateException("sparse/offset16 resource types are not supported");
        int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
        for (int i = 0; i < entryCount; i++) {
          int off = b.getInt(pos + chunkHeader + 4 * i);
          if (off == -1) continue;
          int e = pos + entriesStart + off;
          int entrySize = u16(b, e), entryFlags = u16(b, e + 2);
          if ((entryFlags & 0x0001) != 0) { // FLAG_COMPLEX: ResTable_map_entry
            b.putInt(e + 8, s.id(b.getInt(e + 8))); // parent
            int count = b.getInt(e + 12);
            for (int j = 0, m = e + entrySize; j < count; j++, m += 12) {
              b.putInt(m, s.id(b.getInt(m))); // ResTable_map.name (attr id)
              fixValue(b, m + 4, s);
            }
          } else {
            fixValue(b, e + entrySize, s);
          }
        }
      }
    }
  }

  static void swapPoolStrings(ByteBuffer b, int pool, int i, int j) {
    if (i == j) return;
    if (u16(b, pool) != 0x0001) throw new IllegalStateException("type string pool expected");
    int header = u16(b, pool + 2), count = b.getInt(pool + 8);
    if (i >= count || j >= count) throw new IllegalStateException("type index out of range");
    int pi = pool + header + 4 * i, pj = pool + header + 4 * j;
    int t = b.getInt(pi);
    b.putInt(pi, b.getInt(pj));
    b.putInt(pj, t);
  }

  static void fixXml(ByteBuffer b, IdSwap s) {
    int size = b.getInt(4);
    for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
      int chunkType = u16(b, pos), chunkHeader = u16(b, pos + 2), chunkSize = b.getInt(pos + 4);
      if (chunkType == 0x0180) { // resource map: attribute name ids
        for (int p = pos + chunkHeader; p < pos + chunkSize; p += 4) b.putInt(p, s.id(b.getInt(p)));
      } else if (chunkType == 0x0102) { // start element
        int ext = pos + chunkHeader;
        int attrStart = u16(b, ext + 8), attrSize = u16(b, ext + 10), attrCount = u16(b, ext + 12);
        for (int i = 0; i < attrCount; i++) fixValue(b, ext + attrStart + i * attrSize + 12, s);
      } else if (chunkType == 0x0104) { // CDATA
        fixValue(b, pos + chunkHeader + 4, s);
      }
    }
  }

  // ---------------------------------------------------------------- utilities

  static Path path(String key) {
    String v = opt.get(key);
    if (v == null) fail("missing --" + key + "=...");
    return Paths.get(v).toAbsolutePath().normalize();
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  static void run(List<String> cmd) throws Exception {
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      fail("cannot run " + cmd.get(0) + " (apt-get install aapt android-framework-res): " + e.getMessage());
      return;
    }
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt's libandroidfw warns about the shim's short attr type; that is expected noise
    String shown = out.lines().filter(l -> !l.contains("ResourceType W")).collect(Collectors.joining("\n"));
    if (rc != 0) fail("command failed (" + rc + "): " + String.join(" ", cmd) + "\n" + out);
    if (!shown.isBlank()) System.out.println(shown);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  static String hex2(int v) { return String.format("%02x", v); }

  static void fail(String msg) {
    System.err.println("[android-resources] ERROR: " + msg);
    System.exit(1);
  }
}
