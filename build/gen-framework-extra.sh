#!/bin/sh
# One-off generator (not run by the build): writes build/framework-extra/res/values/{public,values}.xml,
# a tiny resource package "android" holding every public framework resource of API 35 that Debian's
# framework-res.apk (API 29) lacks, at its real API 35 id. aapt gets it as a second -I.
# Needs: aapt, android-framework-res, javap (JDK), the android-all jar in the local Maven repo.
set -eu
cd "$(dirname "$0")"
ALL=${1:-$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar}
FW=/usr/share/android-framework-res/framework-res.apk
tmp=$(mktemp -d)
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1\/\2/p' | tr . _ | sort -u > "$tmp/have"
for t in attr id style string dimen color array drawable integer bool fraction plurals; do
  javap -constants -cp "$ALL" "android.R\$$t" 2>/dev/null |
    sed -n "s/.* int \([A-Za-z0-9_]*\) = \(-*[0-9]*\);/$t\/\1 \2/p"
done | sort > "$tmp/all"
mkdir -p framework-extra/res/values
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  while read -r tn id; do grep -qxF "$tn" "$tmp/have" && continue
    printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "${tn%%/*}" "${tn#*/}" "$id"; done < "$tmp/all"
  echo '</resources>'; } > framework-extra/res/values/public.xml
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<!-- placeholders: only names and ids matter; at run time Robolectric uses the real framework -->'; echo '<resources>'
  while read -r tn id; do grep -qxF "$tn" "$tmp/have" && continue
    t=${tn%%/*}; n=${tn#*/}
    case $t in
      attr) if [ "$n" = lStar ]; then echo "  <attr name=\"$n\" format=\"float\"/>"; else echo "  <attr name=\"$n\"/>"; fi;;
      id) echo "  <item type=\"id\" name=\"$n\"/>";;
      style) echo "  <style name=\"$n\"/>";;
      string) echo "  <string name=\"$n\">$n</string>";;
      dimen) echo "  <dimen name=\"$n\">0dp</dimen>";;
      color) echo "  <color name=\"$n\">#ff000000</color>";;
      array) echo "  <array name=\"$n\"/>";;
      drawable) echo "  <drawable name=\"$n\">#00000000</drawable>";;
      integer) echo "  <integer name=\"$n\">0</integer>";;
      bool) echo "  <bool name=\"$n\">false</bool>";;
      fraction) echo "  <fraction name=\"$n\">0%</fraction>";;
      plurals) echo "  <plurals name=\"$n\"><item quantity=\"other\">$n</item></plurals>";;
    esac; done < "$tmp/all"
  echo '</resources>'; } > framework-extra/res/values/values.xml
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > framework-extra/AndroidManifest.xml
rm -rf "$tmp"
grep -c '<public ' framework-extra/res/values/public.xml
