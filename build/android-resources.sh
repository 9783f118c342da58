#!/usr/bin/env bash
# Unpacks the support AARs into target/classes and makes R and target/resources.ap_ with Debian's
# aapt from the app's resources and theirs; then tells Robolectric where they are.
# Usage: android-resources.sh <target directory>
cd "$1" || exit 1
project=$(cd .. && pwd)
mkdir -p classes generated-sources/r test-classes/com/android/tools
resources=()
for aar in aars/*.aar; do
    dir=aars/$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir" || exit 1
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
    if [ -d "$dir/res" ]; then resources+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" \
    "${resources[@]}" -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    -F resources.ap_ --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.compat:android.support.coreui:android.support.coreutils:android.support.fragment:android.support.graphics.drawable:android.support.graphics.drawable.animated \
    || exit 1
cat > test-classes/com/android/tools/test_config.properties <<PROPERTIES
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_custom_package=com.galmetia.hotscheatsheet
PROPERTIES
