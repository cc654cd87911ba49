#!/usr/bin/env bash
# Generates R (the app's and each AAR's package) and the resource apk that Robolectric loads,
# with Debian's aapt (v1). Called by the pom at generate-sources: aapt.sh <basedir> <target> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aar; fixed=$target/aar-res
rm -rf "$fixed" "$target/generated-sources/r"; mkdir -p "$fixed" "$target/generated-sources/r"
res_args=(); packages=()
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects forms that current AAR resources use: rewrite a copy.
        cp -r "$dir/res" "$fixed/$name"
        find "$fixed/$name" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        find "$fixed/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$fixed/$name")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${assets[@]}" \
    -S "$base/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
