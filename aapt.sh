set -e
cd target
mkdir -p r aar classes/com/android/tools
S=; P=
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar); unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J r -F app.ap_
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
