#!/usr/bin/env bash
# Installs what the build needs beside Maven and Java: Debian's aapt and the framework resources
# that it compiles against. Does nothing where both are present.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res python3 unzip >/dev/null
fi
