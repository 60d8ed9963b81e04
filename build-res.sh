#!/usr/bin/env bash
# aapt (Debian's, v1): builds target/android/resources.ap_ and the R classes of the app and of the library packages.
set -euo pipefail; cd "$(dirname "$0")"; OUT=target/android; GEN=target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $OUT $GEN; mkdir -p $OUT/fwext/res/values $GEN
# framework attr newer than API 29 that core's res uses (android:lStar, API 31), with its real id
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $OUT/fwext/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $OUT/fwext/res/values/attrs.xml
aapt package -f -x -M $OUT/fwext/AndroidManifest.xml -S $OUT/fwext/res -F $OUT/android-ext.apk
# aapt's API 29 framework knows no foregroundServiceType "specialUse" (API 34): its copy of the manifest leaves it out
sed 's/ android:foregroundServiceType="specialUse"//' src/main/AndroidManifest.xml > $OUT/AndroidManifest.xml
S=(-S src/main/res); for d in lib/res/*; do S+=(-S $d); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M $OUT/AndroidManifest.xml \
  -I $FW -I $OUT/android-ext.apk "${S[@]}" -A src/main/assets \
  --extra-packages "$(paste -sd: lib/packages.txt)" -J $GEN -F $OUT/resources.ap_ \
  2> >(grep -v '^ResourceType W' >&2)
