#!/usr/bin/env bash
# Unpacks the AARs (Maven puts none on a class path): their classes go to the build's classes (the test AARs'
# to the test classes), and aapt makes R for the app and for each library with resources, and the resource
# package that Robolectric reads.
# Usage: android-build.sh <dir of the copied .aar files> <build dir>
set -euo pipefail
aars=$1; out=$2; root=$(cd "$(dirname "$0")/.." && pwd)
unpack() { # <aar> <classes dir>
    local d="${1%.aar}"
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -qo "$1" -d "$d"
        [ -f "$d/classes.jar" ] && mkdir -p "$2" && unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'
    fi
    return 0
}
for a in "$aars"/*.aar; do unpack "$a" "$out/classes"; done
for a in "$aars"/test/*.aar; do unpack "$a" "$out/test-classes"; done
args=(); pkgs=()
for d in "$aars"/*/; do
    [ -d "$d/res" ] || continue
    args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
