#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <target>/aars, puts their classes on the
# class path (<target>/classes), and runs aapt once over the app's and the AARs' resources. That
# writes every R class (the app's, each R package the code imports, each AAR's own) and the
# resource table Robolectric loads (<target>/app.ap_).
set -euo pipefail
target=$1
gen=$2
base=$(cd "$(dirname "$0")/.." && pwd)
# R packages the project's code imports besides com.ds.app
own=com.ds.datacolleciton:com.norrenia.core:com.norrenia.liveshop:com.norrenia.procamera:com.norrenia.serviceaccounts

unpacked=$target/aars-unpacked
mkdir -p "$unpacked" "$target/classes" "$gen"
res_args=()
packages=$own
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
        if [ -f "$dir/res/values/values.xml" ]; then
            sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
        fi
        touch "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$package" ] && packages=$packages:$package
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/app.ap_" \
    --extra-packages "$packages"

# butterknife's R2 for the service-accounts and short-video modules: the same ids under the name R2
for module in serviceaccounts procamera; do
    sed -e 's/public final class R {/public final class R2 {/' \
        "$gen/com/norrenia/$module/R.java" > "$gen/com/norrenia/$module/R2.java"
done
