#!/usr/bin/env python3
"""Links the app's resources with those of its AARs, for the Maven build (pom.xml runs it).

Usage: link_resources.py PROJECT_DIR FRAMEWORK_RES_APK ANDROID_JAR

Reads the AAR files that the build gathered into target/aar/ and target/test-aar/, and writes:
  target/classes/, target/test-libs/   the classes of the AARs, for the main and the test class paths
  target/aar-unpacked/NAME/     each main AAR unpacked
  target/aar-res/NAME/          each AAR's res/, prepared for Debian's aapt (v1): folders qualified
                                -v30 and up left out, <macro> values put in place of their references,
                                ids and fraction dimens written as items, framework attrs without
                                a format, ids made where files name them, framework attrs that
                                FRAMEWORK_RES_APK lacks left out
  target/resources.ap_          the packaged resources, linked against FRAMEWORK_RES_APK
  target/generated-sources/aapt the R class of each library package, with that library's own
                                symbols at the ids of the linked table (the app keeps its committed R)
  target/test-libs/com/android/tools/test_config.properties   where Robolectric finds all of it
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.gardetec.puzzle"

# aapt v1 insists that attr is the package's first type (0x01), where the committed R.java has anim;
# its attrs are at 0x04. So anim is linked at 0x04 and the two types trade ids afterwards.
SWAP = {0x01: 0x04, 0x04: 0x01}


def api_level(folder):
    match = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(match.group(1)) if match else 0


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def unpack(aar_files, unpacked, classes):
    """Unpacks each AAR, and puts the classes of its jars into the folder classes."""
    folders = []
    for aar in aar_files:
        folder = os.path.join(unpacked, os.path.basename(aar)[:-len(".aar")])
        shutil.rmtree(folder, ignore_errors=True)
        with zipfile.ZipFile(aar) as archive:
            archive.extractall(folder)
            jars = [n for n in archive.namelist() if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]
        for jar in jars:
            with zipfile.ZipFile(os.path.join(folder, jar)) as archive:
                archive.extractall(classes, [n for n in archive.namelist() if not n.endswith("/")])
        folders.append(folder)
    return folders


def aar_files(folder):
    return sorted(os.path.join(folder, n) for n in os.listdir(folder) if n.endswith(".aar"))


def framework_attrs(framework):
    dump = subprocess.run(["aapt", "dump", "resources", framework], check=True, capture_output=True,
                          text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))


def prepare_res(aars, out, known):
    macro = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
    macros = {}
    for aar in aars:
        for root, _, files in os.walk(os.path.join(aar, "res")):
            for name in files:
                if name.endswith(".xml") and "<macro" in read(os.path.join(root, name)):
                    macros.update(macro.findall(read(os.path.join(root, name))))
    shutil.rmtree(out, ignore_errors=True)
    dirs = []
    for aar in aars:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res):
            continue
        dest = os.path.join(out, os.path.basename(aar))
        for folder in sorted(os.listdir(res)):
            if api_level(folder) >= 30:
                continue
            for name in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, name)
                target = os.path.join(dest, folder, name)
                if name.endswith(".xml"):
                    text = macro.sub("", read(src))
                    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                    # aapt v1 knows ids only as items, and takes no format on a framework attr.
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
                    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
                    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                    # Framework attrs newer than framework-res.apk are left out.
                    text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                                  lambda m: m.group(0) if m.group(1) in known else "", text)
                    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                                  lambda m: m.group(0) if m.group(1) in known else "", text)
                    text = re.sub(r'<item name="android:(\w+)">[^<]*</item>',
                                  lambda m: m.group(0) if m.group(1) in known else "", text)
                    if not folder.startswith("values"):
                        # aapt v1 makes no id from a reference that comes before the id's "@+id/".
                        text = text.replace('"@id/', '"@+id/')
                    write(target, text)
                else:
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    shutil.copyfile(src, target)
        if os.path.isdir(dest):
            dirs.append(dest)
    return dirs


def swap_id(value):
    if value >> 24 == 0x7F and (value >> 16) & 0xFF in SWAP:
        return (value & 0xFF00FFFF) | (SWAP[(value >> 16) & 0xFF] << 16)
    return value


def swap_ids_in_text(text):
    return re.sub(r"0x7f[0-9a-f]{6}", lambda m: "0x%08x" % swap_id(int(m.group(0), 16)), text)


def patch_value(data, at):
    """A Res_value at offset at: references and attributes (plain or dynamic) name a resource id."""
    if data[at + 3] in (0x01, 0x02, 0x07, 0x08):
        patch_u32(data, at + 4)


def patch_u32(data, at):
    data[at:at + 4] = struct.pack("<I", swap_id(struct.unpack_from("<I", data, at)[0]))


def chunks(data, start, end):
    while start < end:
        kind, header, size = struct.unpack_from("<HHI", data, start)
        yield start, kind, header, size
        start += size


def patch_table(data):
    """resources.arsc: type ids, the order of type names, and every id that a value names."""
    _, header, size = struct.unpack_from("<HHI", data, 0)
    for package, kind, package_header, package_size in chunks(data, header, size):
        if kind != 0x0200:
            continue
        type_strings = package + struct.unpack_from("<I", data, package + 268)[0]
        offsets = type_strings + struct.unpack_from("<H", data, type_strings + 2)[0]
        first, fourth = offsets, offsets + 12
        data[first:first + 4], data[fourth:fourth + 4] = data[fourth:fourth + 4], data[first:first + 4]
        for chunk, kind, chunk_header, _ in chunks(data, package + package_header, package + package_size):
            if kind not in (0x0201, 0x0202):
                continue
            data[chunk + 8] = SWAP.get(data[chunk + 8], data[chunk + 8])
            if kind == 0x0202:
                continue
            count, entries = struct.unpack_from("<II", data, chunk + 12)
            for index in range(count):
                offset = struct.unpack_from("<I", data, chunk + chunk_header + 4 * index)[0]
                if offset == 0xFFFFFFFF:
                    continue
                entry = chunk + entries + offset
                entry_size, flags = struct.unpack_from("<HH", data, entry)
                if flags & 0x0001:
                    patch_u32(data, entry + 8)
                    for item in range(struct.unpack_from("<I", data, entry + 12)[0]):
                        patch_u32(data, entry + entry_size + 12 * item)
                        patch_value(data, entry + entry_size + 12 * item + 4)
                else:
                    patch_value(data, entry + entry_size)


def patch_xml(data):
    """A compiled XML file: its map of attribute ids and its attributes' values."""
    _, header, size = struct.unpack_from("<HHI", data, 0)
    for chunk, kind, chunk_header, chunk_size in chunks(data, header, size):
        if kind == 0x0180:
            for at in range(chunk + chunk_header, chunk + chunk_size, 4):
                patch_u32(data, at)
        elif kind == 0x0102:
            ext = chunk + chunk_header
            start, attribute_size, count = struct.unpack_from("<HHH", data, ext + 8)
            for index in range(count):
                patch_value(data, ext + start + attribute_size * index + 12)


def swap_types(apk):
    with zipfile.ZipFile(apk) as archive:
        items = [(info, archive.read(info)) for info in archive.infolist()]
    with zipfile.ZipFile(apk, "w") as archive:
        for info, content in items:
            data = bytearray(content)
            if info.filename == "resources.arsc":
                patch_table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                patch_xml(data)
            archive.writestr(info, bytes(data))


def read_symbols(path):
    """R.txt lines: 'int TYPE NAME VALUE' or 'int[] styleable NAME { V, ... }'."""
    symbols = {}
    for line in read(path).splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], swap_ids_in_text(parts[3]))
    return symbols


def read_styleables(path):
    """The styleables of a library's R.txt: each array's name with the attrs of its children."""
    styleables, current = {}, None
    for line in read(path).splitlines():
        parts = line.split(" ")
        if parts[:2] == ["int[]", "styleable"]:
            current = parts[2]
            styleables[current] = []
        elif parts[:2] == ["int", "styleable"] and current and parts[2].startswith(current + "_"):
            styleables[current].append(parts[2][len(current) + 1:])
    return styleables


def write_r_class(package, names, styleables, table, framework_ids, out):
    """Ids from the linked table; each styleable sorted again with the framework's ids of its
    android: attrs, since the run-time framework may know attrs that FRAMEWORK_RES_APK lacks."""
    by_type = {}
    for kind, name in sorted(names):
        if kind != "styleable" and (kind, name) in table:
            by_type.setdefault(kind, []).append((name,) + table[(kind, name)])
    for styleable, children in sorted(styleables.items()):
        ids = {}
        for child in children:
            if child.startswith("android_"):
                value = framework_ids.get(child[len("android_"):])
            else:
                value = table.get(("attr", child), (None, None))[1]
            if value is not None:
                ids[child] = int(value, 16) if isinstance(value, str) else value
        ordered = sorted(ids, key=lambda child: ids[child])
        by_type.setdefault("styleable", []).append(
            (styleable, "int[]", "{ %s }" % ", ".join("0x%08x" % ids[c] for c in ordered)))
        for index, child in enumerate(ordered):
            by_type["styleable"].append(("%s_%s" % (styleable, child), "int", str(index)))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(by_type):
        lines.append("    public static final class %s {" % kind)
        for name, java_type, value in by_type[kind]:
            lines.append("        public static final %s %s = %s;" % (java_type, name, value))
        lines.append("    }")
    lines.append("}")
    write(os.path.join(out, *package.split("."), "R.java"), "\n".join(lines) + "\n")


def runtime_framework_attrs(android_jar):
    """The attr ids of the framework that the app runs on (android.R.attr in android-all)."""
    dump = subprocess.run(["javap", "-constants", "-classpath", android_jar, "android.R$attr"],
                          check=True, capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", dump)}


def main():
    project, framework, android_jar = sys.argv[1], sys.argv[2], sys.argv[3]
    target = os.path.join(project, "target")
    aars = unpack(aar_files(os.path.join(target, "aar")), os.path.join(target, "aar-unpacked"),
                  os.path.join(target, "classes"))
    unpack(aar_files(os.path.join(target, "test-aar")), os.path.join(target, "test-aar-unpacked"),
           os.path.join(target, "test-libs"))
    res_dirs = prepare_res(aars, os.path.join(target, "aar-res"), framework_attrs(framework))
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(project, "src/main/res"), app_res)
    public = os.path.join(app_res, "values", "public.xml")
    write(public, swap_ids_in_text(read(public)))

    symbols_dir = os.path.join(target, "aapt-symbols")
    shutil.rmtree(symbols_dir, ignore_errors=True)
    os.makedirs(symbols_dir)
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "--auto-add-overlay",
               "-M", os.path.join(project, "src/main/AndroidManifest.xml"),
               "-S", app_res]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", framework, "-F", apk, "-J", symbols_dir, "--output-text-symbols", symbols_dir]
    subprocess.run(command, check=True)
    swap_types(apk)

    table = read_symbols(os.path.join(symbols_dir, "R.txt"))
    packages = {}
    for aar in aars:
        manifest, r_txt = os.path.join(aar, "AndroidManifest.xml"), os.path.join(aar, "R.txt")
        if not (os.path.isfile(manifest) and os.path.isfile(r_txt)):
            continue
        package = re.search(r'package="([^"]+)"', read(manifest)).group(1)
        names, styleables = packages.setdefault(package, (set(), {}))
        names.update(read_symbols(r_txt))
        styleables.update(read_styleables(r_txt))
    out = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(out, ignore_errors=True)
    framework_ids = runtime_framework_attrs(android_jar)
    for package, (names, styleables) in sorted(packages.items()):
        if package != APP_PACKAGE:
            write_r_class(package, names, styleables, table, framework_ids, out)

    write(os.path.join(target, "test-libs", "com", "android", "tools", "test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
          % (os.path.join(project, "src/main/AndroidManifest.xml"), apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
