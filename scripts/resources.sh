#!/usr/bin/env bash
# Build step (run by Maven in the initialize phase): unpacks the AARs that maven-dependency-plugin copied into
# target/aar, puts their classes into target/classes (so that they are on every class path), compiles src/main/res, every AAR's res and
# src/main/assets with Debian's aapt into R sources and target/resources.ap_, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
aars=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || { echo "resources.sh: install Debian's aapt and android-framework-res" >&2; exit 1; }

rm -rf "$gen" && mkdir -p "$classes" "$gen"
res_args=()
packages=(com.valtaza.idiom.lib com.valtaza.guesstv.lib com.valtaza.riddle.lib com.lanridor.drawingview selrilio.sjly.xvte)
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || { mkdir -p "$dir" && (cd "$dir" && jar xf "$aar"); }
  [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd "$classes" && jar xf "$lib"); done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I $framework -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=flc.ast
EOF
