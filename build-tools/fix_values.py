"""Mends an AAR's res/values*/ files where Debian's aapt (API 29) rejects them, in place:
<id name="x"/> becomes <item type="id" name="x"/>, a repeated <attr> inside one
<declare-styleable> is dropped, and format="..." leaves <attr name="android:...">. In its layouts,
an id used before it is declared ("@id/x") declares it ("@+id/x")."""
import glob
import re
import sys

for path in glob.glob(sys.argv[1] + "/values*/*.xml"):
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    fixed = re.sub(r'<attr(?=[^>]*name="android:)([^>]*?)\s+format="[^"]*"', r"<attr\1", fixed)

    def dedupe(match):
        seen = set()

        def keep(attr):
            name = re.search(r'name="([^"]*)"', attr.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)

        return re.sub(r'<attr name="[^"]*"[^>]*?(/>|>.*?</attr>)', keep, match.group(0), flags=re.S)

    fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, fixed, flags=re.S)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)

for path in glob.glob(sys.argv[1] + "/layout*/*.xml"):
    text = open(path, encoding="utf-8").read()
    fixed = text.replace('"@id/', '"@+id/')
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)
