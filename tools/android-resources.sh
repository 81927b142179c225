#!/usr/bin/env bash
# Puts the AAR libraries' classes on the class path and links the app's resources with Debian's aapt.
# Maven leaves AARs off the class path: maven-dependency-plugin lists their paths in resolution order
# (target/aars.txt, target/test-aars.txt); each one's classes.jar and libs/*.jar are extracted into
# target/classes (test-only AARs into target/test-classes), the first in order winning a duplicate class.
# aapt then writes R.java for the app and for each library package, and the resource apk Robolectric
# loads (see src/test/resources/com/android/tools/test_config.properties).
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$target/.." && pwd)
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/assets"

IFS=: read -r -a main_list <<<"$(cat "$target/aars.txt")"
IFS=: read -r -a test_list <<<"$(cat "$target/test-aars.txt")"

# aar_name <aar>: group, name and version, e.g. android.arch.core_runtime-1.1.1
aar_name() { local v; v=$(dirname "$1"); echo "$(basename "$(dirname "$(dirname "$v")")")_$(basename "$1" .aar)"; }

# unpack <aar> <class dir>: the AAR into $aars/<name>, its classes into the class dir (no overwrite)
unpack() {
  local aar=$1 classes=$2 dir
  dir=$aars/$(aar_name "$aar")
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir.tmp" && (cd "$dir.tmp" && jar xf "$aar") && mv "$dir.tmp" "$dir"
  fi
  for jarfile in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jarfile" ] || continue
    rm -rf "$aars/.x" && mkdir -p "$aars/.x"
    (cd "$aars/.x" && jar xf "$jarfile")
    rm -rf "$aars/.x/META-INF/MANIFEST.MF"
    cp -rn "$aars/.x/." "$classes/"
  done
  rm -rf "$aars/.x"
}

stamp=$target/aars.stamp
if [ ! -f "$stamp" ] || ! cmp -s "$stamp" <(cat "$target/aars.txt" "$target/test-aars.txt"); then
  for aar in "${main_list[@]}"; do unpack "$aar" "$target/classes"; done
  for aar in "${test_list[@]}"; do
    [[ ":$(cat "$target/aars.txt"):" == *":$aar:"* ]] || unpack "$aar" "$target/test-classes"
  done
  cat "$target/aars.txt" "$target/test-aars.txt" >"$stamp"
fi

# Resources: the app's first, then each library's in resolution order. The old support library and
# android.arch (only OneSignal's classes need them) stay out: their attributes clash with AndroidX's.
# com.google.android.gms.maps gets no R: the sources hold its R.java.
res_args=(-S "$base/src/main/res")
packages=()
for aar in "${main_list[@]}"; do
  case $aar in */com/android/support/*|*/android/arch/*) continue ;; esac
  dir=$aars/$(aar_name "$aar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && [ "$package" != com.google.android.gms.maps ] && packages+=("$package")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  -A "$target/assets" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
