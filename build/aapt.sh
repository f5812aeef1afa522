#!/bin/bash
# Unpacks each AAR's classes into target/classes and links all resources with aapt into one apk and R.java.
set -e
t=target; mkdir -p $t/classes $t/generated-sources/r
res=(-S src/main/res); pk=()
for a in $t/aars/*.aar; do rm -rf ${a%.aar}; mkdir -p ${a%.aar}; (cd ${a%.aar} && unzip -qo ../$(basename $a)); done
for d in $t/aars/*/; do
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*')
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  # The old support library is here for its classes alone (Glide 3 names them); its resources clash with androidx's.
  case "$p" in android.support.*|android.arch.*) continue;; esac
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && res+=(-S $d/res)
  [ -n "$p" ] && pk+=($p)
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.evnora.ticktock\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
