#!/bin/bash
# Android resources and AAR classes for a Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the AARs to target/aar-main (compile/runtime) and target/aar-test).
#  - classes: each AAR's classes.jar and libs/*.jar unzipped into target/classes (test-only AARs: target/test-classes)
#  - resources: src/main/res + every AAR's res/, made aapt-v1-compatible (build/aapt1_compat.py), compiled by
#    Debian's aapt against API 29 framework-res -> target/resources.ap_ (for Robolectric, binary mode)
#    and target/generated-sources/r: the app's R.java plus, for each AAR package, an R whose nested
#    classes extend the app's (static fields resolve through superclasses, so one id table serves all).
# Needs Debian packages: aapt android-framework-res unzip python3 perl
set -euo pipefail
cd "${1:-.}"
T=${2:-target}; FW=/usr/share/android-framework-res/framework-res.apk; GEN=$T/generated-sources/r
command -v aapt >/dev/null && [ -f $FW ] || { echo "android-res.sh: run 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }
# Skip when nothing changed: AAR set (names+sizes), app res, manifest, these scripts.
fp=$( { ls -l $T/aar-main $T/aar-test 2>/dev/null | awk '{print $5, $NF}'; find src/main/res src/main/assets src/main/AndroidManifest.xml android-build -type f 2>/dev/null -printf '%p %s %T@\n' | sort; } | md5sum | cut -c1-32)
if [ -f $T/android-res.fp ] && [ "$(cat $T/android-res.fp)" = "$fp" ] && [ -f $T/resources.ap_ ]; then echo "android-res.sh: up to date"; exit 0; fi
aars=$(ls $T/aar-main $T/aar-test 2>/dev/null | md5sum)
if [ -f $T/android-res.aars ] && [ "$(cat $T/android-res.aars)" != "$aars" ]; then rm -rf $T/classes $T/test-classes $T/maven-status; fi
rm -rf $T/aar $GEN; mkdir -p $T/aar $T/classes $T/test-classes $GEN
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for f in $T/aar-$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"
    unzip -qq -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $out -x 'META-INF/*' 2>/dev/null; done
    if [ $scope = test ]; then rm -rf "$d/res"; fi
  done
done
resdirs=$(ls -d $T/aar/*/res 2>/dev/null || true)
[ -z "$resdirs" ] || python3 android-build/aapt1_compat.py $FW $resdirs
S=(-S src/main/res); P=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" -I $FW \
  -J $GEN -F $T/resources.ap_ --min-sdk-version 21 --target-sdk-version 29
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
appR=$GEN/${app//.//}/R.java
perl -0pi -e 's{/\*.*?\*/}{}gs; s/public static final class /public static class /g; s/\n\s*\n/\n/g' "$appR"
kinds=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appR")
for pkg in $(printf '%s\n' "${P[@]}" | sort -u); do
  [ "$pkg" = "$app" ] && continue
  f=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $app.R.$k {}"; done; echo "}"; } > "$f"
done
echo "$fp" > $T/android-res.fp; echo "$aars" > $T/android-res.aars
echo "android-res.sh: $(ls $T/aar | wc -l) AARs, R for $app + ${#P[@]} library packages"
