#!/usr/bin/env bash
# The Android steps Maven has no plugin for. exec-maven-plugin runs it in generate-sources, after
# maven-dependency-plugin copied the AARs to target/aar-files (compile scope) and target/test-aar-files (all).
#  1. unzip each AAR to target/aars/<group.artifact>/ and rewrite aapt2-only syntax in its res/ (AarResFix)
#  2. classes.jar (+ libs/*.jar) of the compile AARs -> target/classes, which javac, kotlinc and surefire
#     all have on their class paths; of the test-only AARs (androidx.test:monitor ...) -> target/test-classes
#  3. aapt (Debian's, v1) -> target/resources.ap_ (merged resources + binary manifest, for Robolectric),
#     R.java of the app package and of $OWN_LIB_PKGS, target/R.txt; then RGen: R.java of each AAR package
#     from its R.txt (R_CLASSES=aapt: aapt --extra-packages for every package instead, ~25x more source)
#  4. target/test-classes/com/android/tools/test_config.properties, Robolectric's build-system API
#  5. target/src-main: src/main/java less each path that out-of-build.txt names (javac and kotlinc read it)
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
T=$ROOT/target
APP_PKG=com.renvovia.rxpal
OWN_LIB_PKGS=com.prirador.v2.android.sdk:in.dortarix.hyperapay   # the project's own library R classes
FW=/usr/share/android-framework-res/framework-res.apk             # API 29, package android-framework-res
R_CLASSES=${R_CLASSES:-rtxt}

JAVA=${JAVA:-java}    # the JVM that runs Maven, when exec-maven-plugin starts this script
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "build-res.sh: no $tool: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f $FW ] || { echo "build-res.sh: no $FW: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_some() {  # unzip_some archive dir [patterns] [-x patterns]; unzip exits 11 when a pattern matches nothing
  local a=$1 d=$2; shift 2
  unzip -qqo "$a" "$@" -d "$d" >/dev/null 2>&1 || [ $? -eq 11 ] || { echo "build-res.sh: cannot unzip $a" >&2; return 1; }
}

rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# Library order: as pom.xml lists the AARs (tools/aar-closure.py writes dependents before their dependencies),
# then any AAR it does not name (test-only ones). aapt takes the left-most definition of a resource.
ORDER=$(grep -oE '<groupId>[^<]*</groupId><artifactId>[^<]*</artifactId><version>[^<]*</version>(<classifier>[^<]*</classifier>)?<type>aar</type>' \
          "$ROOT/pom.xml" | sed -E 's|<groupId>([^<]*)</groupId><artifactId>([^<]*)</artifactId><version>[^<]*</version>(<classifier>([^<]*)</classifier>)?.*|\1.\2-\4|; s|-$||')
for f in "$T"/test-aar-files/*.aar; do
  n=$(basename "$f" .aar); grep -qx "$n" <<<"$ORDER" || ORDER="$ORDER"$'\n'"$n"
done

# 1 + 2 (dependencies first, so that a dependent's class wins should two AARs hold the same one)
for n in $(tac <<<"$ORDER"); do
  f=$T/test-aar-files/$n.aar; d=$T/aars/$n
  [ -f "$f" ] || continue
  if [ -f "$T/aar-files/$n.aar" ]; then
    unzip_some "$f" "$d" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt; out=$T/classes
  else
    unzip_some "$f" "$d" classes.jar 'libs/*.jar'; out=$T/test-classes
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do   # an empty jar (fresco's soloader AAR has one) is skipped
    [ -f "$j" ] && unzip -Z1 "$j" >/dev/null 2>&1 && unzip_some "$j" "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class'
  done
done
"$JAVA" "$ROOT/android/AarResFix.java" "$T/aars"

# 3
RES_ARGS=(); PKGS=$OWN_LIB_PKGS
[ -d "$ROOT/src/main/res" ] && RES_ARGS+=(-S "$ROOT/src/main/res")
for n in $ORDER; do
  d=$T/aars/$n
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ "$R_CLASSES" = aapt ] || { [ -d "$d/res" ] && [ ! -f "$d/R.txt" ]; }; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && case ":$PKGS:" in *":$p:"*) ;; *) PKGS="$PKGS:$p";; esac
  fi
done

# API 30-35 framework names (android:lStar, @android:color/system_* ...) that newer libraries use, pinned to their
# real ids (tools/gen-framework-extra.py); given to aapt before the API 29 framework-res.apk
aapt package -f -x -M "$ROOT/android/framework-extra/AndroidManifest.xml" -S "$ROOT/android/framework-extra/res" \
  -F "$T/android-extra.apk"

# ResTable warns about the two "android" packages' differing type sizes: harmless, filtered out
set +e
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$T/android-extra.apk" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$PKGS" --output-text-symbols "$T" \
  -A "$ROOT/src/main/assets" -F "$T/resources.ap_" 2>&1 | grep -v '^ResourceType W .*\(entry count inconsistent\|beyond type entryCount\)'
rc=${PIPESTATUS[0]}
set -e
[ $rc -eq 0 ] || { echo "build-res.sh: aapt failed ($rc)" >&2; exit $rc; }
[ "$R_CLASSES" = aapt ] || "$JAVA" "$ROOT/android/RGen.java" "$T/R.txt" "$T/aars" "$T/generated-sources/r" "$APP_PKG"

# 4
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
android_merged_assets=$ROOT/src/main/assets
EOF
# 5
rm -rf "$T/src-main"; cp -r "$ROOT/src/main/java" "$T/src-main"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$ROOT/out-of-build.txt" | while read -r p; do
  if [ -n "$p" ]; then rm -rf "$T/src-main/$p"; fi
done
echo "build-res.sh: $(find "$T/src-main" -name '*.java' -o -name '*.kt' | wc -l) source files in the build"
echo "build-res.sh: $(ls "$T"/aar-files/*.aar | wc -l) AARs linked; R classes: $(find "$T/generated-sources/r" -name R.java | wc -l) ($(du -sh "$T/generated-sources/r" | cut -f1))"
