#!/usr/bin/env bash
# generate-sources (exec-maven-plugin); needs Debian's aapt + unzip.
# Args: BASEDIR BUILD_DIR AAPT_ANDROID_JAR PKGS(a:b) EXCLUDES(paths under src/main/java, whitespace separated)
# 1. copies src/main/java and stubs/java into target/src-in, less the files of the pom's exclusion list
# 2. unpacks the AARs (classes -> target/classes or target/test-classes) and runs aapt -> R.java + resources.ap_
set -euo pipefail
base=$1 target=$2 android_jar=$3 own_pkgs=${4:-} excludes=${5:-}
manifest=$base/src/main/AndroidManifest.xml gen=$target/generated-sources/r src_in=$target/src-in
mkdir -p "$target/classes" "$target/test-classes" "$gen"
rm -rf "$src_in" && mkdir -p "$src_in" && cp -r "$base/src/main/java/." "$base/stubs/java/." "$src_in/"
( cd "$src_in" && for e in $excludes; do rm -rf -- $e; done )
pkgs=() res_args=() asset_args=()
[ -n "$own_pkgs" ] && IFS=: read -ra pkgs <<< "$own_pkgs"
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")

unpack() { # $1 aar, $2 where its classes go, $3 main|test
  local d=${1%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  [ "$3" = main ] || return 0
  if [ -d "$d/res" ]; then  # aapt2-era resources -> aapt v1 syntax
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then  # its classes use <its package>.R
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
  return 0
}
shopt -s nullglob
for f in "$target"/aar/main/*.aar; do unpack "$f" "$target/classes" main; done
for f in "$target"/aar/test/*.aar; do unpack "$f" "$target/test-classes" test; done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" \
  -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$android_jar" -J "$gen" -F "$target/resources.ap_" ${extra:+--extra-packages "$extra"}

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
EOT
echo "android-prepare: R for the app package + ${#pkgs[@]} extra packages; $(( ${#res_args[@]} / 2 )) AAR res dirs"
