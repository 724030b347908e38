#!/bin/sh
# Installs Debian's aapt (v1) and the API 29 framework-res.apk that build-tools/AarRes.java links against.
set -e
if [ -n "${CI:-}" ] || ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
aapt version
