#!/usr/bin/env python3
"""Build step run by Maven in `initialize` (see pom.xml): argument 1 is the build folder.

1. Unpacks each library AAR that copy-dependencies put in <build>/aars (test-aars) onto the class path
   (<build>/classes, <build>/test-classes), and a copy of its res that Debian's aapt accepts.
2. Runs aapt over the app's res and the libraries' res: <build>/resources.ap_ and one R for the manifest's package;
   every other R package (the libraries', and the ones the sources import or use) gets a small R whose inner
   classes extend the app's. Packages that use data binding's BR get its BR, and data binding its
   DataBindingComponent (made per app by the data-binding compiler; this app declares no adapters in it).
3. Copies src/main/java, less the files named in out-of-build.txt, to <build>/src-filtered, the source root that
   Kotlin and javac compile.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BD = os.path.abspath(sys.argv[1])
SRC = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")


def unpack_aars(folder, classes):
    libs = []
    if not os.path.isdir(folder):
        return libs
    for name in sorted(os.listdir(folder)):
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(folder, name)
        out = os.path.join(BD, "aar", name[:-4])
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = os.path.join(out, entry.replace("/", "_"))
                        with open(jar, "wb") as f:
                            f.write(z.read(entry))
                    elif entry.startswith("res/") and not entry.endswith("/") or entry == "AndroidManifest.xml":
                        target = os.path.join(out, "raw", entry)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, "wb") as f:
                            f.write(z.read(entry))
            fix_res(os.path.join(out, "raw", "res"), os.path.join(out, "res"))
            open(stamp, "w").close()
        for jar in sorted(os.listdir(out)):
            if jar.endswith(".jar"):
                mark = os.path.join(classes, ".unpacked2-" + name + "-" + jar)
                if not os.path.exists(mark):
                    with zipfile.ZipFile(os.path.join(out, jar)) as z:
                        for entry in z.namelist():
                            if (entry.endswith(".class") and not entry.startswith("META-INF/")
                                    or entry.startswith("META-INF/") and entry.endswith(".kotlin_module")):
                                z.extract(entry, classes)
                    open(mark, "w").close()
        package = None
        mf = os.path.join(out, "raw", "AndroidManifest.xml")
        if os.path.exists(mf):
            m = re.search(r'package="([^"]+)"', open(mf, encoding="utf-8", errors="replace").read())
            package = m and m.group(1)
        libs.append((os.path.join(out, "res"), package))
    return libs


def fix_res(src, dst):
    """A copy of a library's res that Debian's aapt (API 29) reads."""
    if not os.path.isdir(src):
        return
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for name in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, name), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            data = open(os.path.join(src, folder, name), "rb").read()
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                text = text.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
                text = text.replace('<declare-styleable name="ColorStateListItem">',
                                    '<attr name="lStar" format="float"/>\n    <declare-styleable name="ColorStateListItem">')
                text = text.replace("android:lStar", "app:lStar")
                if "app:lStar" in text and "xmlns:app" not in text:
                    text = re.sub(r"<selector\b", '<selector xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
                text = re.sub(r"<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>", "", text, flags=re.S)
                text = re.sub(r'(<dimen name="[^"]+">)-?[\d.]+%(</dimen>)', r"\g<1>0dp\2", text)
                # framework attrs declared again with a format (aapt 29 refuses a format on android:*)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
                for _ in range(3):
                    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), "@null"), text)
                text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            open(os.path.join(dst, folder, name), "wb").write(data)


def run_aapt(libs):
    gen = os.path.join(BD, "generated-sources", "r")
    res = os.path.join(ROOT, "src/main/res")
    os.makedirs(res, exist_ok=True)
    assets = os.path.join(ROOT, "src/main/assets")
    inputs = [MANIFEST] + [os.path.join(d, f) for top in (res, assets) for d, _, fs in os.walk(top) for f in fs]
    out = os.path.join(BD, "resources.ap_")
    pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    packages = {p for _, p in libs if p} | source_r_packages()
    stamp = os.path.join(BD, "aapt.stamp")
    wanted = "\n".join(sorted(packages)) + "\n" + "\n".join(sorted(d for d, _ in libs))
    if (os.path.exists(out) and os.path.exists(stamp) and open(stamp).read() == wanted
            and max(os.path.getmtime(i) for i in inputs) < os.path.getmtime(out)):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-F", out, "-J", gen, "-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d, _ in libs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    rjava = os.path.join(gen, *pkg.split("."), "R.java")
    text = open(rjava, encoding="utf-8").read()
    text = text.replace("public final class R {", "public class R {")
    text = text.replace("public static final class ", "public static class ")
    open(rjava, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for p in sorted(packages - {pkg}):
        body = "".join(f"    public static class {k} extends {pkg}.R.{k} {{}}\n" for k in kinds)
        write_java(gen, p, "R", f"package {p};\n\n/** Made by build/prepare.py: the app's R under this package. */\npublic class R {{\n{body}}}\n")
    for p in source_br_packages():
        write_java(gen, p, "BR", f"package {p};\n\n/** Made by build/prepare.py, as data binding makes it. */\npublic class BR {{\n    public static final int _all = 0;\n}}\n")
    write_java(gen, "androidx.databinding", "DataBindingComponent",
               "package androidx.databinding;\n\n/** Made by build/prepare.py, as the data-binding compiler makes it: the app has no"
               " binding adapters of its own. */\npublic interface DataBindingComponent {\n}\n")
    open(stamp, "w").write(wanted)


def write_java(gen, package, name, text):
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, name + ".java"), "w", encoding="utf-8").write(text)


_sources = None


def sources():
    global _sources
    if _sources is None:
        _sources = []
        for d, _, fs in os.walk(SRC):
            for f in fs:
                if f.endswith((".java", ".kt")):
                    _sources.append(open(os.path.join(d, f), encoding="utf-8", errors="replace").read())
    return _sources


def used_packages(name):
    found = set()
    imp = re.compile(r"^import\s+([\w.]+)\." + name + r"(?:\.\w+)*\s*;?\s*$", re.M)
    qualified = re.compile(r"\b([a-z][\w]*(?:\.[a-z_][\w]*)+)\." + name + r"\.\w")
    bare = re.compile(r"(?<![\w.])" + name + r"\.\w")
    for text in sources():
        found.update(imp.findall(text))
        found.update(qualified.findall(text))
        if not re.search(r"^import\s+[\w.]+\." + name + r"\b", text, re.M) and bare.search(text):
            m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
            if m:
                found.add(m.group(1))
    return {p for p in found if not p.startswith(("android.", "java."))} - {"android"}


def source_r_packages():
    return used_packages("R")


def source_br_packages():
    return used_packages("BR")


def sync_sources():
    listed = set()
    lst = os.path.join(ROOT, "out-of-build.txt")
    if os.path.exists(lst):
        listed = {l.strip() for l in open(lst, encoding="utf-8") if l.strip() and not l.startswith("#")}
    extra = os.environ.get("OOB_EXTRA")  # a private list of files to leave out of this build folder too
    if extra and os.path.exists(extra):
        listed |= {l.strip() for l in open(extra, encoding="utf-8") if l.strip() and not l.startswith("#")}
    dst = os.path.join(BD, "src-filtered")
    keep = set()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel in listed:
                continue
            keep.add(rel)
            s, t = os.path.join(SRC, rel), os.path.join(dst, rel)
            if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
                os.makedirs(os.path.dirname(t), exist_ok=True)
                shutil.copy2(s, t)
    for d, _, fs in os.walk(dst):
        for f in fs:
            if os.path.relpath(os.path.join(d, f), dst) not in keep:
                os.remove(os.path.join(d, f))


if __name__ == "__main__":
    for sub in ("classes", "test-classes", "tmp"):
        os.makedirs(os.path.join(BD, sub), exist_ok=True)
    libs = unpack_aars(os.path.join(BD, "aars"), os.path.join(BD, "classes"))
    unpack_aars(os.path.join(BD, "test-aars"), os.path.join(BD, "test-classes"))
    run_aapt(libs)
    sync_sources()
