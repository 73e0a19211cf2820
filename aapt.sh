# Unpacks the AARs in target/aar; aapt makes R in $1 and target/resources.ap_.
set -e
res="-S src/main/res" pkgs=""
for a in target/aar/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res ]; then
    find $d/res -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p $1
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets $res \
  --extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -J $1 -F target/resources.ap_
