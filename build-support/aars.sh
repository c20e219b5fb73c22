#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven resolved and runs Debian's aapt over the app's resources
# and theirs. Called by exec-maven-plugin in generate-sources with the project's base directory.
#   target/aars-compile.txt, target/aars-all.txt  AAR paths written by dependency:build-classpath
#   target/classes          classes.jar and libs/*.jar of the compile-scope AARs
#   target/test-aar-classes the same for test-only AARs (on surefire's additional class path)
#   target/aar/<name>/      each AAR's res/ and AndroidManifest.xml
#   target/generated-sources/r  R.java of the app, of com.soltebex.A8.dherss and of each library package
#   target/resources.ap_    the resource package that Robolectric loads, with src/main/assets
#   target/generated-sources/butterknife  emptied here; butterknife-compiler's pass (process-sources) fills it
set -euo pipefail
base="$1"
t="$base/target"
mkdir -p "$t/classes" "$t/test-aar-classes" "$t/aar" "$t/generated-sources/r"
split() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
# group's last segment + artifactId + version, so runtime-1.1.1.aar of two groups stay apart
name_of() { local v a g; v=$(basename "$(dirname "$1")"); a=$(basename "$(dirname "$(dirname "$1")")");
  g=$(basename "$(dirname "$(dirname "$(dirname "$1")")")"); echo "$g-$a-$v"; }
unpack() { # aar, class folder
  local n d; n=$(name_of "$1"); d="$t/aar/$n"
  [ -f "$d/.done" ] && return 0
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$1" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
  touch "$d/.done"
}
compile=$(split "$t/aars-compile.txt")
for a in $compile; do unpack "$a" "$t/classes"; done
for a in $(split "$t/aars-all.txt"); do echo "$compile" | grep -qxF "$a" || unpack "$a" "$t/test-aar-classes"; done

# The library packages whose classes read their own R: named in the AAR's manifest, referenced as <pkg>/R$
# com.caldroid and com.view.drop: libraries with no AAR here whose R the code reads
res_args=(); pkgs="com.soltebex.A8.dherss:com.caldroid:com.view.drop"
for a in $compile; do
  d="$t/aar/$(name_of "$a")"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${p//.//}/R\\$")" != 0 ]; then pkgs="$pkgs:$p"; fi
done
rm -rf "$t/generated-sources/r" "$t/generated-sources/butterknife"; mkdir -p "$t/generated-sources/r"
printf '%s\n' "${res_args[@]}" > "$t/aapt-res-args.txt"; echo "$pkgs" > "$t/aapt-packages.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  --extra-packages "$pkgs" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The own sources hold com.soltebex.A8.dherss.Manifest already: one copy is built.
rm -f "$t/generated-sources/r/com/soltebex/A8/dherss/Manifest.java"
