#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): AAR classes and resources, aapt, staged sources, test config.

Usage: prepare.py <target dir>
- Each AAR, unpacked into target/aars/<artifact>/, gets its classes.jar (and libs/*.jar) unpacked into target/classes,
  and its res/ rewritten once where Debian's aapt can't read it.
- aapt2 compiles src/main/res with the AARs' res/ into target/resources.ap_ and writes R for the app and each
  library package into target/generated-sources/r.
- The sources under src/main/java, less those named in excluded-sources.txt and the first commit's R pieces,
  are copied to target/staged (the compiled source root); a line tells how many first-commit sources compiled.
- Robolectric finds the resource package, manifest and assets through com/android/tools/test_config.properties.
- The server replacement (stubs/localserver) gets its key pair, made once with the JDK's keytool for the host names
  of its hosts file, in target/localserver/server.p12, and the test JVM's trust store holding its certificate in
  target/localserver/truststore.p12.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
JAVA = "src/main/java"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SERVER_HOSTS = os.path.join(ROOT, "stubs/localserver/hosts")
# Generated resource index classes of the first commit: aapt makes R now, so these stay out of the build.
R_PIECES = {JAVA + "/com/fendavex/etubeproject/" + n for n in ("R.java", "R.2.java", "R.3.java")} | {
    JAVA + "/androidx/recyclerview/R.java", JAVA + "/androidx/lifecycle/extensions/R.java"}


def aar_dirs():
    """Unpacks each AAR that Maven copied to target/aar-files into target/aars/<name>/."""
    files = os.path.join(TARGET, "aar-files")
    dirs = []
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        folder = os.path.join(TARGET, "aars", name[:-len(".aar")])
        if not os.path.isdir(folder):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(folder)
        dirs.append(folder)
    return dirs


def unpack_classes(aar):
    stamp = os.path.join(aar, ".classes-unpacked")
    if os.path.exists(stamp):
        return
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    out = os.path.join(TARGET, "classes")
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                # Kotlin finds top-level functions through META-INF/*.kotlin_module: those stay.
                z.extractall(out, [n for n in z.namelist()
                                   if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    open(stamp, "w").close()


def rewrite_res(aar):
    """The three rewrites Debian's aapt needed in the AARs' resources (kept: aapt2 reads them too)."""
    stamp = os.path.join(aar, ".res-rewritten")
    res = os.path.join(aar, "res")
    if os.path.exists(stamp) or not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr [^>]*name="android:[^>]*>',
                             lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            if folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
    open(stamp, "w").close()


def aar_package(aar):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def run_aapt(aars):
    """aapt2: compiles each res/ folder, then links them, the app's last so that it overrides the libraries."""
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    flat = os.path.join(TARGET, "aapt2")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for aar in aars:
        res, out = os.path.join(aar, "res"), os.path.join(flat, os.path.basename(aar) + ".zip")
        if os.path.isdir(res):
            if not os.path.exists(out):
                subprocess.run(["aapt2", "compile", "--dir", res, "-o", out], check=True)
            overlays.append(out)
    if os.path.isdir(RES):
        out = os.path.join(flat, "app.zip")
        subprocess.run(["aapt2", "compile", "--dir", RES, "-o", out], check=True)
        overlays.append(out)
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--warn-manifest-validation", "--manifest", MANIFEST, "-I", FRAMEWORK,
           "--java", gen, "-o", os.path.join(TARGET, "resources.ap_")]
    for out in overlays:
        cmd += ["-R", out]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    packages = sorted({p for p in map(aar_package, aars) if p})
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)


def first_commit_sources():
    try:
        first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, capture_output=True,
                               text=True, check=True).stdout.split()[-1]
        names = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, JAVA + "/"], cwd=ROOT,
                               capture_output=True, text=True, check=True).stdout.split("\n")
        return {n for n in names if n.endswith((".kt", ".java"))}
    except (subprocess.CalledProcessError, FileNotFoundError, IndexError):
        return None


def stage_sources():
    listed = os.path.join(ROOT, "excluded-sources.txt")
    excluded = set()
    if os.path.exists(listed):
        excluded = {l.strip() for l in open(listed, encoding="utf-8") if l.strip() and not l.startswith("#")}
    staged = os.path.join(TARGET, "staged")
    shutil.rmtree(staged, ignore_errors=True)
    present = set()
    for folder, _, files in os.walk(os.path.join(ROOT, JAVA)):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(folder, name), ROOT).replace(os.sep, "/")
            present.add(rel)
            if rel in excluded or rel in R_PIECES:
                continue
            dest = os.path.join(staged, rel[len(JAVA) + 1:])
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(ROOT, rel), dest)
    first = first_commit_sources()
    first = (present if first is None else present & first) - R_PIECES
    left_out = len(first & excluded)
    print(f"compiled {len(first) - left_out} of {len(first)} first-commit sources, {left_out} left out")


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_merged_assets={ASSETS}\n")
        f.write("android_custom_package=com.fendavex.etubeproject\n")


def make_server_keys():
    """Key store of the server replacement and a trust store with its certificate (no password needed to read it)."""
    folder = os.path.join(TARGET, "localserver")
    store, trust = os.path.join(folder, "server.p12"), os.path.join(folder, "truststore.p12")
    if os.path.exists(trust):
        return
    os.makedirs(folder, exist_ok=True)
    names = [name for line in open(SERVER_HOSTS, encoding="utf-8") for name in line.split("#")[0].split()[1:]]
    keytool = ["keytool", "-J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE", "-J-Dkeystore.pkcs12.macAlgorithm=NONE",
               "-storetype", "PKCS12", "-storepass", "localserver", "-noprompt"]
    subprocess.run(keytool + ["-genkeypair", "-keystore", store, "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
                              "-validity", "3650", "-dname", "CN=" + names[0],
                              "-ext", "SAN=" + ",".join("dns:" + name for name in names)], check=True)
    cert = subprocess.run(keytool + ["-exportcert", "-rfc", "-keystore", store, "-alias", "server"],
                          capture_output=True, check=True).stdout
    subprocess.run(keytool + ["-importcert", "-keystore", trust, "-alias", "server"], input=cert, check=True,
                   capture_output=True)


def main():
    aars = aar_dirs()
    for aar in aars:
        unpack_classes(aar)
        rewrite_res(aar)
    run_aapt(aars)
    stage_sources()
    write_test_config()
    make_server_keys()


if __name__ == "__main__":
    main()
