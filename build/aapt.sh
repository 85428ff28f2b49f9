#!/bin/bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has
# copied every AAR to target/aar-files/main/ (app) and target/aar-files/test/ (test only).
# 1. puts each AAR's classes.jar content into target/classes (resp. target/test-classes)
# 2. runs aapt on the app res + every AAR res -> R.java for the app and each library package,
#    plus target/resources.ap_ (binary resources for Robolectric)
# 3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=${1:?basedir}
T="$BASEDIR/target"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
rm -rf "$T/aars" "$T/test-aars"; mkdir -p "$T/aars" "$T/test-aars"
for f in "$T"/aar-files/main/*.aar; do unzip -q -o "$f" -d "$T/aars/$(basename "$f" .aar)"; done
for f in "$T"/aar-files/test/*.aar; do [ -e "$f" ] && unzip -q -o "$f" -d "$T/test-aars/$(basename "$f" .aar)"; done
for d in "$T"/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' >/dev/null 2>&1 || true
done
for d in "$T"/test-aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/*' >/dev/null 2>&1 || true
done

RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=()
for d in "$T"/aars/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  # an R class for every library package (library classes.jar contain no R classes)
  [ -f "$d/R.txt" ] && [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -A "$BASEDIR/src/main/assets" \
  -I "$FRAMEWORK" \
  -F "$T/resources.ap_"
rm -f "$T/generated-sources/r/com/zalviren/doctoronline/Manifest.java"  # the tree holds its own Manifest.java
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.zalviren.doctoronline
PROPS
