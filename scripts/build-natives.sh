#!/usr/bin/env bash
# Builds the stand-in JNI libraries of the Marte device libraries (stubs/native) for this machine into $1
# (the tests' java.library.path). Needs gcc and JAVA_HOME (a JDK).
set -euo pipefail
out=$1
src=$(dirname "$0")/../stubs/native
mkdir -p "$out"
for lib in VmiLib EgkFwLib VmiEvaLib EvaUsbLib; do
    case $lib in VmiLib|EgkFwLib) link=$src/marte_link.c ;; *) link= ;; esac
    gcc -shared -fPIC -O2 -Wall -Wno-unused-parameter -Wno-unused-variable -I"$JAVA_HOME/include" \
        -I"$JAVA_HOME/include/linux" -o "$out/lib$lib-jni.so" "$src/$lib-jni.c" $link
done
