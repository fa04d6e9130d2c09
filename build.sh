#!/usr/bin/env bash
# One command for a clean checkout: Debian's tools for the resource step, then the Maven build and all tests.
# (aapt and framework-res.apk are used by app/pom.xml; unzip opens the AARs in androidx-deps/pom.xml.)
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
# not -q: keeps Surefire's "Tests run: N, Failures: 0" closing line visible
exec mvn -B -ntp test "$@"
