#!/usr/bin/env bash
# Copies src/main/java into target/app-sources, less the files of build-excluded.txt that do not compile yet.
set -euo pipefail; cd "$(dirname "$0")"; OUT=target/app-sources
rm -rf $OUT; mkdir -p $OUT; cp -r src/main/java/. $OUT/
{ grep -v '^\s*#' build-excluded.txt | grep -v '^\s*$' || true; } | while read -r f; do rm -f "$OUT/$f"; done
# An empty native "sqlcipher" library, so that System.loadLibrary("sqlcipher") passes on the host (see the SQLCipher stand-in in stubs/).
mkdir -p target/native; : > target/native/sqlcipher.c; gcc -shared -fPIC -o target/native/libsqlcipher.so target/native/sqlcipher.c
