#!/usr/bin/env bash
# Packages the app's manifest, resources and assets with Debian's aapt, next to the resources of
# the androidx AARs that Maven copied to target/aar, and puts the AARs' classes on the class path.
# Usage: package-resources.sh <framework-res.apk>; run from the project root (Maven does).
set -euo pipefail
framework=$1
out=target
rm -rf "$out/aar/unpacked" "$out/generated-sources/aapt"
mkdir -p "$out/aar/unpacked" "$out/generated-sources/aapt" "$out/classes" "$out/test-classes/com/android/tools"

res_args=() packages=()
for scope in main test; do
  classes_dir=$out/classes
  [ "$scope" = test ] && classes_dir=$out/test-classes
  for aar in "$out/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$out/aar/unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes_dir"
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then
      # aapt v1 reads no <id name="x"/> in values files.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" -J "$out/generated-sources/aapt" -F "$out/app.ap_"

echo "android_resource_apk=$(pwd)/$out/app.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
