#!/usr/bin/env bash
# Android build steps Maven cannot do by itself (called from pom.xml by exec-maven-plugin).
#
#   android-res.sh unpack <aar-dir> <classes-dir>
#       Unzips every <aar-dir>/*.aar into <aar-dir>/<name>/ and extracts its
#       classes.jar (and libs/*.jar) into <classes-dir> (target/classes or
#       target/test-classes), which is how the classes get onto Maven's class paths.
#
#   android-res.sh aapt <basedir> <aar-dir> <gen-dir> <r-java-dir>
#       Runs Debian's aapt (v1) over the app's res/ plus every unpacked AAR's res/
#       (app first, so it wins), writing R.java for the app package and for every
#       library package that has resources (AARs ship no R classes), and the
#       binary resources APK that Robolectric loads (<gen-dir>/resources.ap_).
#
# Env: JAR (default: jar on PATH; used only when unzip is not installed),
#      AAPT (default: aapt),
#      ANDROID_FRAMEWORK_RES (default: Debian's framework-res.apk).
set -euo pipefail

jar=${JAR:-jar}
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# extract <zip> <dest-dir>: unzip when installed (fast), else the JDK's jar tool.
extract() {
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && "$jar" xf "$1")
  fi
}

unpack() {
  local aar_dir=$1 classes_dir=$2 aar dir j
  [ -d "$aar_dir" ] || return 0
  mkdir -p "$classes_dir"
  aar_dir=$(cd "$aar_dir" && pwd) classes_dir=$(cd "$classes_dir" && pwd)
  shopt -s nullglob
  for aar in "$aar_dir"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    extract "$aar" "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$classes_dir"
    done
  done
  rm -f "$classes_dir/META-INF/MANIFEST.MF"
}

run_aapt() {
  local basedir=$1 aar_dir=$2 gen_dir=$3 r_dir=$4 lib pkg
  command -v "$aapt" >/dev/null || { echo "android-res.sh: no '$aapt': apt-get install -y aapt android-framework-res" >&2; exit 1; }
  [ -f "$framework" ] || { echo "android-res.sh: no $framework: apt-get install -y android-framework-res" >&2; exit 1; }

  local res_args=(-S "$basedir/src/main/res") packages=() assets_args=()
  for lib in "$aar_dir"/*/; do
    lib=${lib%/}
    [ -f "$lib/AndroidManifest.xml" ] || continue
    # A library needs an R class (and has res/) only if its R.txt is non-empty.
    [ -s "$lib/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && [[ " ${packages[*]-} " != *" $pkg "* ]] && packages+=("$pkg")
    [ -d "$lib/res" ] && res_args+=(-S "$lib/res")
  done
  [ -d "$basedir/src/main/assets" ] && assets_args=(-A "$basedir/src/main/assets")

  # com.pay.unionpay's files import com.pay.unionpay.R: the app's resources under that package too
  packages+=(com.pay.unionpay)
  local extra
  extra=$(IFS=:; echo "${packages[*]}")
  mkdir -p "$gen_dir" "$r_dir"
  rm -f "$gen_dir/resources.ap_"
  set -x
  "$aapt" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$basedir/src/main/AndroidManifest.xml" \
    -I "$framework" \
    "${res_args[@]}" "${assets_args[@]}" \
    -J "$r_dir" --extra-packages "$extra" \
    -F "$gen_dir/resources.ap_"
}

cmd=$1; shift
case $cmd in
  unpack) unpack "$@" ;;
  aapt)   run_aapt "$@" ;;
  *) echo "usage: $0 unpack|aapt ..." >&2; exit 2 ;;
esac
