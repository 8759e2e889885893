#!/usr/bin/env python3
"""Android part of the Maven build (Maven puts no AAR on a class path).

main: unpacks each AAR that copy-dependencies left in target/aar/main, puts its classes.jar
      (and libs/*.jar) into target/classes, patches the three things Debian's aapt v1 can't read,
      and runs aapt over the app's res and every AAR's res: R.java for each package goes to
      target/generated-sources/r, the resource package Robolectric loads to target/resources.ap_.
test: puts the classes of the test AARs (target/aar/test) into target/test-classes.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[2] if len(sys.argv) > 2 else os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                tmp = os.path.join(target, "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/") or entry.endswith(".kotlin_module"):
                            j.extract(entry, into)
                os.remove(tmp)


def patch_res(res):
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        new = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:translation[XYZ]")', r"\1\2", new)
        new = re.sub(r'(<attr\s+name="android:translation[XYZ]")\s+format="[^"]*"', r"\1", new)
        if "/layout" in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def main():
    classes = os.path.join(target, "classes")
    out = os.path.join(target, "aar-unpacked")
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aar", "main", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(out, name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            if os.path.isdir(os.path.join(dest, "res")):
                patch_res(os.path.join(dest, "res"))
        unpack_classes(aar, classes)
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            packages.append(package)
        elif glob.glob(os.path.join(dest, "R.txt")) and os.path.getsize(os.path.join(dest, "R.txt")):
            packages.append(package)
    gen = os.path.join(target, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    app = re.search(r'package="([^"]+)"', open(cmd[cmd.index("-M") + 1], encoding="utf-8").read()).group(1)
    extra = sorted(set(p for p in packages if p != app))
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)


def test():
    into = os.path.join(target, "test-classes")
    for aar in sorted(glob.glob(os.path.join(target, "aar", "test", "*.aar"))):
        unpack_classes(aar, into)


if __name__ == "__main__":
    {"main": main, "test": test}[sys.argv[1]]()
