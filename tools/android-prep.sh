#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aars/{main,all}
# into things javac/kotlinc/surefire/Robolectric can use, then runs aapt.
#   1. unzip each AAR (classes.jar, res/, AndroidManifest.xml) to target/aars/x/<name>/
#   2. unzip classes.jar of main-scope AARs into target/classes,
#      of test-only AARs into target/test-classes (both dirs are on Maven's class paths)
#   3. aapt: R.java for the app package + every AAR package, and resources.ap_ for Robolectric
set -euo pipefail
BASEDIR=${1:?basedir}
T="$BASEDIR/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

X="$T/aars/x"; rm -rf "$X"; mkdir -p "$X" "$T/classes" "$T/test-classes"
res_args=(); pkgs=()
for aar in "$T"/aars/all/*.aar; do
  name=$(basename "$aar" .aar); d="$X/$name"; mkdir -p "$d"
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true
  if [ -f "$T/aars/main/$name.aar" ]; then dest="$T/classes"; else dest="$T/test-classes"; fi
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest" && rm -f "$dest/META-INF/MANIFEST.MF"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done

# aapt 1 (Debian, v10) + framework-res.apk (API 29) vs resources made by AGP/aapt2:
#  - <id name="x"/> is not understood by aapt 1: rewrite to <item type="id" name="x"/>
#  - attrs newer than API 29 are unknown (androidx.core >= 1.7 declares android:lStar, API 31): drop them
for f in "$X"/*/res/values*/*.xml; do
  sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
         -e '/name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//g' "$f"
done

GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$T/resources.ap_"
echo "android-prep: $(ls "$T"/aars/all/*.aar | wc -l) AARs, R for ${#pkgs[@]}+1 packages, $T/resources.ap_"
