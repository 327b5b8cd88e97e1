#!/usr/bin/env bash
# Unzips each AAR's classes into this module's classes, compiles the libraries' and the app's resources
# with Debian's aapt2 against its framework-res.apk, and links them into R classes and app.ap_, which
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$here")
t="$here/target"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/classes" "$t/res" "$t/flat" "$t/generated-sources/r" "$t/monitor"
mkdir -p "$t/classes" "$t/res" "$t/flat" "$t/generated-sources/r" "$t/monitor"
packages=()
links=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  if [[ $name == monitor-* ]]; then
    unzip -q -o -p "$aar" classes.jar > "$t/monitor/classes.jar"
    continue
  fi
  if unzip -l "$aar" classes.jar >/dev/null 2>&1; then
    unzip -q -o -p "$aar" classes.jar > "$t/classes.jar.tmp"
    unzip -q -o "$t/classes.jar.tmp" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? = 11 ]
    rm -f "$t/classes.jar.tmp"
  fi
  if unzip -l "$aar" 'res/*' >/dev/null 2>&1; then
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$t/res/$name"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/res/$name/AndroidManifest.xml" | head -1)")
    links+=("$name")
  fi
done
python3 "$here/patch_res.py" "$t/res"
for name in "${links[@]}"; do
  aapt2 compile --dir "$t/res/$name/res" -o "$t/flat/$name.zip"
done
aapt2 compile --dir "$root/src/main/res" -o "$t/flat/app.zip"
args=()
for name in "${links[@]}"; do args+=(-R "$t/flat/$name.zip"); done
aapt2 link -o "$t/app.ap_" --manifest "$root/src/main/AndroidManifest.xml" -I "$framework" --auto-add-overlay \
  "${args[@]}" -R "$t/flat/app.zip" -A "$root/src/main/assets" --java "$t/generated-sources/r" --stable-ids "$here/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --min-sdk-version 24 --target-sdk-version 34
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
PROPS
