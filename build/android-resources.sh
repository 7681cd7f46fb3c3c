#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-main and target/aar-all: their classes go on
# the class paths (main AARs into target/classes, test-only ones into target/test-classes), their
# res folders are linked with the app's by Debian's aapt, which writes R.java for the app and for
# every AAR package and the resources file that Robolectric loads.
set -e
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res=() pkgs=()
for aar in $T/aar-all/*.aar; do
  name=$(basename "$aar" .aar) dir=$T/aar/$name out=$T/test-classes
  [ -f "$T/aar-main/$name.aar" ] && out=$T/classes
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d $out || [ $? -eq 11 ]; }
    done
    [ -d "$dir/res" ] && grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
  fi
  if [ "$out" = $T/classes ]; then
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  -m -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
