#!/usr/bin/env python3
"""Keeps excluded-sources.txt true (a developer's tool, not part of the build).
Fixpoint (--try=PREFIX first takes the listed files under PREFIX out of the list, to try them again;
--park moves new (not first-commit) sources that fail to ../parked/, out of the tree): compile; add every first-commit source that errors to excluded-sources.txt; repeat until the build
compiles. Usage: run in a worktree root: python3 /work/tools/find_excluded.py [--readd] [mvn args]
--readd first clears the list back to nothing (tries every file again)."""
import os, re, subprocess, sys
root = os.getcwd()
tries = [a[len("--try="):] for a in sys.argv[1:] if a.startswith("--try=")]
args = [a for a in sys.argv[1:] if a not in ("--readd", "--park") and not a.startswith("--try=")]
lst = os.path.join(root, "excluded-sources.txt")
if "--readd" in sys.argv:
    open(lst, "w").close()
if tries:
    keep = [l for l in open(lst) if l.strip() and not any(l.startswith(t) for t in tries)]
    open(lst, "w").write("".join(keep))
first_commit = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", first_commit, "src/main/java/"],
                           capture_output=True, text=True).stdout.split("\n"))
staged = os.path.join(root, "target", "staged") + "/"
pat = re.compile(r"(?:file://)?(" + re.escape(staged) + r"[^\s:\[]+\.(?:kt|java))")
it = 0
while True:
    it += 1
    p = subprocess.run(["mvn", "-B", "-o", "compile"] + args, capture_output=True, text=True)
    out = p.stdout + p.stderr
    open(os.path.join(root, "target", "find-excluded.log"), "w").write(out)
    if p.returncode == 0:
        print(f"iteration {it}: build OK"); break
    bad = set()
    other = []
    for line in out.splitlines():
        if not (line.startswith("[ERROR]") or line.startswith("e:")):
            continue
        m = pat.search(line)
        if m:
            rel = "src/main/java/" + m.group(1)[len(staged):]
            bad.add(rel)
        elif ("e: " in line or ".java:[" in line or ".kt:" in line):
            other.append(line)
    excl = {l.strip() for l in open(lst) if l.strip()} if os.path.exists(lst) else set()
    new = {b for b in bad if b in first} - excl
    notfirst = {b for b in bad if b not in first}
    if notfirst and "--park" in sys.argv:
        import shutil
        for b in sorted(notfirst):
            if b.startswith("src/main/java/") and os.path.exists(b):
                dest = os.path.join(root, "..", "parked", b[len("src/main/java/"):])
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.move(b, dest)
                print("parked", b, flush=True)
        notfirst = set()
    if notfirst or other:
        print("errors outside first-commit sources:", *sorted(notfirst), *other[:30], sep="\n  ")
    if not new and "--park" in sys.argv and any(b not in first for b in bad):
        continue
    if not new:
        print(f"iteration {it}: no new first-commit file to exclude; see target/find-excluded.log")
        tail = [l for l in out.splitlines() if "ERROR" in l][:40]
        print("\n".join(tail)); sys.exit(1)
    excl |= new
    open(lst, "w").write("".join(x + "\n" for x in sorted(excl)))
    print(f"iteration {it}: +{len(new)} excluded, {len(excl)} in list", flush=True)
