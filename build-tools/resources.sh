#!/usr/bin/env bash
# Lays out the Android resources and AAR classes for Maven; exec-maven-plugin runs it in generate-sources.
#  - each AAR in target/aars/main (target/aars/test): its classes.jar and libs/*.jar unpacked into
#    target/classes (target/test-classes), its res/ copied with the fixes Debian's aapt needs
#  - aapt: R classes for the app and every library package, and target/resources.ap_
#  - target/test-classes/com/android/tools/test_config.properties, read by Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
T=$root/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.cyvetra.skintool.diamondtips

mkdir -p "$root/stubs" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=(-S "$root/src/main/res")
packages=()
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for aar in "$T/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d=$T/aar/$name
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
      done
      [ -d "$d/res" ] && python3 "$root/build-tools/fix_values.py" "$d/res"
      touch "$d/.done"
    fi
    if [ $kind = main ] && [ -d "$d/res" ]; then
      res_args+=(-S "$d/res")
      packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" ${extra:+--extra-packages "$extra"} -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
