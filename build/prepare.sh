#!/bin/bash
# Android part of the build, run by Maven (exec-maven-plugin, generate-sources):
# 1. unpacks each AAR that Maven copied to target/aar: classes.jar into target/classes, res/ into target/aar-res;
# 2. runs Debian's aapt over src/main/res and the libraries' res/: R classes for the app and every
#    library package (target/generated-sources/r) and the resource package Robolectric loads;
# 3. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m --relative-to="$PWD" "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/aar-res $T/generated-sources/r
STAMP=$T/aar-res/.stamp
AARS=$(ls $T/aar)
if [ ! -f $STAMP ] || [ "$(cat $STAMP)" != "$AARS" ] || [ -n "$(find $T/aar -newer $STAMP -name '*.aar' | head -1)" ]; then
  rm -rf $T/aar-res/*
  : > $T/aar-res/packages
  for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' -d $T/classes || [ $? -eq 11 ]
    fi
    if [ -s "$dir/R.txt" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> $T/aar-res/packages
    fi
    # aapt knows the platform up to API 29: resources of newer platforms are left out
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
      python3 build/sanitize_res.py "$dir/res"
    fi
  done
  echo "$AARS" > $STAMP
fi
# aapt (v1) resolves @id/x only after an @+id/x: every id the app's resources name is declared up
# front in a generated values file, so a layout may refer to a view further down.
mkdir -p $T/gen-res/values
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+"' src/main/res | sort -u | sed -E 's|"@id/([A-Za-z0-9_]+)"|    <item name="\1" type="id" />|'
  echo '</resources>'; } > $T/gen-res/values/ids_referenced.xml
RES_ARGS=(-S src/main/res -S $T/gen-res)
for d in $T/aar-res/*/res; do [ -d "$d" ] && RES_ARGS+=(-S "$d"); done
PKGS=$( (sort -u $T/aar-res/packages; echo pelriren.masterpass) | grep -v '^com.calteza.donersepeti$' | paste -sd: )
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS" 2>&1 | { grep -v 'for flavor watch-v20' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ]
# aapt (v1) has no navigation resource type: the graphs live in res/xml, and R.navigation names
# them with their R.xml ids.
python3 - "$T/generated-sources/r" <<'PY'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f != 'R.java':
            continue
        p = os.path.join(root, f)
        s = open(p).read()
        m = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S)
        if not m or 'class navigation' in s:
            continue
        graphs = re.findall(r'public static (?:final )?int (nav_graph_\w+)=', m.group(1))
        body = ''.join(f'        public static final int {g}=xml.{g};\n' for g in graphs)
        s = s.replace('public static final class xml {', 'public static final class navigation {\n' + body + '    }\n    public static final class xml {', 1)
        open(p, 'w').write(s)
PY
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.calteza.donersepeti
PROPS
