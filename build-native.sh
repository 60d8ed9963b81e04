#!/usr/bin/env bash
# An empty native "sqlcipher" library, so that System.loadLibrary("sqlcipher") passes on the host (see the SQLCipher stand-in in stubs/).
set -euo pipefail; cd "$(dirname "$0")"
mkdir -p target/native; : > target/native/sqlcipher.c; gcc -shared -fPIC -o target/native/libsqlcipher.so target/native/sqlcipher.c
