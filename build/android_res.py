#!/usr/bin/env python3
"""Does the Android Gradle plugin's part for this Maven build, with Debian's aapt.

- Unpacks each AAR that Maven copied to <build>/aars/{main,test}: its classes.jar and libs/*.jar go
  into <build>/classes (test AARs into <build>/test-classes), its res/ into <build>/aar-res.
- Fixes the AAR res that aapt v1 (Android 10) cannot read: see fix_res().
- Links the app's res with every AAR's res against framework-res.apk: R.java for the app, an R.java
  for each library package from its own R.txt with the app's final ids, and the resources apk that
  Robolectric reads (com/android/tools/test_config.properties on the test class path).
Usage: android_res.py <project dir> <build dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.valdara.driver"
# Resources of a library must come before those of the libraries it depends on.
FIRST = ["material", "appcompat-resources", "appcompat", "navigation-ui", "navigation-fragment",
         "fragment", "activity", "core"]


def unpack(aar_dir, classes_dir, res_root):
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        lib = name[:-4]
        out = os.path.join(res_root, lib)
        libs.append((lib, out))
        stamp = os.path.join(out, ".unpacked-2")
        if os.path.exists(stamp) and os.path.exists(os.path.join(classes_dir, ".aar2-" + lib)):
            continue
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                    aar.extract(entry, out)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with aar.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                        for item in jar.namelist():
                            if (not item.startswith("META-INF/") or item.endswith(".kotlin_module")) and not item.endswith("/"):
                                jar.extract(item, classes_dir)
        if os.path.isdir(os.path.join(out, "res")):
            fix_res(os.path.join(out, "res"))
        open(stamp, "w").close()
        open(os.path.join(classes_dir, ".aar2-" + lib), "w").close()
    return libs


def fix_res(res):
    macros = {}
    fractions = set()
    for folder in os.listdir(res):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            for key, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[key] = value
            fractions.update(re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', text))
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            text = original = open(path, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r"\1", text)
            text = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r"<attr \1", text)
            text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                          r'<item name="\1" type="fraction">\2</item>', text)
            text = re.sub(r"@dimen/([\w.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            text = re.sub(r'\s(android|app):lStar="[^"]*"', "", text)
            if folder.startswith("layout"):
                text = re.sub(r'"@id/', '"@+id/', text)
            if text != original:
                open(path, "w", encoding="utf-8").write(text)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(lib_dir, app_symbols, r_root):
    manifest = os.path.join(lib_dir, "AndroidManifest.xml")
    r_txt = os.path.join(lib_dir, "R.txt")
    if not (os.path.exists(manifest) and os.path.exists(r_txt)):
        return None
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    if package == PACKAGE:
        return None
    by_type = {}
    for (kind, name), (java_type, value) in read_symbols(r_txt).items():
        java_type, value = app_symbols.get((kind, name), (java_type, value))
        by_type.setdefault(kind, []).append((java_type, name, value))
    out = [f"package {package};\n\npublic final class R {{"]
    for kind in sorted(by_type):
        out.append(f"  public static final class {kind} {{")
        for java_type, name, value in sorted(by_type[kind], key=lambda e: e[1]):
            out.append(f"    public static final {java_type} {name} = {value};")
        out.append("  }")
    out.append("}\n")
    folder = os.path.join(r_root, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(out))
    return package


def main(project, build):
    classes = os.path.join(build, "classes")
    test_classes = os.path.join(build, "test-classes")
    res_root = os.path.join(build, "aar-res")
    for folder in (classes, test_classes, res_root):
        os.makedirs(folder, exist_ok=True)
    libs = unpack(os.path.join(build, "aars", "main"), classes, res_root)
    unpack(os.path.join(build, "aars", "test"), test_classes, os.path.join(build, "aar-test-res"))

    def rank(lib):
        for i, prefix in enumerate(FIRST):
            if lib[0].startswith(prefix + "-"):
                return (i, lib[0])
        return (len(FIRST), lib[0])

    r_root = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(r_root, ignore_errors=True)
    os.makedirs(r_root)
    symbols_dir = os.path.join(build, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(build, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
               "-S", os.path.join(project, "src", "main", "res")]
    for lib, out in sorted(libs, key=rank):
        if os.path.isdir(os.path.join(out, "res")):
            command += ["-S", os.path.join(out, "res")]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["--output-text-symbols", symbols_dir, "-J", r_root, "-F", apk]
    if subprocess.run(command).returncode != 0:
        sys.exit("aapt failed")
    app_symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    for lib, out in libs:
        write_library_r(out, app_symbols, r_root)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as props:
        props.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
                    f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))
