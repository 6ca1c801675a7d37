#!/usr/bin/env bash
# Android resources for a Maven + Robolectric build, with Debian's aapt (v1) and the
# API 29 framework-res.apk (apt-get install aapt android-framework-res unzip sqlite3).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has
# copied every AAR dependency to $OUT/aar.   Usage: android-res.sh BASEDIR BUILD_DIR
#  1. unpack each AAR; its classes.jar and libs/*.jar go into $OUT/classes (so they
#     are on the compile and the test class path), its res/ is kept for aapt
#  2. adapt library res/ to aapt v1 + API 29 (see the perl below)
#  3. the database: sqlite3 turns src/main/database/dbh_database.sql into
#     assets/databases/dbh_database.db
#  4. aapt: R.java for the app and each library package that has an R.txt, and the
#     resource apk $OUT/resources.ap_ (with that database inside)
#  5. com/android/tools/test_config.properties on the test class path: Robolectric
#     4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package
#     (assets come from the apk; android_merged_assets/_resources are not read)
set -euo pipefail
command -v aapt >/dev/null && command -v sqlite3 >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] ||
  { echo "android-res.sh needs: apt-get install aapt android-framework-res unzip sqlite3" >&2; exit 1; }
BASE=$1
OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
LIBS=$OUT/aar-unpacked
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
rm -rf "$LIBS" "$GEN" "$APK"
mkdir -p "$LIBS" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

RES=()
PKGS=()
for f in "$OUT"/aar/*.aar; do
  d=$LIBS/$(basename "$f" .aar)
  unzip -q "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qo "$j" -d "$OUT/classes"
    fi
  done
  if [ -d "$d/res" ]; then
    # resources for API 30+ need a framework newer than API 29: leave them out
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
      -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    RES+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f "$OUT/classes/module-info.class"   # target/classes must not look like a module

# Library resources are written for aapt2 and compileSdk 34+; aapt v1 with API 29 needs:
#  - <macro> (aapt2 only): inline each @macro/NAME, drop the definitions
#  - <attr name="android:lStar"/> (API 31) in core's ColorStateListItem: an app attr
#    android_lStar keeps the R field ColorStateListItem_android_lStar that core reads
#  - <id name=".."/> -> <item type="id" name=".."/>
#  - <attr format=".." name="android:X"/> re-declares a framework attr: drop the format
#  - @id/X used before @+id/X in a layout -> @+id/X
#  - <dimen>30%</dimen> -> a fraction item
find "$LIBS" -path '*/res/*' -name '*.xml' -print0 | perl -0 -e '
  my @files = <STDIN>; chomp @files;
  my (%macro, %text);
  for my $f (@files) {
    open(my $h, "<", $f) or die "$f: $!"; local $/; $text{$f} = <$h>; close $h;
    $macro{$1} = $2 while $text{$f} =~ m{<macro name="([^"]+)">\s*(.*?)\s*</macro>}sg;
  }
  for my $f (@files) {
    my $t = $text{$f};
    $t =~ s{\s*<macro name="[^"]+">.*?</macro>}{}sg;
    for (1 .. 3) { $t =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : die "no macro $1 in $f"}ge; }
    $t =~ s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
    $t =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $t =~ s{<attr format="[^"]*" name="android:}{<attr name="android:}g;
    $t =~ s{"\@id/}{"\@+id/}g if $f =~ m{/res/layout[^/]*/};
    $t =~ s{<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    if ($t ne $text{$f}) { open(my $h, ">", $f) or die "$f: $!"; print $h $t; close $h; }
  }'

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
ASSETS_OUT=$OUT/assets
rm -rf "$ASSETS_OUT"
mkdir -p "$ASSETS_OUT/databases"
sqlite3 "$ASSETS_OUT/databases/dbh_database.db" < "$BASE/src/main/database/dbh_database.sql"

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" \
  -S "$BASE/src/main/res" "${RES[@]}" -A "$ASSETS_OUT" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$APK"

# copy-dependencies fills target/aar anew each build; no stale versions stay behind
rm -rf "$OUT/aar"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
