#!/usr/bin/env bash
# The Android build steps that Maven lacks (see ../shared/NOTES.md, "Build"): unpacks each aar
# library (its classes into target/classes, its res beside it), runs Debian's aapt v1 over the
# app's and the libraries' resources, compiles the R classes, and writes Robolectric's test config.
# Called by exec-maven-plugin with the aar paths, colon-separated.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/aars" "$t/classes" "$t/test-classes/com/android/tools"

res_dirs=() packages=()
IFS=: read -ra aars <<< "$1"
for aar in "${aars[@]}"; do
  d=$t/aars/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
    done
    if [ -d "$d/res" ]; then
      # Newer resource syntax that aapt v1 can't read.
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
        -e 's/"@id\//"@+id\//g' {} +
    fi
  fi
  if [ -d "$d/res" ]; then res_dirs+=(-S "$d/res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

# aapt and the R classes only when the app's resources or manifest changed.
if [ ! -f "$t/resources.ap_" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$t/resources.ap_" -print -quit)" ]; then
  rm -rf "$t/gen"
  mkdir -p "$t/gen"
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
  aapt package -f -m --auto-add-overlay --no-crunch -I "$framework" \
    -S "$base/src/main/res" "${res_dirs[@]}" -M "$base/src/main/AndroidManifest.xml" \
    -J "$t/gen" -F "$t/resources.ap_" --extra-packages "$extra"
  find "$t/gen" -name R.java -print0 | xargs -0 javac -nowarn --release 17 -d "$t/classes"
fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.ixdador.matka
EOF
