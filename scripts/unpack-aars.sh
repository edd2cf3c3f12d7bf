#!/bin/sh
# usage: unpack-aars.sh AAR_DIR CLASSES_OUT AAR_OUT FRAMEWORK_RES_APK
# Every AAR: classes.jar and libs/*.jar are unpacked into CLASSES_OUT (the compile class path),
# the whole AAR into AAR_OUT/<name>/, and "<name> <package>" goes to AAR_OUT/packages.txt.
# The AARs' res are rewritten where Debian's aapt 1 (API 29 framework-res) cannot read them.
set -eu
AARS=$1; CLASSES=$2; OUT=$3; FW=$4
rm -rf "$OUT"; mkdir -p "$CLASSES" "$OUT"
# android: attributes that Debian's framework-res defines
aapt dump resources "$FW" | grep -o 'android:attr/[A-Za-z_0-9]*' | sed 's|android:attr/||' | sort -u > "$OUT/framework-attrs.txt"
: > "$OUT/packages.txt"
for f in "$AARS"/*.aar; do
  n=$(basename "$f" .aar)
  d="$OUT/$n"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$CLASSES"; fi
  for j in "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt 1 knows no <id name="x"/> shorthand of aapt2
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item name="\1" type="id"/>|g' {} +
    # nor a format on a reference to an android: attribute
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
    # nor <macro>: inline every @macro/NAME, then drop the <macro> lines
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$d/macros.sed" || true
    if [ -s "$d/macros.sed" ]; then
      grep -rl '@macro/' "$d/res" | xargs sed -i -f "$d/macros.sed"
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i '/<macro name=/d' {} +
    fi
    # nor a forward "@id/x" outside values
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    # nor a fraction in <dimen>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # res dirs for API 30+ point at @android: resources that API 29 lacks
    for r in "$d"/res/*-v[0-9]*; do
      v=${r##*-v}
      if [ -d "$r" ] && [ "$v" -ge 30 ]; then rm -rf "$r"; fi
    done
    # attributes newer than API 29 become local attrs, so the R.styleable names the classes use still exist
    for a in $(grep -rhoE '<attr name="android:[A-Za-z_0-9]+"' "$d/res" | sed 's/.*android://; s/"//' | sort -u); do
      if ! grep -qx "$a" "$OUT/framework-attrs.txt"; then
        find "$d/res" -name "*.xml" -exec sed -i "s#<attr name=\"android:$a\"#<attr name=\"android_$a\" format=\"reference|float|dimension|color|integer|boolean|string|fraction\"#g" {} +
      fi
    done
  fi
  rm -f "$CLASSES/META-INF/MANIFEST.MF"
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  echo "$n $pkg" >> "$OUT/packages.txt"
done
