#!/usr/bin/env python3
"""Makes a Kotlin compiler plugin jar usable by kotlin-maven-plugin, for the Maven build.

Usage: unshade_kotlin_plugin.py IN_JAR OUT_JAR

Plugins such as kotlin-parcelize-compiler are published for the embeddable compiler, which relocates
com.intellij to org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain compiler. This
writes the jar again with those names put back in every class file's constant pool.
"""
import struct
import sys
import zipfile

SHADED, PLAIN = b"org/jetbrains/kotlin/com/intellij", b"com/intellij"
SHADED_DOTS, PLAIN_DOTS = b"org.jetbrains.kotlin.com.intellij", b"com.intellij"
# Bytes that follow the tag of each constant pool entry other than Utf8 (1).
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
         19: 2, 20: 2}


def unshade(data):
    count = struct.unpack_from(">H", data, 8)[0]
    out, at, index = [data[:10]], 10, 1
    while index < count:
        tag = data[at]
        if tag == 1:
            length = struct.unpack_from(">H", data, at + 1)[0]
            text = data[at + 3:at + 3 + length].replace(SHADED, PLAIN).replace(SHADED_DOTS, PLAIN_DOTS)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            at += 3 + length
        else:
            out.append(data[at:at + 1 + SIZES[tag]])
            at += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[at:])
    return b"".join(out)


def main():
    with zipfile.ZipFile(sys.argv[1]) as source, zipfile.ZipFile(sys.argv[2], "w") as target:
        for info in source.infolist():
            data = source.read(info)
            if info.filename.endswith(".class"):
                data = unshade(data)
            target.writestr(info, data)


if __name__ == "__main__":
    main()
