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
    holders, reads = literal_ids()
    wanted = "\n".join(sorted(packages)) + "\n" + "\n".join(sorted(d for d, _ in libs)) + "\n" + repr(
        sorted((h, sorted(n)) for h, n in reads.items()))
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
    if reads:
        # the literal ids that built code reads through the holders: aapt places those resources there (public.xml)
        public = os.path.join(BD, "public-res")
        shutil.rmtree(public, ignore_errors=True)
        os.makedirs(os.path.join(public, "values"))
        open(os.path.join(public, "values", "public.xml"), "w", encoding="utf-8").write(public_xml(text, holders, reads))
        r = subprocess.run(cmd + ["-S", public], capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit("aapt failed (public.xml)")
        text = open(rjava, encoding="utf-8").read()
    text = text.replace("public final class R {", "public class R {")
    text = text.replace("public static final class ", "public static class ")
    # androidx.core reads the framework attribute lStar under its android: name; aapt 29 knows it only as app:lStar
    text = re.sub(r"( +)public static final int ColorStateListItem_lStar = (\d+);", r"\1public static final int ColorStateListItem_android_lStar = \2;\n\g<0>", text, count=1)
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


LITERAL = re.compile(r"\b(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\s*;")


def literal_ids():
    """The first commit's holder classes that give resource ids as literal numbers ({holder: {name: id}}), and for
    each holder that a built file reads, the names read ({holder: {name}})."""
    listed = listed_files()
    texts = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if f.endswith((".java", ".kt")) and rel not in listed:
                texts[rel] = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
    holders = {}
    for rel, text in texts.items():
        if rel.endswith(".java") and not rel.endswith("/R.java"):
            found = LITERAL.findall(text)
            if len(found) >= 5:
                holders[rel[:-5].replace("/", ".")] = {n: int(v, 0) for n, v in found}
    reads = {}
    for fq in holders:
        pkg, simple = fq.rsplit(".", 1)
        use = re.compile(r"(?<![\w.])" + simple + r"\.(\w+)")
        own = re.compile(r"^import\s+(?:static\s+)?" + re.escape(fq) + r"\.(\w+)", re.M)
        for rel, text in texts.items():
            if rel[:-5 if rel.endswith(".java") else -3].replace("/", ".") == fq:
                continue
            names = set(own.findall(text))
            m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
            if (re.search(r"^import\s+" + re.escape(fq) + r"\s*;?\s*$", text, re.M)
                    or m and m.group(1) == pkg and not re.search(r"^import\s+[\w.]+\." + simple + r"\b", text, re.M)):
                names |= set(use.findall(text))
            names &= set(holders[fq])
            if names:
                reads.setdefault(fq, set()).update(names)
    return holders, reads


def public_xml(rtext, holders, reads):
    """public.xml giving each name of a holder that built code reads the holder's id, where aapt can place it: the
    name must be a resource of the build, its type id the same for the whole type and not attr's (0x01), its id not
    given to another name. Names that built code reads go first; what can't be kept is listed in a comment."""
    defined = {}
    for kind, body in re.findall(r"public static (?:final )?class (\w+) \{(.*?)\n    \}", rtext, re.S):
        defined[kind] = set(re.findall(r"public static final int (\w+)=0x", body))
    chosen, taken, kind_of, type_of, left = {}, {}, {}, {}, []
    for first in (True, False):
        for fq in sorted(reads):
            names = holders[fq]
            kind = max(defined, key=lambda k: len(defined[k] & set(names)))
            for name, value in sorted(names.items(), key=lambda e: e[1]):
                if (name in reads[fq]) != first or (kind, name) in chosen:
                    continue
                type_id = value >> 16 & 0xff
                why = ("not a " + kind + " of the build" if name not in defined[kind]
                       else "type id 0x01 is attr's" if type_id == 1
                       else "type id taken by " + kind_of[type_id] if kind_of.get(type_id, kind) != kind
                       else "id given to " + taken[value] if value in taken
                       else None)
                if why is None and type_of.setdefault(kind, type_id) != type_id:
                    why = "type " + kind + " placed at 0x%02x" % type_of[kind]
                if why:
                    left.append("%s.%s 0x%08x: %s" % (fq, name, value, why))
                    continue
                kind_of[type_id] = kind
                chosen[(kind, name)] = value
                taken[value] = name
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- Made by build/prepare.py from the holders of literal ids"
             " that built code reads. Not kept:", *("  " + l.replace("--", "-") for l in left), "-->", "<resources>"]
    lines += ['    <public type="%s" name="%s" id="0x%08x" />' % (k, n, v) for (k, n), v in sorted(chosen.items())]
    return "\n".join(lines + ["</resources>", ""])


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


def listed_files():
    listed = set()
    lst = os.path.join(ROOT, "out-of-build.txt")
    if os.path.exists(lst):
        listed = {l.strip() for l in open(lst, encoding="utf-8") if l.strip() and not l.startswith("#")}
    extra = os.environ.get("OOB_EXTRA")  # a private list of files to leave out of this build folder too
    if extra and os.path.exists(extra):
        listed |= {l.strip() for l in open(extra, encoding="utf-8") if l.strip() and not l.startswith("#")}
    return listed


def sync_sources():
    listed = listed_files()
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
