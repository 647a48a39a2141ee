#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that it copied to target/aar and target/aar-test,
# puts their classes on the main and test class paths, and compiles src/main/res with the libraries'
# resources through aapt into target/resources.ap_ and the libraries' R classes into target/gen.
set -e
cd "$(dirname "$0")/target"
res=() packages=()
for a in aar/*.aar aar-test/*.aar; do
    x=${a%.aar}
    rm -rf "$x" && unzip -qo "$a" -d "$x"
    classes=classes; [[ $a == aar-test/* ]] && classes=test-classes
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$classes"
    [ $classes = classes ] || continue
    [ -d "$x/res" ] && res+=(-S "$x/res")
    [ -f "$x/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")")
done
rm -rf gen && mkdir gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J gen \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# R.java in src/main/java stays the app's R class.
rm gen/com/garberia/tvplayer/R.java
