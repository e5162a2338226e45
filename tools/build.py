#!/usr/bin/env python3
"""Android steps of the Maven build (called by pom.xml in generate-sources).

1. Copies src/main/java to target/src-main, leaving out the files listed in build-excludes.txt.
2. Unpacks every AAR Maven resolved: classes.jar and libs/*.jar into target/classes
   (test AARs into target/test-classes), keeping META-INF.
3. Compiles the AARs' and the app's resources with Debian's aapt2 and links them into
   target/resources.ap_, every resource R.java names pinned to the id R.java gives it; fails on an
   R.java field that the code uses whose resource is missing or has another id.
4. Writes an R class for each library package and Robolectric's test_config.properties.
Usage: build.py AARS_FILE TEST_AARS_FILE ANDROID_ALL_JAR
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
APP = "com.vp.aicaloriecounter"
SRC = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET_SDK = "34"


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd)[:500], r.stdout[-4000:], r.stderr[-8000:]))
    return r.stdout


def copy_sources():
    excluded = set()
    path = os.path.join(ROOT, "build-excludes.txt")
    for line in open(path) if os.path.exists(path) else []:
        line = line.split("#")[0].strip()
        if line:
            excluded.add(line)
    out = os.path.join(T, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel in excluded:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(out, rel))


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, "aar", name)
    if not os.path.exists(os.path.join(out, ".done")):
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(out)
        open(os.path.join(out, ".done"), "w").close()
    jars = [os.path.join(out, "classes.jar")] if os.path.exists(os.path.join(out, "classes.jar")) else []
    libs = os.path.join(out, "libs")
    jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else []
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if not n.endswith("/") and not n.startswith("META-INF/versions/"):
                    z.extract(n, classes_dir)
    return out


def inline_macros(res):
    """aapt2 2.19 does not know <macro>: put each macro's value where it is used."""
    macros, files = {}, []
    for d, _, fs in os.walk(res):
        for f in fs:
            if f.endswith(".xml"):
                p = os.path.join(d, f)
                t = open(p, encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2)
                files.append((p, t))
    if not macros:
        return
    for p, t in files:
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        n = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], n)
        if n != t:
            open(p, "w", encoding="utf-8").write(n)


def compile_res(name, res):
    out = os.path.join(T, "res", name + ".zip")
    if not os.path.exists(out):
        run("aapt2", "compile", "--dir", res, "-o", out)
    return out


def extras_apk(aar_dirs, android_all):
    """Framework names newer than API 29 that library resources use, at their real ids."""
    names = {"attr": set(), "color": set()}
    for d in aar_dirs:
        for dd, _, fs in os.walk(os.path.join(d, "res")):
            for f in fs:
                t = open(os.path.join(dd, f), encoding="utf-8", errors="ignore").read()
                names["attr"].update(re.findall(r"android:(lStar|windowSplashScreen\w+)", t))
                names["color"].update(re.findall(r"@android:color/(system_\w+)", t))
    out = os.path.join(T, "res", "extras.apk")
    ids = {}
    javap = run("javap", "-constants", "-cp", android_all, "android.R$attr", "android.R$color")
    kind = None
    for line in javap.splitlines():
        if "class android.R$" in line:
            kind = line.split("android.R$")[1].split()[0]
        m = re.search(r"int (\w+) = (-?\d+);", line)
        if m and kind in names and m.group(1) in names[kind]:
            ids[(kind, m.group(1))] = int(m.group(2)) & 0xFFFFFFFF
    src = os.path.join(T, "res", "extras", "values")
    os.makedirs(src, exist_ok=True)
    body = []
    for (kind, n), i in sorted(ids.items()):
        body.append('<attr name="%s" format="reference|color|float|integer|dimension|boolean|string"/>' % n if kind == "attr" else '<color name="%s">#ff000000</color>' % n)
        body.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, n, i))
    open(os.path.join(src, "values.xml"), "w").write("<resources>\n%s\n</resources>\n" % "\n".join(body))
    man = os.path.join(T, "res", "extras", "AndroidManifest.xml")
    open(man, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run("aapt2", "compile", "--dir", os.path.dirname(src), "-o", os.path.join(T, "res", "extras.zip"))
    run("aapt2", "link", "-x", "--allow-reserved-package-id", "--manifest", man, "-o", out,
        os.path.join(T, "res", "extras.zip"))
    return out


def r_java_fields():
    fields, kind = {}, None
    for line in open(os.path.join(SRC, APP.replace(".", "/"), "R.java")):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (0x[0-9a-f]+);", line)
        if m and kind != "styleable":
            fields[(kind, m.group(1))] = int(m.group(2), 16)
    return fields


def used_names():
    used = set()
    for top in (SRC, os.path.join(ROOT, "stubs")):
        for d, _, fs in os.walk(top):
            for f in fs:
                if f.endswith((".kt", ".java")) and f != "R.java":
                    t = open(os.path.join(d, f), encoding="utf-8").read()
                    used.update(re.findall(r"\bR\.(\w+)\.(\w+)", t))
    for d, _, fs in os.walk(RES):
        for f in fs:
            if f.endswith(".xml"):
                t = open(os.path.join(d, f), encoding="utf-8").read()
                used.update((k, n.replace(".", "_")) for k, n in re.findall(r"@(\w+)/([\w.]+)", t))
    return used


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def link(zips, extras, stable=None):
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "-I", extras, "--manifest", MANIFEST, "--auto-add-overlay",
           "--min-sdk-version", "24", "--target-sdk-version", TARGET_SDK, "--no-version-vectors",
           "-o", os.path.join(T, "resources.ap_"), "--output-text-symbols", os.path.join(T, "R.txt"),
           "--emit-ids", os.path.join(T, "emitted-ids.txt")]
    if stable:
        cmd += ["--stable-ids", stable]
    for z in zips:
        cmd += ["-R", z]
    run(*cmd)


def resources(aar_dirs, android_all):
    os.makedirs(os.path.join(T, "res"), exist_ok=True)
    zips = []
    for d in aar_dirs:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            inline_macros(res)
            zips.append(compile_res(os.path.basename(d), res))
    extras = extras_apk(aar_dirs, android_all)
    app_zip = os.path.join(T, "res", "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run("aapt2", "compile", "--dir", RES, "-o", app_zip)
    zips.append(app_zip)
    link(zips, extras)
    real = {}
    for line in open(os.path.join(T, "emitted-ids.txt")):
        name = line.split("=")[0].strip()
        kind, n = name.split(":", 1)[1].split("/", 1)
        real[(kind, n.replace(".", "_"))] = name
    fields = r_java_fields()
    stable = os.path.join(T, "stable-ids.txt")
    with open(stable, "w") as f:
        for key, value in sorted(fields.items()):
            if key in real:
                f.write("%s = 0x%08x\n" % (real[key], value))
    link(zips, extras, stable)
    syms = read_symbols(os.path.join(T, "R.txt"))
    used, errors = used_names(), []
    for (kind, n), value in sorted(fields.items()):
        got = syms.get((kind, n))
        if got is None:
            if (kind, n) in used:
                errors.append("R.%s.%s is used but has no resource" % (kind, n))
        elif int(got[1], 16) != value:
            errors.append("R.%s.%s is 0x%08x in R.java but 0x%s linked" % (kind, n, value, got[1][2:]))
    if errors:
        sys.exit("resource check failed:\n" + "\n".join(errors))
    return syms


def library_r(aar_dirs, syms):
    out = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    packages = {}
    for d in aar_dirs:
        rtxt, man = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(man) and os.path.getsize(rtxt)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        packages.setdefault(pkg, set()).update(read_symbols(rtxt))
    for pkg, keys in packages.items():
        if pkg == APP:
            continue
        kinds = {}
        for key in sorted(keys):
            if key in syms:
                kinds.setdefault(key[0], []).append((key[1],) + syms[key])
        lines = ["package %s;" % pkg, "", "public final class R {"]
        for kind, entries in sorted(kinds.items()):
            lines.append("  public static final class %s {" % kind)
            for n, jtype, value in entries:
                value = value.replace("{", "new int[] {") if jtype == "int[]" else value
                lines.append("    public static %s %s = %s;" % (jtype, n, value))
            lines.append("  }")
        lines.append("}")
        p = os.path.join(out, pkg.replace(".", "/"))
        os.makedirs(p, exist_ok=True)
        open(os.path.join(p, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    aars = [p for p in open(sys.argv[1]).read().strip().split(os.pathsep) if p.endswith(".aar")]
    test_aars = [p for p in open(sys.argv[2]).read().strip().split(os.pathsep)
                 if p.endswith(".aar") and p not in aars]
    copy_sources()
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    dirs = [unpack(a, classes) for a in aars]
    for a in test_aars:
        unpack(a, test_classes)
    syms = resources(dirs, sys.argv[3])
    library_r(dirs, syms)
    cfg = os.path.join(test_classes, "com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (MANIFEST, os.path.join(T, "resources.ap_"), APP))


if __name__ == "__main__":
    main()
