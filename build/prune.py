#!/usr/bin/env python3
"""Recomputes out-of-build.txt, the first-commit files that don't compile yet.

    python3 build/prune.py [--fresh] [--refine] [--build-dir DIR]

Compiles (mvn compile), puts each file the compilers name in an error on the list, with every file that imports or
names a class that only listed files declare, and repeats until the build passes. --fresh starts from the pieces
(A.2.java, second copies of A) alone, so that every file that compiles now comes off the list. --refine then tries
again the files that were listed only because of a name they share, putting back only those the compilers name.
Each round compiles from empty class folders, so that no class left by an earlier round stands in for a listed file.
The files that the stand-ins in stubs/ use, directly or through others, are listed only when the compilers name them.
"""
import collections, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
LIST = os.path.join(ROOT, "out-of-build.txt")
HEADER = ("# Files of src/main/java that the build leaves out (paths below src/main/java), made by build/prune.py.\n"
          "# Pieces such as A.2.java are second copies of A; the rest don't compile yet.\n")
PIECE = re.compile(r"\.\d+\.(java|kt)$")


def scan(top=SRC):
    files = {}
    for d, _, fs in os.walk(top):
        for f in fs:
            if f.endswith((".java", ".kt")):
                p = os.path.join(d, f)
                files[os.path.relpath(p, SRC)] = open(p, encoding="utf-8", errors="replace").read()
    return files


def graph(files):
    """declared name -> files; file -> the names it may use."""
    decl = collections.defaultdict(set)
    pkg_of, uses = {}, {}
    for rel, text in files.items():
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = m.group(1) if m else ""
        pkg_of[rel] = pkg
        for n in re.findall(r"^[ \t]*(?:[a-z]+ )*(?:class|interface|object|@interface|enum)\s+(\w+)", text, re.M):
            decl[pkg + "." + n].add(rel)
        if rel.endswith(".kt"):
            for n in re.findall(r"^(?:(?:public|internal|inline|suspend|const|operator|infix) )*(?:fun|val|var)\s+"
                                r"(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)", text, re.M):
                decl[pkg + "." + n].add(rel)
    by_pkg = collections.defaultdict(set)
    for name in decl:
        by_pkg[name.rsplit(".", 1)[0]].add(name.rsplit(".", 1)[1])
    for rel, text in files.items():
        used = set()
        for imp in re.findall(r"^import\s+([\w.]+)", text, re.M):
            parts = imp.split(".")
            for i in range(1, len(parts) + 1):
                if ".".join(parts[:i]) in decl:
                    used.add(".".join(parts[:i]))
                    break
        pkg = pkg_of[rel]
        words = set(re.findall(r"\b[A-Z]\w*", text))
        for n in by_pkg.get(pkg, ()):
            if n in words:
                used.add(pkg + "." + n)
        uses[rel] = used
    return decl, uses


def needed(roots, decl, uses):
    """The files that roots use, directly or through others."""
    keep, todo = set(roots), list(roots)
    while todo:
        new = {g for n in uses[todo.pop()] for g in decl[n]} - keep
        keep |= new
        todo += new
    return keep


def closure(listed, decl, uses, keep):
    listed = set(listed)
    while True:
        gone = {n for n, fs in decl.items() if fs <= listed}
        more = {f for f, u in uses.items() if u & gone} - listed - keep
        if not more:
            return listed
        listed |= more


def compile_errors(build_dir):
    shutil.rmtree(os.path.join(build_dir, "classes"), ignore_errors=True)
    cmd = ["mvn", "-B", "-o", "-Dbuild.dir=" + build_dir, "compile"]
    r = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(os.path.join(build_dir, "prune-last.log"), "w").write(log)
    if r.returncode == 0:
        return set(), None
    bad, other = set(), []
    for line in log.splitlines():
        m = re.search(r"src-filtered/(\S+?\.(?:kt|java))[:\s]", line)
        if m and ("ERROR" in line or line.startswith("e:")):
            bad.add(m.group(1))
        elif line.startswith("[ERROR]") and (".java" in line or ".kt" in line):
            other.append(line)
    return bad, other


def write(listed):
    with open(LIST, "w", encoding="utf-8") as f:
        f.write(HEADER)
        for rel in sorted(listed):
            f.write(rel + "\n")


def main():
    build_dir = os.path.join(ROOT, "target")
    if "--build-dir" in sys.argv:
        build_dir = os.path.abspath(sys.argv[sys.argv.index("--build-dir") + 1])
    files = scan()
    decl, uses = graph({**files, **scan(os.path.join(ROOT, "stubs"))})
    keep = needed(set(uses) - set(files), decl, uses)
    if "--fresh" in sys.argv or not os.path.exists(LIST):
        listed = {f for f in files if PIECE.search(f)}
    else:
        listed = {l.strip() for l in open(LIST, encoding="utf-8") if l.strip() and not l.startswith("#")}
    listed &= set(files)
    pieces = {f for f in files if PIECE.search(f)}
    named = set(listed)
    listed = converge(closure(listed, decl, uses, keep), named, build_dir, lambda l: closure(l, decl, uses, keep))
    if "--refine" in sys.argv:
        print("refine: trying again", len(listed - named - pieces), "files listed through a shared name", flush=True)
        converge(listed & (named | pieces), named, build_dir, lambda l: l)


def converge(listed, named, build_dir, grow):
    for round_ in range(1, 60):
        write(listed)
        bad, other = compile_errors(build_dir)
        print(f"round {round_}: {len(listed)} listed, {len(bad)} more with errors", flush=True)
        if not bad:
            if other:
                print("errors outside src/main/java:\n" + "\n".join(other[:40]))
                sys.exit(1)
            if other is None:
                print("build passes")
                return listed
            sys.exit("build failed with no file named; see " + os.path.join(build_dir, "prune-last.log"))
        named |= bad
        listed = grow(listed | bad)
    sys.exit("no end after 60 rounds")


if __name__ == "__main__":
    main()
