#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml):
1. stages src/main/java, less the files listed in build/pending.txt, into target/staged-src;
2. unpacks each AAR that Maven copied to target/aars: its classes (jetified where it still uses the old
   support library) into target/classes, its res/ and manifest package for aapt;
3. runs Debian's aapt once for the app and every AAR: all R classes and target/resources.ap_ (Robolectric's APK)."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
STAGED = os.path.join(T, "staged-src")
CLASSES = os.path.join(T, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# The R packages the code imports (every module of the app shares the one set of ids).
MODULES = ["com.raltefen.common", "com.raltefen.library", "com.raltefen.pub_mod", "com.raltefen.login",
           "com.raltefen.ability", "com.raltefen.main", "com.raltefen.biz_find", "com.raltefen.trip",
           "com.raltefen.share", "com.raltefen.web", "com.travel.app.map", "com.travel.mroom"]
# AARs built against the old support library.
JETIFY = ("arouter-api",)


def pending():
    names = set()
    with open(os.path.join(ROOT, "build/pending.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def stage():
    skip = pending()
    wanted = set()
    for d, _, files in os.walk(SRC):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), SRC)
            if rel not in skip:
                wanted.add(rel)
    for d, _, files in os.walk(STAGED):
        for n in files:
            rel = os.path.relpath(os.path.join(d, n), STAGED)
            if rel not in wanted:
                os.remove(os.path.join(d, n))
    for rel in wanted:
        src, dst = os.path.join(SRC, rel), os.path.join(STAGED, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def jetify(jar, out):
    cp = os.pathsep.join(glob.glob(os.path.join(T, "jetifier", "*.jar")))
    subprocess.run(["java", "-cp", cp, os.path.join(ROOT, "build/Jetify.java"), jar, out], check=True)


def fix_res(res):
    """Debian's aapt is older than the AARs: it wants <item type="id"> for <id>, no format on android: attrs,
    and ids declared where a layout names them ahead of their view."""
    for f in glob.glob(os.path.join(res, "layout*", "*.xml")):
        with open(f, encoding="utf-8") as fh:
            text = fh.read()
        if '"@id/' in text:
            with open(f, "w", encoding="utf-8") as fh:
                fh.write(text.replace('"@id/', '"@+id/'))
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        with open(f, encoding="utf-8") as fh:
            text = fh.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
        if fixed != text:
            with open(f, "w", encoding="utf-8") as fh:
                fh.write(fixed)


def unpack_aars():
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar"))
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                if name.startswith(JETIFY):
                    jetify(jar, jar + ".jetified")
                    jar += ".jetified"
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        # classes, and the Kotlin module files through which kotlinc finds top-level functions
                        if (e.endswith(".class") and not e.startswith("META-INF/")) or e.endswith(".kotlin_module"):
                            z.extract(e, CLASSES)
            fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            m = re.search(r'package="([^"]+)"', f.read())
        if m:
            packages.append(m.group(1))
    return res_dirs, packages


def newest(paths):
    t = 0
    for p in filter(os.path.exists, paths):
        for d, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for n in files:
                t = max(t, os.path.getmtime(os.path.join(d, n)))
    return t


def aapt(res_dirs, packages):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    res = os.path.join(ROOT, "src/main/res")
    apk = os.path.join(T, "resources.ap_")
    gen = os.path.join(T, "generated-sources", "r")
    inputs = [manifest, res, os.path.join(ROOT, "src/main/assets")] + res_dirs
    if os.path.exists(apk) and os.path.getmtime(apk) >= newest(inputs) and os.path.isdir(gen):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-S", res]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    extra = [p for p in MODULES + packages if p != "com.raltefen.app"]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(dict.fromkeys(extra))]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")


def processor():
    """arouter-compiler, jetified (as the Android build jetifies annotation processors): its Fragment type
    is then androidx's."""
    jar = os.path.join(T, "processor", "arouter-compiler-jetified-1.5.2.jar")
    if not os.path.exists(jar):
        jetify(os.path.join(T, "processor-in", "arouter-compiler-1.5.2.jar"), jar)


def kotlinc(classpath):
    """When a source changed: runs kapt over the Kotlin and Java sources, then compiles the Kotlin files (seeing
    the Java ones) and copies their classes into target/classes for javac. kotlinc writes elsewhere: with target/classes (the AARs' classes) as its own
    destination it no longer resolves the nested classes there."""
    roots = [STAGED, os.path.join(T, "generated-sources", "r")] + \
        [os.path.join(ROOT, "stubs", d) for d in ("sdk", "databinding", "amap") if os.path.isdir(os.path.join(ROOT, "stubs", d))]
    stamp = os.path.join(T, "kotlinc.stamp")
    out = os.path.join(T, "kotlin-classes")
    kt = [os.path.join(d, n) for r in roots for d, _, fs in os.walk(r) for n in fs if n.endswith(".kt")]
    if (os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(roots)
                  and open(stamp).read() == "\n".join(sorted(kt))):
        return
    kotlin = ["java", "-Xmx2g", "-cp", os.path.join(T, "kotlinc", "*"), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
              "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-module-name", "app", "-nowarn", "-cp", classpath,
              # android-all carries android.annotation.Nullable where the SDK's android.jar has
              # RecentlyNullable, which Kotlin only warns about: the same here.
              "-Xnullability-annotations=@android.annotation:warn"]
    # kapt, over the Kotlin and the Java sources alike: only ARouter's route and interceptor processors
    # (the checked-in $$ARouter$$Autowired injectors are the ones used) and Room's (room-compiler 2.3.0);
    # javac compiles what they write.
    gen = os.path.join(T, "generated-sources", "kapt")
    shutil.rmtree(gen, ignore_errors=True)
    kapt = "plugin:org.jetbrains.kotlin.kapt3:"
    options = ["aptMode=stubsAndApt", "sources=" + gen,
               "classes=" + os.path.join(T, "kapt", "classes"), "stubs=" + os.path.join(T, "kapt", "stubs"),
               "processors=com.alibaba.android.arouter.compiler.processor.RouteProcessor",
               "processors=com.alibaba.android.arouter.compiler.processor.InterceptorProcessor",
               "processors=androidx.room.RoomProcessor",
               "apOption=AROUTER_MODULE_NAME=app"] + \
              ["apclasspath=" + j for j in sorted(glob.glob(os.path.join(T, "processor", "*.jar")))]
    plugin = glob.glob(os.path.join(T, "kotlinc", "kotlin-annotation-processing-embeddable-*.jar"))[0]
    # Room writes a BIDao_Impl too: the checked-in one, the DAO used, is left out of kapt and Room's removed after.
    dao = os.path.join("com", "travel", "mroom", "BIDao_Impl.java")
    sources = [os.path.join(d, n) for r in roots for d, _, fs in os.walk(r) for n in fs
               if n.endswith((".kt", ".java")) and not os.path.join(d, n).endswith(dao)]
    if subprocess.run(kotlin + ["-Xplugin=" + plugin, "-P", ",".join(kapt + o for o in options),
                                "-d", os.path.join(T, "kapt", "out")] + sources,
                      stdout=subprocess.DEVNULL).returncode:
        sys.exit("kapt failed")
    if os.path.exists(os.path.join(gen, dao)):
        os.remove(os.path.join(gen, dao))
    if kt:
        if subprocess.run(kotlin + ["-d", out] + roots).returncode:
            sys.exit("kotlinc failed")
        shutil.copytree(out, CLASSES, dirs_exist_ok=True)
    with open(stamp, "w") as f:
        f.write("\n".join(sorted(kt)))


if __name__ == "__main__":
    if sys.argv[1:2] == ["kotlinc"]:
        kotlinc(sys.argv[2])
        sys.exit(0)
    os.makedirs(CLASSES, exist_ok=True)
    stage()
    processor()
    aapt(*unpack_aars())
