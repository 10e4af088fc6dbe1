#!/bin/bash
# 1. unpacks every AAR that Maven copied to target/aar-files/{main,test}
# 2. puts the AARs' classes.jar (and libs/*.jar) contents into target/classes (main) or
#    target/test-classes (test-only AARs), so they are on javac's and surefire's class path
# 3. runs Debian's aapt over the app's res and every AAR's res: R.java for the app package and
#    for every library package and the stand-in stark.common.basic (--extra-packages), and the binary resource APK for Robolectric.
set -euo pipefail
BASE=$1; FW=$2; OUT=$3; CLASSES=$4; TEST_CLASSES=$5
T=$BASE/target
rm -rf "$T/aars" "$OUT"; mkdir -p "$T/aars/main" "$T/aars/test" "$OUT/gen" "$CLASSES" "$TEST_CLASSES" "$T/tmp"
# Jetify the AARs whose code still uses the old support library (android/support/...) and not androidx
# (like AGP's android.enableJetifier): the jetified copy replaces the original in target/aar-files/main.
JET_ARGS=()
for f in "$T/aar-files/main"/*.aar; do
  unzip -p "$f" classes.jar > "$T/tmp/classes.jar" 2>/dev/null || continue
  old=$(unzip -p "$T/tmp/classes.jar" '*.class' | grep -ac 'android/support/' || true)
  new=$(unzip -p "$T/tmp/classes.jar" '*.class' | grep -ac 'androidx/' || true)
  if [ "$old" -gt 0 ] && [ "$new" -eq 0 ]; then
    JET_ARGS+=("$f" "${f%.aar}.jetified.aar")
  fi
done
rm -f "$T/tmp/classes.jar"
if [ ${#JET_ARGS[@]} -gt 0 ]; then
  echo "jetifier: $(( ${#JET_ARGS[@]} / 2 )) AARs"; printf '  %s\n' "${JET_ARGS[@]##*/}" | grep -v jetified
  java -cp "$T/jetifier/*" "$BASE/src/build/Jetify.java" "${JET_ARGS[@]}"
  for ((i=0; i<${#JET_ARGS[@]}; i+=2)); do mv "${JET_ARGS[i+1]}" "${JET_ARGS[i]}"; done
fi
for kind in main test; do
  dest=$CLASSES; [ $kind = test ] && dest=$TEST_CLASSES
  for f in "$T/aar-files/$kind"/*.aar; do
    [ -e "$f" ] || continue
    # the test-scope copy also holds the main AARs: keep only the test-only ones (androidx.test:monitor ...)
    [ $kind = test ] && [ -e "$T/aar-files/main/$(basename "$f")" ] && continue
    d="$T/aars/$kind/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d "$dest" 2>/dev/null
    done
  done
done
# Make AGP/aapt2-era library values readable by aapt (v1):
#  <id name="x"/>                           -> <item type="id" name="x"/>
#  <attr format="..." name="android:foo"/>  -> <attr name="android:foo"/>  (no re-definition of framework attrs)
find "$T/aars/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
#  android:x="@id/y" (forward reference, fine for aapt2) -> "@+id/y" in layouts, menus, xml etc.
find "$T/aars/main" -path '*/res/*' -name '*.xml' -not -path '*/res/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
RES=(); PKGS=()
for d in "$T/aars/main"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
PKGS+=(stark.common.basic)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
echo "aapt: ${#PKGS[@]} library packages, $(( ${#RES[@]} / 2 )) library res dirs"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" -S "$BASE/stubs/res" "${RES[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FW" \
  -J "$OUT/gen" \
  --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
