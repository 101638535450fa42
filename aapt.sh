#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) fetched by Maven, puts their classes on the class path,
# and runs Debian's aapt over the app's and the libraries' resources: R for every package and
# the resource package that Robolectric reads (through test_config.properties).
set -euo pipefail
T=target
gen=$T/generated-sources/r
rm -rf "$T/aar" "$gen"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$gen"
res=() pkgs=()
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then
    # Debian's aapt (Android 10) does not read <id name="x"/> in values files.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in "$T"/test-aars/*.aar; do
  unzip -p "$a" classes.jar > "$T/test.jar" && unzip -qo "$T/test.jar" -d "$T/test-classes"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.free.coins.spins.link.master.rewards
PROPS
