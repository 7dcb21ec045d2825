#!/usr/bin/env bash
# Build step (generate-sources): gathers the app's sources that the build compiles, puts the classes of
# the AAR dependencies on the class path, and has Debian's aapt make R and the resources APK.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk

# 1. sources: src/main/java, which the build compiles whole
rm -rf "$t/app-src" && mkdir -p "$t/app-src"
cp -r "$base/src/main/java/." "$t/app-src/"

# 2. AARs: classes into target/classes (tests' into target/test-classes), resources kept for aapt
rm -rf "$t/aar-x" && mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes"
resargs=()
pkgs=()
unpack() { # $1 = aar, $2 = classes folder
  local name d
  name=$(basename "$1" .aar)
  d=$t/aar-x/$(basename "$2")/$name
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  if [ "$2" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # what Android 10's aapt can't read in newer libraries' resources
    rm -rf "$d"/res/*-v3[0-9]*
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
      -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' \
      -e 's|<dimen name="([^"]*)">([0-9.]+)%</dimen>|<item name="\1" type="fraction">\2%</item>|g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    resargs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in "$t"/aars/main/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$t/test-classes"; done
rm -f "$t"/test-classes/META-INF/*.kotlin_module

# 3. R for the app, for com.elritra.common and for each library with resources, and the resources APK
gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "com.elritra.common:io.rong.imkit:${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resargs[@]}" -I "$fw" -J "$gen" --extra-packages "$extra" -F "$t/resources.ap_"

# 4. Robolectric reads the manifest and the resources APK from here
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.elritra.penjing
P
